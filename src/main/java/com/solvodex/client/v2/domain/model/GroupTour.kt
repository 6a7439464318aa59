/*
 * Holds a group tour's identity and text, with its start kept both as Joda DateTime values and as
 * raw strings.
 */
package com.solvodex.client.v2.domain.model

import org.joda.time.DateTime

data class GroupTour(val id: Long, val name: String?, val description: String?, val startDate: DateTime?, val startDateTime: DateTime?, val startDateRaw: String?, val startTimeRaw: String?, val isBespoke: Boolean)
