/*
 * Stored link of a user to a tour; tourId may be null.
 */
package com.solvodex.client.v2.data.models.entity

data class TourParticipantEntity(
    val tourId: Long?,
    val userId: Long
)
