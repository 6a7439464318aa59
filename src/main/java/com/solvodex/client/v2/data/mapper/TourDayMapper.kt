/*
 * Builds the stored form of a tour day from its network form, and the domain form from the stored
 * one. Going in, a day maps each time slot, and each slot maps its activities. Timeline types,
 * transport types, activities and currencies are resolved by id in the caller's lookup maps. An id
 * missing from a map leaves that reference null, but an unknown activity drops the whole tour
 * activity. Coming out, each slot reads the traveller's selections to decide which activity is
 * selected. Each activity then resolves its coordinates and one level of nearby activities, all
 * from the maps and lists passed in.
 */
package com.solvodex.client.v2.data.mapper

import com.solvodex.client.markers.Coordinates
import com.solvodex.client.v2.data.models.dto.TourActivityDto
import com.solvodex.client.v2.data.models.dto.TourDayDto
import com.solvodex.client.v2.data.models.dto.TourTimeSlotDto
import com.solvodex.client.v2.data.models.entity.CurrencyEntity
import com.solvodex.client.v2.data.models.entity.TimelineTypeEntity
import com.solvodex.client.v2.data.models.entity.TourActivityEntity
import com.solvodex.client.v2.data.models.entity.TourDayEntity
import com.solvodex.client.v2.data.models.entity.TourTimeSlotEntity
import com.solvodex.client.v2.data.models.entity.TourTimeSlotSelectionEntity
import com.solvodex.client.v2.data.models.entity.TransportTypeEntity
import com.solvodex.client.v2.data.models.entity.relation.ActivityRelation
import com.solvodex.client.v2.data.models.entity.relation.TourActivityRelation
import com.solvodex.client.v2.data.models.entity.relation.TourDayRelation
import com.solvodex.client.v2.data.models.entity.relation.TourTimeSlotRelation
import com.solvodex.client.v2.domain.model.Activity
import com.solvodex.client.v2.domain.model.TourActivity
import com.solvodex.client.v2.domain.model.TourDay
import com.solvodex.client.v2.domain.model.TourTimeSlot

/**
 * Timeline types, transport types, activities and currencies are looked up by the ids the DTOs
 * carry. A tour activity whose activity is not in allActivities is left out.
 */
fun TourDayDto.toRelation(
    allTimelineTypes: Map<Long, TimelineTypeEntity>,
    allTransportTypes: Map<Long, TransportTypeEntity>,
    allActivities: Map<Long, ActivityRelation>,
    allCurrencies: Map<Long, CurrencyEntity>
): TourDayRelation =
    TourDayRelation(
        day = TourDayEntity(
            tourDayId = id,
            daySpan = daySpan,
            sequence = sequence,
            title = title,
            subtitle = subtitle,
            description = description,
            footer = footer,
            image = image?.toEntity(),
            type = type,
            kmlFile = kmlFile,
        ),
        tourTimeSlotRelations = timeSlots?.map { timeSlotDto ->
            timeSlotDto.toRelation(allTimelineTypes, allTransportTypes, allActivities, allCurrencies)
        },
    )

/**
 * The slot's columns are copied as they are, raw type ids included, and the looked-up rows are
 * attached beside them. A null or unmatched timelineTypeId or nextTransportTypeId gives a null
 * reference while the id column keeps its value. A null activities list stays null rather than
 * empty. mapNotNull drops each activity not found, so a slot of three activities with one unknown
 * keeps two.
 */
private fun TourTimeSlotDto.toRelation(
    allTimelineTypes: Map<Long, TimelineTypeEntity>,
    allTransportTypes: Map<Long, TransportTypeEntity>,
    allActivities: Map<Long, ActivityRelation>,
    allCurrencies: Map<Long, CurrencyEntity>
): TourTimeSlotRelation =
    TourTimeSlotRelation(
        timeSlot = TourTimeSlotEntity(
            tourTimeSlotId = id,
            type = type,
            time = time,
            title = title,
            transportPerActivity = transportPerActivity,
            subtitle = subtitle,
            description = description,
            footer = footer,
            image = image?.toEntity(),
            timelineTypeId = timelineTypeId,
            nextTransportTypeId = nextTransportTypeId,
            transportText = transportText,
            orderBy = orderBy,
            showTransport = showTransport,
        ),
        timelineType = timelineTypeId?.let { allTimelineTypes[it] },
        nextTransportType = nextTransportTypeId?.let { allTransportTypes[it] },
        tourActivityRelations = activities?.mapNotNull { activityDto ->
            activityDto.toRelation(allTransportTypes, allActivities, allCurrencies)
        },
    )

