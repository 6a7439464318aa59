package com.solvodex.client.v2.domain.model

data class BookingNumber(val id: Long, val groupTour: GroupTour, val firstName: String?, val lastName: String?) {

    // Non-bespoke tours are identified by their raw start date and time, bespoke ones by id.
    val uniqueId: Any
        get() {
            // A null raw part joins as the text "null"; the result is a String or a Long.
            return if (!groupTour.isBespoke) (groupTour.startDateRaw + groupTour.startTimeRaw) else id
        }
}
