/*
 * Room query result that embeds a tour row and fills each related list by matching the tour's id:
 * days on tdItb, and pre-trip items and participants on tourId; the currency matches
 * displayCurrency to the currency id.
 */
package com.solvodex.client.v2.data.models.entity.relation

import androidx.room.Embedded
import androidx.room.Relation
import com.solvodex.client.v2.data.models.entity.CurrencyEntity
import com.solvodex.client.v2.data.models.entity.TourDayEntity
import com.solvodex.client.v2.data.models.entity.TourEntity
import com.solvodex.client.v2.data.models.entity.TourParticipantEntity

data class TourRelation(
    @Embedded val tour: TourEntity,

    @Relation(
        parentColumn = "displayCurrency",
        entityColumn = "id"
    )
    val currency: CurrencyEntity?,

    @Relation(
        parentColumn = "id",
        entityColumn = "tdItb",
        entity = TourDayEntity::class
    )
    val tourDayRelations: List<TourDayRelation>?,

    @Relation(
        parentColumn = "id",
        entityColumn = "tourId"
    )
    val tourPreTripItemRelations: List<TourPreTripItemRelation>?,
) {
    /**
     * Room assigns this property after construction, so it stays null until the relation is
     * loaded.
     */
    @Relation(
        parentColumn = "id",
        entityColumn = "tourId",
        entity = TourParticipantEntity::class
    )
    var tourParticipantRelations: List<TourParticipantRelation>? = null
}
