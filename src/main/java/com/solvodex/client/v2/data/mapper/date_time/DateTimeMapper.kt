package com.solvodex.client.v2.data.mapper.date_time

import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

/**
 * An ISO date ("2024-05-01") or date-time ("2024-05-01T09:30:00+02:00"), keeping a given offset.
 * Null when the text does not parse.
 */
fun String.toISODateTime(): DateTime? =
    try {
        DateTime.parse(this)
    } catch (e: IllegalArgumentException) {
        null
    }

/**
 * A time of day ("09:30" or "09:30:00", optionally with an offset) on 1970-01-01. Null when the
 * text does not parse.
 */
fun String.toTime(): DateTime? =
    try {
        ISODateTimeFormat.timeParser().withOffsetParsed().parseDateTime(this)
    } catch (e: IllegalArgumentException) {
        null
    }
