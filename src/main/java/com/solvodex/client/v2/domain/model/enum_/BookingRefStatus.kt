package com.solvodex.client.v2.domain.model.enum_

/**
 * The outcome of a booking reference search, by the status text the server sends.
 */
enum class BookingRefStatus(val status: String) {
    FOUND("found"),
    NOT_FOUND("not_found"),
    BOOKING_REF_USED("booking_ref_used"),
    ALREADY_EXISTS("already_exists"),
}
