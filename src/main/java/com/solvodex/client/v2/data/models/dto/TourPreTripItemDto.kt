package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.Json

/**
 * A pre-trip item as a tour lists it; the item itself is given by id.
 */
data class TourPreTripItemDto(
    @Json(name = "id") val id: Long,
    @Json(name = "pre_trip_item_id") val preTripItemId: Long,
    @Json(name = "sequence") val sequence: Int,
    @Json(name = "is_required") val isRequired: Boolean,
    @Json(name = "is_checked") val checked: Boolean,
)
