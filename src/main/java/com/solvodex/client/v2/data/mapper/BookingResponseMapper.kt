/*
 * Converts booking-creation responses into domain results and into data shaped like synced tours.
 * Each of the four BookingResponse variants maps to the BookingCreate variant of the same name,
 * passing its message through. A Created response can also be wrapped as a ClientSyncResponse
 * around a TourDto built from its fields. That TourDto lists the given user as its one
 * participant.
 */
package com.solvodex.client.v2.data.mapper

import com.solvodex.client.v2.data.models.dto.TourDto
import com.solvodex.client.v2.data.models.dto.TourParticipantDto
import com.solvodex.client.v2.data.models.dto.TourParticipantUserDto
import com.solvodex.client.v2.data.models.response.BookingResponse
import com.solvodex.client.v2.data.models.response.ClientSyncResponse
import com.solvodex.client.v2.domain.model.BookingCreate

/**
 * Error has nothing for its first field, so null is passed beside the message.
 */
internal fun BookingResponse.toDomain(): BookingCreate = when (this) {
    is BookingResponse.AlreadyExist -> BookingCreate.AlreadyExist(message)
    is BookingResponse.BookingRefUsed -> BookingCreate.BookingRefUsed(message)
    is BookingResponse.Created -> BookingCreate.Created(message)
    is BookingResponse.Error -> BookingCreate.Error(null, message)
}

/**
 * Arguments are positional. The record type "tour" and the booking id go in the third and second
 * slots, with fixed zeros and nulls elsewhere.
 */
internal fun BookingResponse.Created.toClientSyncResponse(
    userId: Long
) = ClientSyncResponse(
    0,
    "tour",
    id,
    0,
    toTourDto(userId),
    null,
    null
)

/**
 * Copies name, dates, day count, cover image, tracking window and start time from the response.
 * userId is used both as the participant id and as the nested user's id.
 */
internal fun BookingResponse.Created.toTourDto(
    userId: Long
) = TourDto(
    id,
    name,
    description,
    0,
    startDate,
    null,
    endDate,
    dayCount,
    2,
    null,
    null,
    coverImage,
    null,
    null,
    null,
    null,
    null,
    listOf(
        TourParticipantDto(
            userId,
            TourParticipantUserDto(
                userId,
                null,
                null,
                "",
                null,
                null,
                null,
                true,
                null,
                null,
            ),
            null,
        )
    ),
    null,
    positionTrackStartDatetime,
    positionTrackEndDatetime,
    null,
    startTime,
    true,
)
