/*
 * Closed set of booking-search outcomes, so a when can cover every case. Only Error carries no
 * data.
 */
package com.solvodex.client.v2.domain.model

sealed class BookingSearch {

    data class AlreadyExist(val tourModel: TourModel) : BookingSearch()
    data class Found(val bookingNumbers: List<BookingNumber>, val showBookingNumbers: Boolean) : BookingSearch()
    data class NotFound(val message: String) : BookingSearch()
    data class BookingRefUsed(val message: String) : BookingSearch()
    object Error : BookingSearch()
}
