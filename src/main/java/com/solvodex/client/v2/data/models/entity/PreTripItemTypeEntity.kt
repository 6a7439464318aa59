/*
 * Stored pre-trip item type row, keyed by preTripItemTypeId, with a version.
 */
package com.solvodex.client.v2.data.models.entity

data class PreTripItemTypeEntity(
    val preTripItemTypeId: Long,
    val version: Long,
    val name: String?,
    val renderingType: Int
)
