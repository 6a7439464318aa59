package com.solvodex.client.v2.domain.model

/**
 * A pre-trip item as it stands in one tour. item is null when the item itself is not known.
 */
data class TourPreTripItem(
    val id: Long,
    val sequence: Int,
    val isRequired: Boolean,
    val checked: Boolean,
    val item: PreTripItem?,
)

/**
 * Something to do or read before the trip; renderingType comes from its type, when known.
 */
data class PreTripItem(
    val id: Long,
    val name: String?,
    val text: String?,
    val link: String?,
    val deepLink: Boolean,
    val renderingType: Int?,
)
