package com.solvodex.client.v2.data.models.entity

/**
 * The icon is stored in the icon_prefix and icon_suffix columns.
 */
data class TimelineTypeEntity(
    val timelineTypeId: Long,
    val version: Long,
    val name: String?,
    val icon: ImageEmbedded?,
    val showTime: Boolean,
    val showLabel: Boolean,
    val showIcon: Boolean
)
