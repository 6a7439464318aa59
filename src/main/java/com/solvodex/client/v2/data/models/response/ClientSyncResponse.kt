package com.solvodex.client.v2.data.models.response

import com.solvodex.client.v2.data.models.dto.SyncData
import com.squareup.moshi.Json

/**
 * One record of a client sync: the object of the given type and id, with its data.
 */
data class ClientSyncResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "type") val type: String,
    @Json(name = "object_id") val objectId: Long,
    @Json(name = "version") val version: Long,
    @Json(name = "data") val data: SyncData?,
    @Json(name = "updated_at") val updatedAt: String?,
    @Json(name = "deleted_at") val deletedAt: String?,
)
