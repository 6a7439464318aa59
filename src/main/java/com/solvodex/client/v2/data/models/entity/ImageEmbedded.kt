package com.solvodex.client.v2.data.models.entity

/**
 * An image stored as two columns, prefix and suffix, inside the row that owns it.
 */
data class ImageEmbedded(
    val prefix: String?,
    val suffix: String?
)
