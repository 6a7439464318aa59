/*
 * Room reads an itinerary activity's columns, itb_id included, straight into this wrapper.
 */
package com.solvodex.client.v2.data.models.entity.relation

import androidx.room.Embedded
import com.solvodex.client.v2.data.models.entity.ItineraryActivityEntity

data class ItineraryActivityRelation(
    @Embedded val itineraryActivity: ItineraryActivityEntity
)
