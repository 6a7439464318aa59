/*
 * Holds one tour participant row, embedded for Room, with no related rows joined.
 */
package com.solvodex.client.v2.data.models.entity.relation

import androidx.room.Embedded
import com.solvodex.client.v2.data.models.entity.TourParticipantEntity

data class TourParticipantRelation(
    @Embedded val tourParticipant: TourParticipantEntity
)
