package com.solvodex.client.v2.data.models.entity

/**
 * currencyId is stored in the activity's currency column. openingHours is null when the
 * opening_hours_ column is NULL; nearby holds the ids of nearby activities and is empty when none
 * are stored.
 */
data class ActivityEntity(
    val activityId: Long,
    val version: Long,
    val type: Int,
    val name: String?,
    val description: String?,
    val previewText: String?,
    val country: Int?,
    val website: String?,
    val address: String?,
    val email: String?,
    val phone: String?,
    val latitude: Double?,
    val longitude: Double?,
    val minDuration: Double?,
    val maxDuration: Double?,
    val googlePlaceId: String?,
    val paymentType: Int?,
    val priceType: Int?,
    val priceLevel: Int?,
    val costMin: Double?,
    val costMax: Double?,
    val currencyId: Long?,
    val costPrefix: String?,
    val costUnit: String?,
    val openingHours: List<String>?,
    val timezone: String?,
    val nearby: List<Long>
)
