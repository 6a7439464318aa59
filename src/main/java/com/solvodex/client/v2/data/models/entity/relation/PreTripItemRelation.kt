package com.solvodex.client.v2.data.models.entity.relation

import androidx.room.Embedded
import com.solvodex.client.v2.data.models.entity.PreTripItemEntity
import com.solvodex.client.v2.data.models.entity.PreTripItemTypeEntity

/**
 * type is the row whose id equals the item's preTripItemTypeId, or null when it is absent.
 */
data class PreTripItemRelation(
    @Embedded val preTripItem: PreTripItemEntity,
    val type: PreTripItemTypeEntity?
)
