/*
 * Describes one tour package as it is read from and written to JSON. A Moshi annotation binds each
 * property to its snake_case key. Only id and tour are non-null; every other field may be absent.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TourPackageDto(
    @Json(name = "id") val id: Long,
    @Json(name = "activity") val activity: List<ActivityDto>?,
    @Json(name = "country") val country: List<CountryDto>?,
    @Json(name = "timeline_type") val timelineType: List<TimelineTypeDto>?,
    @Json(name = "transport_type") val transportType: List<TransportTypeDto>?,
    @Json(name = "currency") val currency: List<CurrencyDto>?,
    @Json(name = "pre_trip_item_type") val preTripItemType: List<PreTripItemTypeDto>?,
    @Json(name = "pre_trip_item") val preTripItem: List<PreTripItemDto>?,
    @Json(name = "itinerary") val tour: TourDto,
    @Json(name = "departure") val departure: String?
)
