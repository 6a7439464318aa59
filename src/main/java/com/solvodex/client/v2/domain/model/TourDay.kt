package com.solvodex.client.v2.domain.model

/**
 * One day of a tour; days are shown in sequence order.
 */
data class TourDay(
    val id: Long,
    val daySpan: Int,
    val sequence: Int,
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val footer: String?,
    val image: Image?,
    val type: Int?,
    val kmlFile: String?,
    val timeSlots: List<TourTimeSlot>?,
)
