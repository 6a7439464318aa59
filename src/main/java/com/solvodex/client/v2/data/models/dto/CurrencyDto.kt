/*
 * Network form of a currency, read by Moshi from snake_case keys; align and usd_rate are non-null
 * numbers, and usd_rate_timestamp stays raw text.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.Json

data class CurrencyDto(
    @Json(name = "id") val id: Long,
    @Json(name = "version") val version: Long,
    @Json(name = "name") val name: String?,
    @Json(name = "short_name") val shortName: String?,
    @Json(name = "iso") val iso: String?,
    @Json(name = "symbol") val symbol: String?,
    @Json(name = "align") val align: Int,
    @Json(name = "usd_rate") val usdRate: Double,
    @Json(name = "usd_rate_timestamp") val usdRateTimestamp: String?,
)
