/*
 * Network form of a transport type, with an optional nested icon image and optional source text.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.Json

data class TransportTypeDto(
    @Json(name = "id") val id: Long,
    @Json(name = "version") val version: Long,
    @Json(name = "name") val name: String?,
    @Json(name = "icon") val icon: ImageDto?,
    @Json(name = "source") val source: String?,
)
