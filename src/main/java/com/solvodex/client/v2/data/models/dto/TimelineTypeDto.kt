/*
 * Network form of a timeline type, with an optional nested icon image and three non-null flags for
 * showing time, label and icon.
 */
package com.solvodex.client.v2.data.models.dto

import com.squareup.moshi.Json

data class TimelineTypeDto(
    @Json(name = "id") val id: Long,
    @Json(name = "version") val version: Long,
    @Json(name = "name") val name: String?,
    @Json(name = "icon") val icon: ImageDto?,
    @Json(name = "show_time") val showTime: Boolean,
    @Json(name = "show_label") val showLabel: Boolean,
    @Json(name = "show_icon") val showIcon: Boolean,
)
