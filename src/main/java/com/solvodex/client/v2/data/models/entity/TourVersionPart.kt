/*
 * Lets tour id and version rows feed IdVersionPart's id-to-version toMap.
 */
package com.solvodex.client.v2.data.models.entity

data class TourVersionPart(
    val tourId: Long,
    override val version: Long
) : IdVersionPart() {
    override val id: Long
        get() = tourId
}
