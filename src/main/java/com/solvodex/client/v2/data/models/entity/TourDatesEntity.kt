/*
 * Immutable value holding a tour's dates and tracking window; only tourId and startDate are
 * non-null.
 */
package com.solvodex.client.v2.data.models.entity

data class TourDatesEntity(
    val tourId: Long,
    val startDate: String,
    val startDatetime: String?,
    val endDate: String?,
    val departure: String?,
    val positionTrackStartDatetime: String?,
    val positionTrackEndDatetime: String?
)
