package com.solvodex.client.v2.data.models.entity

/**
 * An activity as placed in a time slot (linked through tour_time_slot_and_tour_activity_join),
 * with the slot's own cost and booking details.
 */
data class TourActivityEntity(
    val tourActivityId: Long,
    val activityId: Long,
    val sequence: Int,
    val isSelected: Boolean,
    val nextTransportId: Long?,
    val paymentType: Int,
    val priceType: Int,
    val priceLevel: Int?,
    val costMin: Double?,
    val costMax: Double?,
    val currencyId: Long?,
    val costPrefix: String?,
    val costUnit: String?,
    val bookingState: Int?,
    val confirmation: String?,
    val transportText: String?,
    val ontripDocumentsType: Int?,
    val displayOnMap: Boolean?
)
