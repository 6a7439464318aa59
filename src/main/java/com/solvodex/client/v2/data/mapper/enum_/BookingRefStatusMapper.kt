package com.solvodex.client.v2.data.mapper.enum_

import com.solvodex.client.v2.domain.model.enum_.BookingRefStatus

/**
 * Null for a status text none of the statuses has.
 */
fun String.toBookingRefStatus(): BookingRefStatus? =
    BookingRefStatus.values().firstOrNull { it.status == this }
