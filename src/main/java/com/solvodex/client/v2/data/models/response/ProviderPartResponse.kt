/*
 * Holds a provider's id, name and provider_type, each nullable, with JSON keys set by @Json.
 */
package com.solvodex.client.v2.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ProviderPartResponse(
    @Json(name = "id") val id: Int?,
    @Json(name = "name") val name: String?,
    @Json(name = "provider_type") val providerType: Int?,
)
