package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.Json

/**
 * An activity of a tour package; tours refer to it by id.
 */
data class ActivityDto(
    @Json(name = "id") val id: Long,
    @Json(name = "version") val version: Long,
    @Json(name = "type") val type: Int,
    @Json(name = "name") val name: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "address") val address: String?,
    @Json(name = "latitude") val latitude: Double?,
    @Json(name = "longitude") val longitude: Double?,
    @Json(name = "timezone") val timezone: String?,
)
