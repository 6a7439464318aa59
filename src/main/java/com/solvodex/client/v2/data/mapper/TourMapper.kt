package com.solvodex.client.v2.data.mapper

import com.solvodex.client.AssignTo
import com.solvodex.client.logger.Logger
import com.solvodex.client.markers.Coordinates
import com.solvodex.client.v2.data.mapper.date_time.toISODateTime
import com.solvodex.client.v2.data.mapper.date_time.toTime
import com.solvodex.client.v2.data.mapper.enum_.toCurrencyEnum
import com.solvodex.client.v2.data.mapper.enum_.toLocationSharing
import com.solvodex.client.v2.data.models.dto.TourDto
import com.solvodex.client.v2.data.models.entity.CurrencyEntity
import com.solvodex.client.v2.data.models.entity.TimelineTypeEntity
import com.solvodex.client.v2.data.models.entity.TourDatesEntity
import com.solvodex.client.v2.data.models.entity.TourEntity
import com.solvodex.client.v2.data.models.entity.TourPreviewEntity
import com.solvodex.client.v2.data.models.entity.TourTimeSlotSelectionEntity
import com.solvodex.client.v2.data.models.entity.TransportTypeEntity
import com.solvodex.client.v2.data.models.entity.relation.ActivityRelation
import com.solvodex.client.v2.data.models.entity.relation.PreTripItemRelation
import com.solvodex.client.v2.data.models.entity.relation.TourRelation
import com.solvodex.client.v2.domain.model.Dates
import com.solvodex.client.v2.domain.model.Tour
import com.solvodex.client.v2.domain.model.TourDates
import com.solvodex.client.v2.domain.model.enum_.LocationSharing
import kotlin.math.cos
import kotlin.math.sin

private const val TAG = "TourMapper"

/**
 * fixedId replaces the DTO id and isStub replaces the DTO stub flag when given. A missing
 * startDatetime falls back to startDate, and a missing displayCurrency is stored as 2.
 */
fun TourDto.toEntity(
    version: Long,
    fixedId: Long? = null,
    isStub: Boolean? = null
): TourEntity =
    TourEntity(
        tourId = fixedId ?: this.id,
        version = version,
        name = name,
        description = description,
        startDate = startDate,
        startDatetime = startDatetime ?: startDate,
        endDate = endDate,
        dayCount = dayCount,
        displayCurrency = displayCurrency ?: 2,
        branchioLink = branchioLink,
        cost = cost,
        coverImage = coverImage?.toEntity(),
        currencyId = currencyId,
        costPrefix = costPrefix,
        costUnit = costUnit,
        kmlFile = kmlFile,
        positionTrackStartDatetime = positionTrackStartDatetime,
        positionTrackEndDatetime = positionTrackEndDatetime,
        stub = isStub ?: stub,
        locationSharing = locationSharing,
        departure = departure,
    )

/**
 * Calls toEntity without isStub, so the DTO's own stub flag is kept. A currencyId absent from
 * allCurrencies yields a null currency rather than an error, and null DTO days give null day
 * relations.
 */
fun TourDto.toRelation(
    version: Long,
    fixedId: Long? = null,
    allCurrencies: Map<Long, CurrencyEntity>,
    allTimelineTypes: Map<Long, TimelineTypeEntity>,
    allTransportTypes: Map<Long, TransportTypeEntity>,
    allActivities: Map<Long, ActivityRelation>,
    allPreTripItemRelations: Map<Long, PreTripItemRelation>
): TourRelation {
    val entity = toEntity(version, fixedId)
    val currency = allCurrencies[this.currencyId]

    val dayRelations = days?.map { dayDto ->
        dayDto.toRelation(allTimelineTypes, allTransportTypes, allActivities, allCurrencies)
    }

    // Items whose preTripItemId has no entry in allPreTripItemRelations are logged and dropped by
    // mapNotNull, so the result can be shorter than the DTO list.
    val preTripItemRelations = preTripItems?.mapNotNull { itemDto ->
        allPreTripItemRelations[itemDto.preTripItemId]?.let { itemDto.toRelation(it) } ?: run {
            Logger.log(
                Logger.Priority.ERROR, TAG,
                message = "PreTripItem not found",
                parameters = mutableMapOf<String, String>().apply {
                    put("tour_id", id.toString())
                    put("tour_pre_trip_item_id", itemDto.id.toString())
                    put("pre_trip_item_id", itemDto.preTripItemId.toString())
                    // The assign_to parameter is added only when the tag is non-null.
                    AssignTo.DET.tag?.let { put("assign_to", it) }
                }
            )
            return@mapNotNull null
        }
    }

    return TourRelation(
        tour = entity,
        currency = currency,
        tourDayRelations = dayRelations,
        tourPreTripItemRelations = preTripItemRelations,
    ).apply {
        // Participants are assigned after construction, and they stay null when the DTO has none.
        tourParticipantRelations = tourParticipants?.map { it.toRelation() }
    }
}

