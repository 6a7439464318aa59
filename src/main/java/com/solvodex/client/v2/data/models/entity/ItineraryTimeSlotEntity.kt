/*
 * Stored itinerary time slot row that holds nothing but its id.
 */
package com.solvodex.client.v2.data.models.entity

data class ItineraryTimeSlotEntity(
    val id: Long
)
