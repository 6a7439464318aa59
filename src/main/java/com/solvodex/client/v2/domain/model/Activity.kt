package com.solvodex.client.v2.domain.model

import com.solvodex.client.markers.Coordinates

/**
 * A place or thing to do. coordinates is null when the activity has no position; nearby holds the
 * nearby activities that are known.
 */
data class Activity(
    val id: Long,
    val type: Int,
    val name: String?,
    val description: String?,
    val address: String?,
    val coordinates: Coordinates?,
    val timezone: String?,
    val images: List<Image>,
    val nearby: List<Activity>,
)
