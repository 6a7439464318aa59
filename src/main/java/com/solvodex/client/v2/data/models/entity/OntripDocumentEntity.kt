/*
 * Stored ontrip document, the row that activity documents point at by ontripDocumentId.
 */
package com.solvodex.client.v2.data.models.entity

data class OntripDocumentEntity(
    val ontripDocumentId: Long,
    val version: Long,
    val name: String?,
    val link: String?,
    val type: Int?,
    val deepLink: Boolean
)
