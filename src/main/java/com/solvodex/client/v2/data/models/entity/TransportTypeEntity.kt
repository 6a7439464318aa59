package com.solvodex.client.v2.data.models.entity

/**
 * The icon is stored in the icon_prefix and icon_suffix columns.
 */
data class TransportTypeEntity(
    val transportTypeId: Long,
    val version: Long,
    val name: String?,
    val icon: ImageEmbedded?,
    val source: String?
)
