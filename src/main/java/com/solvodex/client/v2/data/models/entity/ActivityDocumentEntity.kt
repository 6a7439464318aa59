package com.solvodex.client.v2.data.models.entity

/**
 * Linked to activities through activity_and_activity_document_join; points at an ontrip document.
 */
data class ActivityDocumentEntity(
    val activityDocumentId: Long,
    val ontripDocumentId: Long,
    val sequence: Int
)
