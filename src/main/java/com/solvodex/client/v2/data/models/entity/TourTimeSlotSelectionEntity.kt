package com.solvodex.client.v2.data.models.entity

/**
 * The traveller's choice of one activity in a time slot; it overrides the slot's own selection.
 */
data class TourTimeSlotSelectionEntity(
    val tourTimeSlotId: Long,
    val tourActivityId: Long,
)
