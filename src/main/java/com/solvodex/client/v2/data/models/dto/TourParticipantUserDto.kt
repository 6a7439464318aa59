package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.Json

/**
 * The user behind a tour participant.
 */
data class TourParticipantUserDto(
    @Json(name = "id") val id: Long,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "email") val email: String,
    @Json(name = "phone") val phone: String?,
    @Json(name = "avatar_image") val avatarImage: ImageDto?,
    @Json(name = "is_admin") val isAdmin: Boolean?,
    @Json(name = "is_active") val isActive: Boolean,
    @Json(name = "is_guide") val isGuide: Boolean?,
    @Json(name = "is_observer") val isObserver: Boolean?,
)
