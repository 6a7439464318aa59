/*
 * Stored pre-trip item; tour entries point at it through their preTripItemId field.
 */
package com.solvodex.client.v2.data.models.entity

data class PreTripItemEntity(
    val preTripItemId: Long,
    val version: Long,
    val name: String?,
    val preTripItemTypeId: Long,
    val text: String?,
    val link: String?,
    val deepLink: Boolean
)
