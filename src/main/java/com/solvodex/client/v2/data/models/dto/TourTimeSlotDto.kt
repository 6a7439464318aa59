package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.Json

/**
 * One time slot of a tour day. Timeline and transport types are given by id.
 */
data class TourTimeSlotDto(
    @Json(name = "id") val id: Long,
    @Json(name = "type") val type: Int,
    @Json(name = "time") val time: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "transport_per_activity") val transportPerActivity: Boolean?,
    @Json(name = "subtitle") val subtitle: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "footer") val footer: String?,
    @Json(name = "image") val image: ImageDto?,
    @Json(name = "timeline_type_id") val timelineTypeId: Long?,
    @Json(name = "next_transport_type_id") val nextTransportTypeId: Long?,
    @Json(name = "transport_text") val transportText: String?,
    @Json(name = "order_by") val orderBy: Int?,
    @Json(name = "show_transport") val showTransport: Boolean?,
    @Json(name = "activities") val activities: List<TourActivityDto>?,
)
