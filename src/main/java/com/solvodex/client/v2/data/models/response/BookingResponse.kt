/*
 * Models the outcomes of a booking request as a closed set of response types that all carry a
 * status and an optional message. Each subtype has a Moshi-generated adapter mapping snake_case
 * JSON keys to its properties. The base class has no adapter here, so which subtype a payload
 * becomes is decided elsewhere. Callers can handle all four cases with an exhaustive `when`.
 */
package com.solvodex.client.v2.data.models.response

import com.solvodex.client.v2.data.models.dto.ImageDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

sealed class  BookingResponse {
    /**
     * Non-null in every subtype, so a generated adapter throws JsonDataException when the key is
     * missing or null.
     */
    abstract val status: String
    abstract val message: String?

    @JsonClass(generateAdapter = true)
    data class Created(
        @Json(name = "status") override val status: String,
        @Json(name = "message") override val message: String?,
        @Json(name = "user_itinerary_id") val userItineraryId: Int?,
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String,
        @Json(name = "description") val description: String?,
        @Json(name = "start_date") val startDate: String,
        @Json(name = "end_date") val endDate: String?,
        @Json(name = "day_count") val dayCount: Int,
        @Json(name = "cover_image") val coverImage: ImageDto?,
        @Json(name = "tour_id") val tourId: Int,
        @Json(name = "position_track_start_datetime") val positionTrackStartDatetime: String?,
        @Json(name = "position_track_end_datetime") val positionTrackEndDatetime: String?,
        @Json(name = "start_time") val startTime: String?
    ) : BookingResponse()

    /**
     * Mirrors Created's itinerary fields but types id as Int, not Long, and has no tracking window
     * or start time. An id beyond Int range fails to parse here.
     */
    @JsonClass(generateAdapter = true)
    data class AlreadyExist(
        @Json(name = "status") override val status: String,
        @Json(name = "message") override val message: String?,
        @Json(name = "user_itinerary_id") val userItineraryId: Int?,
        @Json(name = "id") val id: Int,
        @Json(name = "name") val name: String,
        @Json(name = "description") val description: String?,
        @Json(name = "start_date") val startDate: String,
        @Json(name = "end_date") val endDate: String?,
        @Json(name = "day_count") val dayCount: Int,
        @Json(name = "cover_image") val coverImage: ImageDto?,
        @Json(name = "tour_id") val tourId: Int
    ) : BookingResponse()

    /**
     * The booking number id is a nullable String.
     */
    @JsonClass(generateAdapter = true)
    data class BookingRefUsed(
        @Json(name = "status") override val status: String,
        @Json(name = "message") override val message: String?,
        @Json(name = "booking_number_id") val bookingNumberId: String?
    ) : BookingResponse()

    /**
     * Holds only the shared fields; the generated adapter skips any other keys in the payload.
     */
    @JsonClass(generateAdapter = true)
    data class Error(
        @Json(name = "status") override val status: String,
        @Json(name = "message") override val message: String?
    ) : BookingResponse()
}
