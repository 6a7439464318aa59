package com.solvodex.client.v2.data.models.entity

import androidx.room.ColumnInfo

/**
 * itbId is the id of the itinerary time slot this activity belongs to.
 */
data class ItineraryActivityEntity(
    val id: Long,
    @ColumnInfo(name = "itb_id")
    val itbId: Long
)
