package com.solvodex.client.v2.domain.model

/**
 * One time slot of a tour day, with the activities placed in it.
 */
data class TourTimeSlot(
    val id: Long,
    val type: Int,
    val time: String?,
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val footer: String?,
    val image: Image?,
    val transportText: String?,
    val orderBy: Int?,
    val activities: List<TourActivity>?,
)
