package com.solvodex.client.v2.data.mapper

import com.solvodex.client.v2.data.models.dto.TourParticipantDto
import com.solvodex.client.v2.data.models.entity.TourParticipantEntity
import com.solvodex.client.v2.data.models.entity.relation.TourParticipantRelation

/**
 * The stored participant row needs its tour, so the DTO must carry the tour id; throws otherwise.
 */
fun TourParticipantDto.toRelation(): TourParticipantRelation =
    TourParticipantRelation(
        TourParticipantEntity(
            tourId = requireNotNull(tourId) { "participant $userId has no tour" },
            userId = userId,
        )
    )
