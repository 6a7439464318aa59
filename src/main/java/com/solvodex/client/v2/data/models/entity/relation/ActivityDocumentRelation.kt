package com.solvodex.client.v2.data.models.entity.relation

import androidx.room.Embedded
import com.solvodex.client.v2.data.models.entity.ActivityDocumentEntity
import com.solvodex.client.v2.data.models.entity.OntripDocumentEntity

/**
 * document is the ontrip document the activity document points at, or null when it is absent.
 */
data class ActivityDocumentRelation(
    @Embedded val activityDocument: ActivityDocumentEntity,
    val document: OntripDocumentEntity?
)
