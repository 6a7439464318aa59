package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.Json

/**
 * An image address split in two; the client puts a size between prefix and suffix.
 */
data class ImageDto(
    @Json(name = "prefix") val prefix: String?,
    @Json(name = "suffix") val suffix: String?,
)
