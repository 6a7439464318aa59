/*
 * Immutable tour record carrying identity, version, pricing, media, track and date fields, plus
 * one derived start value computed on each read rather than stored.
 */
package com.solvodex.client.v2.data.models.entity

data class TourEntity(
    val tourId: Long,
    val version: Long,
    val name: String,
    val description: String?,
    val startDate: String,
    val startDatetime: String?,
    val endDate: String?,
    val dayCount: Int,
    val displayCurrency: Long,
    val branchioLink: String?,
    val cost: Double?,
    val coverImage: ImageEmbedded?,
    val currencyId: Long?,
    val costPrefix: String?,
    val costUnit: String?,
    val kmlFile: String?,
    val positionTrackStartDatetime: String?,
    val positionTrackEndDatetime: String?,
    val stub: Boolean,
    val locationSharing: Int?,
    val departure: String?
) {

    /**
     * Never null: yields startDatetime when present, otherwise falls back to the required
     * startDate.
     */
    val startTime
        get() = startDatetime ?: startDate

}
