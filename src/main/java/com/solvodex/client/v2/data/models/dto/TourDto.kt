/*
 * Holds one tour as Moshi reads it from JSON, with nested day, participant, pre-trip item and
 * cover image objects. Dates and times stay as raw strings, and linked records such as currency or
 * template itinerary arrive only as numeric ids.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TourDto(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "description") val description: String?,
    @Json(name = "template_itinerary") val templateItineraryId: Int?,
    @Json(name = "start_date") val startDate: String,
    @Json(name = "start_datetime") val startDatetime: String?,
    @Json(name = "end_date") val endDate: String?,
    @Json(name = "day_count") val dayCount: Int,
    @Json(name = "display_currency") val displayCurrency: Long?,
    @Json(name = "branchio_link") val branchioLink: String?,
    @Json(name = "cost") val cost: Double?,
    @Json(name = "cover_image") val coverImage: ImageDto?,
    @Json(name = "currency") val currencyId: Long?,
    @Json(name = "cost_prefix") val costPrefix: String?,
    @Json(name = "cost_unit") val costUnit: String?,
    @Json(name = "kml_file") val kmlFile: String?,
    @Json(name = "days") val days: List<TourDayDto>?,
    @Json(name = "users") val tourParticipants: List<TourParticipantDto>?,
    @Json(name = "pre_trip_items") val preTripItems: List<TourPreTripItemDto>?,
    @Json(name = "position_track_start_datetime") val positionTrackStartDatetime: String?,
    @Json(name = "position_track_end_datetime") val positionTrackEndDatetime: String?,
    @Json(name = "location_sharing") val locationSharing: Int?,
    @Json(name = "departure") val departure: String?,
    val stub: Boolean = false,
) : SyncData
