package com.solvodex.client.v2.data.models.entity.relation

import androidx.room.Embedded
import com.solvodex.client.v2.data.models.entity.TimelineTypeEntity
import com.solvodex.client.v2.data.models.entity.TourTimeSlotEntity
import com.solvodex.client.v2.data.models.entity.TransportTypeEntity

/**
 * Activities come through tour_time_slot_and_tour_activity_join.
 */
data class TourTimeSlotRelation(
    @Embedded val timeSlot: TourTimeSlotEntity,
    val timelineType: TimelineTypeEntity?,
    val nextTransportType: TransportTypeEntity?,
    val tourActivityRelations: List<TourActivityRelation>?
)
