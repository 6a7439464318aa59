package com.solvodex.client.v2.data.models.entity.relation

import androidx.room.Embedded
import com.solvodex.client.v2.data.models.entity.CurrencyEntity
import com.solvodex.client.v2.data.models.entity.TourActivityDocumentEntity
import com.solvodex.client.v2.data.models.entity.TourActivityEntity
import com.solvodex.client.v2.data.models.entity.TransportTypeEntity

/**
 * activityRelation matches on activityId, nextTransportType on nextTransportId and currency on
 * currencyId; documents come through tour_activity_and_tour_activity_document_join.
 */
data class TourActivityRelation(
    @Embedded val tourActivity: TourActivityEntity,
    val activityRelation: ActivityRelation,
    val nextTransportType: TransportTypeEntity?,
    val currency: CurrencyEntity?,
    val documents: List<TourActivityDocumentEntity>?
)
