/*
 * Converts a booking search response into a BookingSearch result. The status string, parsed to
 * BookingRefStatus, picks the variant. Each branch reads with !! the fields its status needs, so a
 * missing one throws NullPointerException. Booking numbers and their group tours are mapped with
 * null ids becoming 0. The start is built by merging the parsed date with the parsed time of day.
 */
package com.solvodex.client.v2.data.mapper

import com.solvodex.client.v2.data.mapper.date_time.toISODateTime
import com.solvodex.client.v2.data.mapper.date_time.toTime
import com.solvodex.client.v2.data.mapper.enum_.toBookingRefStatus
import com.solvodex.client.v2.data.models.response.BookingNumbersPartResponse
import com.solvodex.client.v2.data.models.response.BookingSearchSuccessResponse
import com.solvodex.client.v2.data.models.response.GroupTourPartResponse
import com.solvodex.client.v2.domain.model.BookingNumber
import com.solvodex.client.v2.domain.model.BookingSearch
import com.solvodex.client.v2.domain.model.GroupTour
import com.solvodex.client.v2.domain.model.TourModel
import com.solvodex.client.v2.domain.model.enum_.BookingRefStatus

/**
 * The caller supplies alreadyExistMapper to turn the existing itinerary id into a TourModel.
 */
internal fun BookingSearchSuccessResponse.toDomain(
    alreadyExistMapper: (Long) -> TourModel
): BookingSearch = when (this.status.toBookingRefStatus()) {
    // A null showBookingNumbers counts as false.
    BookingRefStatus.FOUND -> BookingSearch.Found(
        bookingNumbers!!.map { it.toDomain() },
        showBookingNumbers == true
    )
    BookingRefStatus.NOT_FOUND -> BookingSearch.NotFound(message!!)
    BookingRefStatus.BOOKING_REF_USED -> BookingSearch.BookingRefUsed(message!!)
    // Any status other than these four gives Error.
    BookingRefStatus.ALREADY_EXISTS -> BookingSearch.AlreadyExist(alreadyExistMapper(userItineraryId!!))
    else -> BookingSearch.Error
}

/**
 * A null id becomes 0.
 */
internal fun BookingNumbersPartResponse.toDomain() = BookingNumber(
    id = id?.toLong() ?: 0,
    groupTour = groupTour.toDomain(),
    firstName = firstName,
    lastName = lastName
)

/**
 * For the fifth argument, a parsed time is set onto the parsed startDate. A time of 9:30 gives
 * that day at 09:30:00.000. If the date is missing, the time alone is used. With no startTime,
 * only the date is used. If startTime fails to parse, the result is null.
 */
internal fun GroupTourPartResponse.toDomain() = GroupTour(
    id?.toLong() ?: 0,
    name,
    description,
    startDate?.toISODateTime(),
    // Combines the date with the time of day when both are present
    if(startTime != null) startTime.toTime()?.let { time ->
        startDate?.toISODateTime()?.withTime(
            /* hourOfDay = */ time.hourOfDay,
            /* minuteOfHour = */ time.minuteOfHour,
            /* secondOfMinute = */ time.secondOfMinute,
            /* millisOfSecond = */ time.millisOfSecond,
        ) ?: time
    } else startDate?.toISODateTime(),
    startDate,
    startTime,
    isBespoke
)
