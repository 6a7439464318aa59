package com.solvodex.client.v2.data.models.entity

/**
 * A pre-trip item as it stands in one tour (linked through tour_and_tour_pre_trip_item_join);
 * checked is stored in the is_checked column.
 */
data class TourPreTripItemEntity(
    val tourPreTripItemId: Long,
    val preTripItemId: Long,
    val sequence: Int,
    val isRequired: Boolean,
    val checked: Boolean
)
