package com.solvodex.client.v2.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The answer to a booking reference search; which other fields matter depends on status.
 */
@JsonClass(generateAdapter = true)
internal data class BookingSearchSuccessResponse(
    @Json(name = "status") val status: String,
    @Json(name = "message") val message: String?,
    @Json(name = "user_itinerary_id") val userItineraryId: Long?,
    @Json(name = "booking_numbers") val bookingNumbers: List<BookingNumbersPartResponse>?,
    @Json(name = "show_booking_numbers") val showBookingNumbers: Boolean?,
)
