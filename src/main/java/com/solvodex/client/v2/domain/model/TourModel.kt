package com.solvodex.client.v2.domain.model

/**
 * A tour as the booking flow hands it on.
 */
interface TourModel {
    val id: Long
}
