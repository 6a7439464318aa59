/*
 * Network form of a pre-trip item. Its type comes as pre_trip_item_type_id rather than nested, and
 * deep_link is a non-null flag.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.Json

data class PreTripItemDto(
    @Json(name = "id") val id: Long,
    @Json(name = "version") val version: Long,
    @Json(name = "name") val name: String?,
    @Json(name = "pre_trip_item_type_id") val preTripItemTypeId: Long,
    @Json(name = "text") val text: String?,
    @Json(name = "link") val link: String?,
    @Json(name = "deep_link") val deepLink: Boolean,
)
