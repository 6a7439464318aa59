package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.Json

/**
 * One day of a tour, with its time slots.
 */
data class TourDayDto(
    @Json(name = "id") val id: Long,
    @Json(name = "day_span") val daySpan: Int,
    @Json(name = "sequence") val sequence: Int,
    @Json(name = "title") val title: String?,
    @Json(name = "subtitle") val subtitle: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "footer") val footer: String?,
    @Json(name = "image") val image: ImageDto?,
    @Json(name = "type") val type: Int?,
    @Json(name = "kml_file") val kmlFile: String?,
    @Json(name = "time_slots") val timeSlots: List<TourTimeSlotDto>?,
)