/**
 * startDate must convert with toISODateTime, otherwise the !! throws. Days are sorted by sequence,
 * and an empty day list becomes null. A missing location sharing value maps to DISABLED.
 */
fun TourRelation.toDomain(
    currentUserId: Long,
    activities: Map<Long, ActivityRelation>,
    tourSelections: List<TourTimeSlotSelectionEntity>
): Tour {

    // Maps to store coordinates
    val locationData = mutableListOf<Pair<Long, Coordinates>>() // activityId to Coordinates
    // Grouping relies on Coordinates equality through getOrPut, so only points the map treats as
    // equal share a group.
    val groupedByCoordinates = mutableMapOf<Coordinates, MutableList<Pair<Long, Coordinates>>>()
    // Holds entries only for activities that share a point with at least one other distinct
    // activity. Every other activity is absent and keeps its own coordinates in the day mapping.
    val fixedCoordinates = mutableMapOf<Long, Coordinates>() // activityId -> Coordinates

    // Process TourDayRelation and collect coordinates
    val tourDays = tourDayRelations?.apply {
        // apply returns the same list, so tourDays is tourDayRelations itself and this traversal
        // only fills locationData.
        forEach { dayRelation ->
            dayRelation.tourTimeSlotRelations?.forEach { timeSlotRelation ->
                timeSlotRelation.tourActivityRelations?.forEach { activityRelation ->
                    val activity = activityRelation.activityRelation.activity
                    val coordinates = activity.let {
                        val latitude = it.latitude
                        val longitude = it.longitude
                        if (latitude != null && longitude != null) {
                            // Activities missing either latitude or longitude are skipped here and
                            // never receive an offset.
                            Pair(activity.activityId, Coordinates(latitude, longitude))
                        } else {
                            null
                        }
                    }

                    // Add to locationData if valid coordinates exist
                    coordinates?.let { locationData.add(it) }
                }
            }
        }
    }

    // Group activities by coordinates for offset processing
    locationData.forEach { (activityId, coordinate) ->
        groupedByCoordinates.getOrPut(coordinate) { mutableListOf() }.add(activityId to coordinate)
    }

    // Calculate offsets for grouped coordinates
    groupedByCoordinates.forEach { (baseCoordinate, group) ->
        val distinctGroup = group.distinctBy { (activityId, _) -> activityId } // De-duplicate by activityId

        // An activity listed in several time slots at one point counts once. For example, ids 7, 7
        // and 9 give the distinct group 7, 9 with size 2, so index 0 gets angle 0° and index 1
        // gets 180°, placing them on opposite sides. A group made only of repeats of one activity
        // is left unmoved.
        if (distinctGroup.size > 1) { // Only apply offsets if more than one unique activity exists
            distinctGroup.forEachIndexed { index, (activityId, _) ->
                fixedCoordinates[activityId] = fixCoordinates(distinctGroup.size, index, baseCoordinate)
            }
        }
    }

    // Return the final Tour object with dynamically fixed coordinates
    return Tour(
        id = tour.tourId,
        version = tour.version,
        name = tour.name,
        description = tour.description,
        startDate = tour.startDate.toISODateTime()!!,
        startDatetime = tour.startDatetime?.toISODateTime() ?: tour.startDate.toISODateTime()!!,
        endDate = tour.endDate?.toISODateTime(),
        departure = tour.departure?.toTime(),
        dayCount = tour.dayCount,
        displayCurrency = tour.displayCurrency.toCurrencyEnum(),
        branchioLink = tour.branchioLink,
        cost = tour.cost,
        coverImage = tour.coverImage?.toDomain(),
        currency = currency?.toDomain(),
        costPrefix = tour.costPrefix,
        costUnit = tour.costUnit,
        kmlFile = tour.kmlFile,
        tourDays = tourDays?.map { tourDayRelation ->
            tourDayRelation.toDomain(activities, fixedCoordinates, tourSelections)
        }?.sortedBy { it.sequence }?.takeUnless { it.isEmpty() },
        tourPreTripItems = tourPreTripItemRelations?.map { it.toDomain() },
        positionTrackStartDatetime = tour.positionTrackStartDatetime?.toISODateTime(),
        positionTrackEndDatetime = tour.positionTrackEndDatetime?.toISODateTime(),
        stub = tour.stub,
        locationSharing = tour.locationSharing?.toLocationSharing() ?: LocationSharing.DISABLED,
    )
}

