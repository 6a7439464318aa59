/*
 * Room query result that pairs one itinerary time slot with the activities whose itb_id equals the
 * slot's id, each activity loaded as its own nested relation.
 */
package com.solvodex.client.v2.data.models.entity.relation

import androidx.room.Embedded
import androidx.room.Relation
import com.solvodex.client.v2.data.models.entity.ItineraryActivityEntity
import com.solvodex.client.v2.data.models.entity.ItineraryTimeSlotEntity

data class ItineraryTimeSlotRelation(
    @Embedded
    val itineraryTimeSlot: ItineraryTimeSlotEntity,

    @Relation(
        parentColumn = "id",
        entityColumn = "itb_id",
        entity = ItineraryActivityEntity::class
    )
    val itineraryActivityRelations: List<ItineraryActivityRelation>?
)
