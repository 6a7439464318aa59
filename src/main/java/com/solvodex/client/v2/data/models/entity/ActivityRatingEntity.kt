package com.solvodex.client.v2.data.models.entity

/**
 * Linked to activities through activity_and_activity_rating_join.
 */
data class ActivityRatingEntity(
    val activityRatingId: Long,
    val includeInAggregate: Boolean,
    val pctsInsteadOfCounts: Boolean,
    val reviewCount1Star: Long,
    val reviewCount2Star: Long,
    val reviewCount3Star: Long,
    val reviewCount4Star: Long,
    val reviewCount5Star: Long,
    val reviewCount: Long,
    val reviewSourceName: String?,
    val reviewSourceUrl: String?,
    val starRating: Double,
    val dateLastUpdated: String?,
    val entryType: String?
)
