/*
 * Describes calendar dates through one interface, so code can read them without knowing whose they
 * are; TourDates implements it for one tour and adds that tour's id.
 */
package com.solvodex.client.v2.domain.model

import org.joda.time.DateTime

/**
 * The dates of something on the calendar.
 */
interface Dates {
    /**
     * startDate and startDatetime are never null; the other four may be.
     */
    val startDate: DateTime
    val startDatetime: DateTime
    val endDate: DateTime?
    val departure: DateTime?
    val positionTrackStartDatetime: DateTime?
    val positionTrackEndDatetime: DateTime?
}

/**
 * The dates of one tour.
 */
data class TourDates(
    val tourId: Long,
    override val startDate: DateTime,
    override val startDatetime: DateTime,
    override val endDate: DateTime?,
    override val departure: DateTime?,
    override val positionTrackStartDatetime: DateTime?,
    override val positionTrackEndDatetime: DateTime?,
) : Dates
