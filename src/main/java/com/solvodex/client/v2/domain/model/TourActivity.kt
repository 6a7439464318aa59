package com.solvodex.client.v2.domain.model

/**
 * An activity as placed in a time slot. isSelected tells whether it is the one chosen for the slot.
 */
data class TourActivity(
    val id: Long,
    val sequence: Int,
    val isSelected: Boolean,
    val activity: Activity,
    val costMin: Double?,
    val costMax: Double?,
    val currency: Currency?,
    val costPrefix: String?,
    val costUnit: String?,
    val confirmation: String?,
    val transportText: String?,
    val displayOnMap: Boolean?,
)
