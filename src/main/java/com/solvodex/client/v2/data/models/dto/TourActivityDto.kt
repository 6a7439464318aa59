package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.Json

/**
 * An activity placed in a time slot. The activity, next transport type and currency are given by id.
 */
data class TourActivityDto(
    @Json(name = "id") val id: Long,
    @Json(name = "activity_id") val activityId: Long,
    @Json(name = "sequence") val sequence: Int,
    @Json(name = "is_selected") val isSelected: Boolean,
    @Json(name = "next_transport_id") val nextTransportId: Long?,
    @Json(name = "payment_type") val paymentType: Int,
    @Json(name = "price_type") val priceType: Int,
    @Json(name = "price_level") val priceLevel: Int?,
    @Json(name = "cost_min") val costMin: Double?,
    @Json(name = "cost_max") val costMax: Double?,
    @Json(name = "currency_id") val currencyId: Long?,
    @Json(name = "cost_prefix") val costPrefix: String?,
    @Json(name = "cost_unit") val costUnit: String?,
    @Json(name = "booking_state") val bookingState: Int?,
    @Json(name = "confirmation") val confirmation: String?,
    @Json(name = "transport_text") val transportText: String?,
    @Json(name = "ontrip_documents_type") val ontripDocumentsType: Int?,
    @Json(name = "display_on_map") val displayOnMap: Boolean?,
)
