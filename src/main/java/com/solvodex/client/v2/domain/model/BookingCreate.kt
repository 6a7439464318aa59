/*
 * Lists the four outcomes of creating a booking; only Error also carries a code, and every outcome
 * carries a nullable message.
 */
package com.solvodex.client.v2.domain.model

/**
 * The outcome of creating a booking.
 */
sealed class BookingCreate {
    data class AlreadyExist(val message: String?) : BookingCreate()
    data class BookingRefUsed(val message: String?) : BookingCreate()
    data class Created(val message: String?) : BookingCreate()
    data class Error(val code: Int?, val message: String?) : BookingCreate()
}
