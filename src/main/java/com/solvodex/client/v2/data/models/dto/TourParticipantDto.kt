package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.Json

/**
 * A traveller on a tour.
 */
data class TourParticipantDto(
    @Json(name = "user_id") val userId: Long,
    @Json(name = "user") val user: TourParticipantUserDto?,
    @Json(name = "tour") val tourId: Long?,
)
