package com.solvodex.client.v2.domain.model

import com.solvodex.client.v2.domain.model.enum_.CurrencyEnum
import com.solvodex.client.v2.domain.model.enum_.LocationSharing
import org.joda.time.DateTime

/**
 * A tour with its days and pre-trip items, as the screens show it.
 */
data class Tour(
    override val id: Long,
    val version: Long,
    val name: String,
    val description: String?,
    val startDate: DateTime,
    val startDatetime: DateTime,
    val endDate: DateTime?,
    val departure: DateTime?,
    val dayCount: Int,
    val displayCurrency: CurrencyEnum?,
    val branchioLink: String?,
    val cost: Double?,
    val coverImage: Image?,
    val currency: Currency?,
    val costPrefix: String?,
    val costUnit: String?,
    val kmlFile: String?,
    val tourDays: List<TourDay>?,
    val tourPreTripItems: List<TourPreTripItem>?,
    val positionTrackStartDatetime: DateTime?,
    val positionTrackEndDatetime: DateTime?,
    val stub: Boolean,
    val locationSharing: LocationSharing,
) : TourModel