// Null when the activity is unknown. The payload carries no tour activity documents.
private fun TourActivityDto.toRelation(
    allTransportTypes: Map<Long, TransportTypeEntity>,
    allActivities: Map<Long, ActivityRelation>,
    allCurrencies: Map<Long, CurrencyEntity>
): TourActivityRelation? {
    // The lookup comes before any entity is built, so an unknown activityId returns null with no
    // partial row, and the caller's mapNotNull skips it.
    val activityRelation = allActivities[activityId] ?: return null
    return TourActivityRelation(
        tourActivity = TourActivityEntity(
            tourActivityId = id,
            activityId = activityId,
            sequence = sequence,
            isSelected = isSelected,
            nextTransportId = nextTransportId,
            paymentType = paymentType,
            priceType = priceType,
            priceLevel = priceLevel,
            costMin = costMin,
            costMax = costMax,
            currencyId = currencyId,
            costPrefix = costPrefix,
            costUnit = costUnit,
            bookingState = bookingState,
            confirmation = confirmation,
            transportText = transportText,
            ontripDocumentsType = ontripDocumentsType,
            displayOnMap = displayOnMap,
        ),
        activityRelation = activityRelation,
        nextTransportType = nextTransportId?.let { allTransportTypes[it] },
        currency = currencyId?.let { allCurrencies[it] },
        documents = emptyList(),
    )
}

/**
 * An activity whose id is in fixedCoordinates takes those coordinates instead of its own. A
 * traveller's selection for a time slot decides which of its activities is selected; without one
 * the stored flag stands. Nearby activity ids are resolved through activities.
 */
fun TourDayRelation.toDomain(
    activities: Map<Long, ActivityRelation>,
    fixedCoordinates: Map<Long, Coordinates>,
    tourSelections: List<TourTimeSlotSelectionEntity>
): TourDay =
    TourDay(
        id = day.tourDayId,
        daySpan = day.daySpan,
        sequence = day.sequence,
        title = day.title,
        subtitle = day.subtitle,
        description = day.description,
        footer = day.footer,
        image = day.image?.toDomain(),
        type = day.type,
        kmlFile = day.kmlFile,
        timeSlots = tourTimeSlotRelations?.map { it.toDomain(activities, fixedCoordinates, tourSelections) },
    )

/**
 * transportPerActivity, timelineTypeId, nextTransportTypeId, showTransport and the looked-up
 * timeline and transport types stay in the stored relation; the domain slot does not receive them.
 */
private fun TourTimeSlotRelation.toDomain(
    activities: Map<Long, ActivityRelation>,
    fixedCoordinates: Map<Long, Coordinates>,
    tourSelections: List<TourTimeSlotSelectionEntity>
): TourTimeSlot {
    // Takes the first selection whose slot id matches, so any later selection for the same slot is
    // ignored. The whole list is scanned once per slot.
    val selection = tourSelections.firstOrNull { it.tourTimeSlotId == timeSlot.tourTimeSlotId }
    // With a selection, only the activity whose id equals selection.tourActivityId is selected,
    // and every other activity becomes unselected whatever its stored flag. For example, stored
    // flags true and false for ids 7 and 8, with a selection of 8, give false and true. A
    // selection naming no activity here leaves all of them unselected. Without a selection each
    // stored flag stands, so several or none may be selected.
    return TourTimeSlot(
        id = timeSlot.tourTimeSlotId,
        type = timeSlot.type,
        time = timeSlot.time,
        title = timeSlot.title,
        subtitle = timeSlot.subtitle,
        description = timeSlot.description,
        footer = timeSlot.footer,
        image = timeSlot.image?.toDomain(),
        transportText = timeSlot.transportText,
        orderBy = timeSlot.orderBy,
        activities = tourActivityRelations?.map { relation ->
            TourActivity(
                id = relation.tourActivity.tourActivityId,
                sequence = relation.tourActivity.sequence,
                isSelected = selection?.let { it.tourActivityId == relation.tourActivity.tourActivityId }
                    ?: relation.tourActivity.isSelected,
                activity = relation.activityRelation.toDomain(activities, fixedCoordinates),
                costMin = relation.tourActivity.costMin,
                costMax = relation.tourActivity.costMax,
                currency = relation.currency?.toDomain(),
                costPrefix = relation.tourActivity.costPrefix,
                costUnit = relation.tourActivity.costUnit,
                confirmation = relation.tourActivity.confirmation,
                transportText = relation.tourActivity.transportText,
                displayOnMap = relation.tourActivity.displayOnMap,
            )
        },
    )
}

// Nearby activities are mapped one level deep: their own nearby list is left empty.
private fun ActivityRelation.toDomain(
    activities: Map<Long, ActivityRelation>,
    fixedCoordinates: Map<Long, Coordinates>
): Activity {
    // Copied to locals so the null check below lets both go to Coordinates as non-null doubles.
    val latitude = activity.latitude
    val longitude = activity.longitude
    // A fixed coordinate for this id wins even when the activity has its own. Otherwise both
    // latitude and longitude must be present, so a row with only one of them gets null
    // coordinates. Images are sorted by sequence, and a null list gives an empty one. Nearby ids
    // not found in activities are skipped. Each nearby activity is mapped with an empty map, so
    // its own nearby list is empty, which stops endless recursion when two activities list each
    // other.
    return Activity(
        id = activity.activityId,
        type = activity.type,
        name = activity.name,
        description = activity.description,
        address = activity.address,
        coordinates = fixedCoordinates[activity.activityId]
            ?: if (latitude != null && longitude != null) Coordinates(latitude, longitude) else null,
        timezone = activity.timezone,
        images = images.orEmpty().sortedBy { it.sequence }.map { it.image.toDomain() },
        nearby = activity.nearby.mapNotNull { activities[it] }.map { it.toDomain(emptyMap(), fixedCoordinates) },
    )
}
