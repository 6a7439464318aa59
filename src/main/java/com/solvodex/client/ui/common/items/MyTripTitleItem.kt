/*
 * A list item carrying title text that reports text changes as a diff payload.
 */
package com.solvodex.client.ui.common.items

import com.solvodex.client.items.Item

data class MyTripTitleItem(
    override val uniqueProperty: Any,
    val text: String
): Item {

    data class Payload(
        val textChanged: Boolean
    )

    override fun getChangePayload(other: Item): Any? {
        return if (other is MyTripTitleItem) {
            // Against another title item, the payload only flags whether the text differs; other
            // item types fall back to Item's default.
            Payload(textChanged = text != other.text)
        } else
            super.getChangePayload(other)
    }
}