// Spreads coinciding points around the initial coordinates so they do not overlap
fun fixCoordinates(
    count: Int,
    index: Int,
    initial: Coordinates
): Coordinates {
    // About 5 metres expressed in degrees
    val radius = 5.0 / 111320.0

    // Calculate the angle for the current index
    val angle = Math.toRadians(360.0 / count * index)

    // Calculate offsets for latitude and longitude
    val dx = radius * cos(angle)
    // With count 4 and index 1 the angle is 90°, so dx is about 0 and dy equals the radius of
    // about 0.0000449 degrees, moving the point north only.
    val dy = radius * sin(angle)
    // A degree of longitude shrinks with cos(latitude), so dividing keeps the east-west shift near
    // 5 metres. At latitude 60°, cos is 0.5 and the longitude offset doubles.
    val dxAdjusted = dx / cos(Math.toRadians(initial.latitude))

    // Return the new coordinates
    return Coordinates(
        initial.latitude + dy,
        initial.longitude + dxAdjusted
    )
}

fun TourRelation.toDateDomain(): Dates =
    TourDates(
        tourId = tour.tourId,
        startDate = tour.startDate.toISODateTime()!!,
        startDatetime = tour.startDatetime?.toISODateTime() ?: tour.startDate.toISODateTime()!!,
        endDate = tour.endDate?.toISODateTime(),
        departure = tour.departure?.toTime(),
        positionTrackStartDatetime = tour.positionTrackStartDatetime?.toISODateTime(),
        positionTrackEndDatetime = tour.positionTrackEndDatetime?.toISODateTime(),
    )

/**
 * Mirrors toDateDomain but reads the flat dates entity, so it needs no loaded relation.
 */
fun TourDatesEntity.toDomain(): TourDates =
    TourDates(
        tourId = tourId,
        startDate = startDate.toISODateTime()!!,
        startDatetime = startDatetime?.toISODateTime() ?: startDate.toISODateTime()!!,
        endDate = endDate?.toISODateTime(),
        departure = departure?.toTime(),
        positionTrackStartDatetime = positionTrackStartDatetime?.toISODateTime(),
        positionTrackEndDatetime = positionTrackEndDatetime?.toISODateTime(),
    )

/**
 * Unlike toEntity, this always keeps the DTO id and stores no startDatetime, currency or KML data.
 * It applies the same displayCurrency default and stub override.
 */
fun TourDto.toPreviewEntity(version: Long, isStub: Boolean? = null): TourPreviewEntity =
    TourPreviewEntity(
        tourId = this.id,
        version = version,
        name = this.name,
        startDate = this.startDate,
        endDate = this.endDate,
        dayCount = this.dayCount,
        displayCurrency = this.displayCurrency ?: 2,
        coverImage = this.coverImage?.toEntity(),
        positionTrackStartDatetime = this.positionTrackStartDatetime,
        positionTrackEndDatetime = this.positionTrackEndDatetime,
        departure = this.departure,
        description = this.description,
        stub = isStub ?: this.stub,
    )
