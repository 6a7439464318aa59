/*
 * Room entity storing one row per tour in tour_previews, keyed by tourId, with cover image fields
 * flattened into coverImage_-prefixed columns.
 */
package com.solvodex.client.v2.data.models.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room reads coverImage as null when every coverImage_ column is null.
 */
@Entity(tableName = "tour_previews")
data class TourPreviewEntity(
    @PrimaryKey val tourId: Long,
    val version: Long,
    val name: String,
    val description: String?,
    val startDate: String,
    val endDate: String?,
    val dayCount: Int,
    val displayCurrency: Long,
    @Embedded(prefix = "coverImage_")
    val coverImage: ImageEmbedded?,
    val positionTrackStartDatetime: String?,
    val positionTrackEndDatetime: String?,
    val departure: String?,
    val stub: Boolean,
)
