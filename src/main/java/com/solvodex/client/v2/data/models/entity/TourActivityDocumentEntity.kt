package com.solvodex.client.v2.data.models.entity

/**
 * Linked to tour activities through tour_activity_and_tour_activity_document_join.
 */
data class TourActivityDocumentEntity(
    val tourActivityDocumentId: Long,
    val name: String?,
    val link: String?,
    val type: Int?,
    val deepLink: Boolean,
    val sequence: Int
)
