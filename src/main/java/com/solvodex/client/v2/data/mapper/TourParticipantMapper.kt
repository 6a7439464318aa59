/*
 * Wraps a participant's user id and tour id into a stored participant row; the nested user object
 * is not kept.
 */
package com.solvodex.client.v2.data.mapper

import com.solvodex.client.v2.data.models.dto.TourParticipantDto
import com.solvodex.client.v2.data.models.entity.TourParticipantEntity
import com.solvodex.client.v2.data.models.entity.relation.TourParticipantRelation

fun TourParticipantDto.toRelation(): TourParticipantRelation =
    TourParticipantRelation(
        TourParticipantEntity(
            tourId = tourId,
            userId = userId,
        )
    )
