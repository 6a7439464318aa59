/*
 * Network form of a country: id, version and a possibly null name.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.Json

data class CountryDto(
    @Json(name = "id") val id: Long,
    @Json(name = "version") val version: Long,
    @Json(name = "name") val name: String?,
)
