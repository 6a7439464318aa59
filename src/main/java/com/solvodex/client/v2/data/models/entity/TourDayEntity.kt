package com.solvodex.client.v2.data.models.entity

/**
 * Linked to tours through tour_and_tour_day_join.
 */
data class TourDayEntity(
    val tourDayId: Long,
    val daySpan: Int,
    val sequence: Int,
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val footer: String?,
    val image: ImageEmbedded?,
    val type: Int?,
    val kmlFile: String?
)
