package com.solvodex.client.v2.data.models.entity.relation

import androidx.room.Embedded
import com.solvodex.client.v2.data.models.entity.TourPreTripItemEntity

/**
 * item is the pre-trip item this tour's entry points at, or null when it is absent.
 */
data class TourPreTripItemRelation(
    @Embedded val preTripItem: TourPreTripItemEntity,
    val item: PreTripItemRelation?
)
