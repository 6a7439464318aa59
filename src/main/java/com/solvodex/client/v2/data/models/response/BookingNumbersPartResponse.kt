package com.solvodex.client.v2.data.models.response

import com.squareup.moshi.Json

/**
 * One booking number found by a search, with the group tour it belongs to.
 */
internal data class BookingNumbersPartResponse(
    @Json(name = "id") val id: Long?,
    @Json(name = "group_tour") val groupTour: GroupTourPartResponse,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
)
