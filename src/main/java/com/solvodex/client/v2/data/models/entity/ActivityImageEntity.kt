package com.solvodex.client.v2.data.models.entity

/**
 * Linked to activities through activity_and_activity_image_join. The image is always present,
 * even when both of its parts are null.
 */
data class ActivityImageEntity(
    val activityImageId: Long,
    val image: ImageEmbedded,
    val sequence: Int,
    val caption: String?,
    val videoUrl: String?
)
