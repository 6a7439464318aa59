/*
 * Model for one group tour entry, with each @Json name giving its JSON key and
 * @JsonClass(generateAdapter = true) pairing it with a generated adapter. Every property but
 * isBespoke is nullable, and isBespoke must arrive as a non-null boolean.
 */
package com.solvodex.client.v2.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class GroupTourPartResponse(
    @Json(name = "id") val id: Long?,
    @Json(name = "name") val name: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "start_date") val startDate: String?,
    @Json(name = "start_time") val startTime: String?,
    @Json(name = "template_itinerary") val templateItinerary: Int?,
    @Json(name = "tour_operator") val tourOperator: Int?,
    @Json(name = "position_track_end_datetime") val positionTrackEndDatetime: String?,
    @Json(name = "position_track_start_datetime") val positionTrackStartDatetime: String?,
    @Json(name = "is_bespoke") val isBespoke: Boolean,
)
