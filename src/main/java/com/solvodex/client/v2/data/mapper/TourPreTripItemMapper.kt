/*
 * Converts tour pre-trip entries between network, stored and domain forms. Going in, the caller
 * supplies the looked-up item, because the network form carries only its id. Coming out, the entry
 * and its item are mapped separately.
 */
package com.solvodex.client.v2.data.mapper

import com.solvodex.client.v2.data.models.dto.TourPreTripItemDto
import com.solvodex.client.v2.data.models.entity.TourPreTripItemEntity
import com.solvodex.client.v2.data.models.entity.relation.PreTripItemRelation
import com.solvodex.client.v2.data.models.entity.relation.TourPreTripItemRelation
import com.solvodex.client.v2.domain.model.PreTripItem
import com.solvodex.client.v2.domain.model.TourPreTripItem

/**
 * item is the pre-trip item this entry points at (preTripItemId).
 */
fun TourPreTripItemDto.toRelation(item: PreTripItemRelation): TourPreTripItemRelation =
    TourPreTripItemRelation(
        preTripItem = TourPreTripItemEntity(
            tourPreTripItemId = id,
            preTripItemId = preTripItemId,
            sequence = sequence,
            isRequired = isRequired,
            checked = checked,
        ),
        item = item,
    )

/**
 * A null item stays null in the domain entry, so callers must allow an entry without its item.
 */
fun TourPreTripItemRelation.toDomain(): TourPreTripItem =
    TourPreTripItem(
        id = preTripItem.tourPreTripItemId,
        sequence = preTripItem.sequence,
        isRequired = preTripItem.isRequired,
        checked = preTripItem.checked,
        item = item?.toDomain(),
    )

/**
 * renderingType is null when the relation's type is null.
 */
fun PreTripItemRelation.toDomain(): PreTripItem =
    PreTripItem(
        id = preTripItem.preTripItemId,
        name = preTripItem.name,
        text = preTripItem.text,
        link = preTripItem.link,
        deepLink = preTripItem.deepLink,
        renderingType = type?.renderingType,
    )
