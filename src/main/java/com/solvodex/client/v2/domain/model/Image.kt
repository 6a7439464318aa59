package com.solvodex.client.v2.domain.model

/**
 * An image address split in two; a size goes between prefix and suffix.
 */
data class Image(val prefix: String?, val suffix: String?)
