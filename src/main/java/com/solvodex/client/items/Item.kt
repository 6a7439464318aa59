package com.solvodex.client.items

/**
 * A row of a list. Rows with equal uniqueProperty are the same row; equal rows need no rebinding.
 */
interface Item {

    val uniqueProperty: Any

    /**
     * What changed from this row to [other], the same row with other contents, so the adapter can
     * rebind just that. null: nothing finer is known, the row is rebound whole.
     */
    fun getChangePayload(other: Item): Any? = null
}
