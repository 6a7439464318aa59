package com.solvodex.client.v2.data.models.entity

/**
 * Linked to days through tour_day_and_tour_time_slot_join.
 */
data class TourTimeSlotEntity(
    val tourTimeSlotId: Long,
    val type: Int,
    val time: String?,
    val title: String?,
    val transportPerActivity: Boolean?,
    val subtitle: String?,
    val description: String?,
    val footer: String?,
    val image: ImageEmbedded?,
    val timelineTypeId: Long?,
    val nextTransportTypeId: Long?,
    val transportText: String?,
    val orderBy: Int?,
    val showTransport: Boolean?
)
