package com.solvodex.client.v2.data.mapper

import android.util.Log
import com.solvodex.client.App
import com.solvodex.client.markers.Coordinates
import com.solvodex.client.v2.data.mapper.date_time.toISODateTime
import com.solvodex.client.v2.data.mapper.date_time.toTime
import com.solvodex.client.v2.data.models.dto.ActivityDto
import com.solvodex.client.v2.data.models.dto.TourDto
import com.solvodex.client.v2.data.models.dto.TourPackageDto
import com.solvodex.client.v2.data.models.entity.ActivityEntity
import com.solvodex.client.v2.data.models.entity.CurrencyEntity
import com.solvodex.client.v2.data.models.entity.PreTripItemEntity
import com.solvodex.client.v2.data.models.entity.TourDatesEntity
import com.solvodex.client.v2.data.models.entity.TourParticipantEntity
import com.solvodex.client.v2.data.models.entity.TourTimeSlotSelectionEntity
import com.solvodex.client.v2.data.models.entity.relation.ActivityRelation
import com.solvodex.client.v2.data.models.entity.relation.PreTripItemRelation
import com.solvodex.client.v2.data.models.entity.relation.TourParticipantRelation
import com.solvodex.client.v2.domain.model.TourDates
import com.solvodex.client.v2.domain.model.enum_.CurrencyEnum
import com.solvodex.client.v2.domain.model.enum_.LocationSharing
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot

@RunWith(RobolectricTestRunner::class)
class TourMapperTest {

    private val moshi = (RuntimeEnvironment.getApplication() as App).moshi

    private fun activity(id: Long, lat: Double, lng: Double) =
        """{"id":$id,"version":1,"type":1,"name":"A$id","latitude":$lat,"longitude":$lng}"""

    /**
     * Each slot entry gets id activity id + 100, so activity 11 gives entry 111, which the
     * selection test relies on; every entry uses currency 2 and timeline type 3, matching the
     * package's single currency and timeline type.
     */
    private fun slot(id: Long, vararg activityIds: Long) =
        """{"id":$id,"type":1,"time":"09:00","timeline_type_id":3,"activities":[""" +
            activityIds.joinToString(",") {
                """{"id":${it + 100},"activity_id":$it,"sequence":1,"is_selected":false,"payment_type":0,"price_type":0,"currency_id":2}"""
            } + "]}"

    private fun day(id: Long, sequence: Int, slot: String) =
        """{"id":$id,"day_span":1,"sequence":$sequence,"title":"Day $sequence","time_slots":[$slot]}"""

    // Day 2 comes first; activities 11 and 12 share a spot, 13 stands alone.
    private val packageJson = """{"id":500,
        "activity":[${activity(11, 59.9, 10.7)},${activity(12, 59.9, 10.7)},${activity(13, 60.1, 11.0)}],
        "currency":[{"id":2,"version":1,"name":"Euro","iso":"EUR","symbol":"€","align":0,"usd_rate":1.1}],
        "timeline_type":[{"id":3,"version":1,"name":"Morning","show_time":true,"show_label":true,"show_icon":false}],
        "pre_trip_item":[{"id":70,"version":1,"name":"Passport","pre_trip_item_type_id":6,"deep_link":false}],
        "itinerary":{"id":100,"name":"Fjords","start_date":"2024-06-01","day_count":2,"currency":2,
          "cover_image":{"prefix":"c/","suffix":".jpg"},"departure":"08:30",
          "days":[${day(21, 2, slot(31, 13))},${day(20, 1, slot(30, 11, 12))}],
          "users":[{"user_id":7,"tour":100,"user":{"id":7,"email":"a@b.c","is_active":true}}],
          "pre_trip_items":[{"id":80,"pre_trip_item_id":70,"sequence":1,"is_required":true,"is_checked":false},
            {"id":81,"pre_trip_item_id":99,"sequence":2,"is_required":false,"is_checked":false}]}}"""

    /**
     * Builds the relation the mappers expect for an activity: only id, version, type, name,
     * description, address, coordinates and timezone come from the DTO, and every other column is
     * null and every related list empty.
     */
    private fun ActivityDto.toRelation() = ActivityRelation(
        ActivityEntity(id, version, type, name, description, null, null, null, address, null, null,
            latitude, longitude, null, null, null, null, null, null, null, null, null, null, null,
            null, timezone, emptyList()),
        emptyList(), emptyList(), emptyList(), null
    )

    // Metres north and east of a spot.
    private fun offset(from: Coordinates, to: Coordinates) = Pair(
        (to.latitude - from.latitude) * 111320.0,
        (to.longitude - from.longitude) * 111320.0 * cos(Math.toRadians(from.latitude))
    )

    @Test
    fun tourPackageParsesMapsToEntitiesAndToDomain() {
        val adapter = moshi.adapter(TourPackageDto::class.java)
        val pkg = adapter.fromJson(packageJson)!!
        // Writing the package out and parsing it again gives an equal object, so no parsed field
        // is lost on the way back to JSON.
        assertEquals(pkg, adapter.fromJson(adapter.toJson(pkg)))

        val tourDto = pkg.tour
        val currency = pkg.currency!!.single().let {
            CurrencyEntity(it.id, it.version, it.name, it.shortName, it.iso, it.symbol, it.align, it.usdRate, it.usdRateTimestamp)
        }
        val activities = pkg.activity!!.associate { it.id to it.toRelation() }
        val item = pkg.preTripItem!!.single().let {
            PreTripItemRelation(PreTripItemEntity(it.id, it.version, it.name, it.preTripItemTypeId, it.text, it.link, it.deepLink), null)
        }

        // The JSON has no display_currency key, so the display currency falls back to the tour's
        // currency, 2, and startDatetime falls back to start_date.
        assertEquals(2L, tourDto.toEntity(version = 3).displayCurrency)
        assertEquals("2024-06-01", tourDto.toEntity(version = 3).startDatetime)
        assertEquals(2L, tourDto.toPreviewEntity(version = 3).displayCurrency)

        // toRelation resolves ids only through the maps passed in: the currency by 2, activities
        // by their ids and pre-trip items by 70.
        val relation = tourDto.toRelation(3, null, mapOf(2L to currency), emptyMap(), emptyMap(), activities, mapOf(70L to item))
        assertEquals(currency, relation.currency)
        // Entry 81 points at pre-trip item 99, which is absent from the map, so it is dropped and
        // only entry 80 remains.
        assertEquals(listOf(80L), relation.tourPreTripItemRelations!!.map { it.preTripItem.tourPreTripItemId })
        assertEquals(listOf(TourParticipantRelation(TourParticipantEntity(100, 7))), relation.tourParticipantRelations)
        // The dropped entry yields exactly one error log under the TourMapper tag, naming the
        // tour, the entry and the missing item.
        val log = ShadowLog.getLogsForTag("TourMapper").single()
        assertEquals(Log.ERROR, log.type)
        listOf("tour_id=100", "tour_pre_trip_item_id=81", "pre_trip_item_id=99", "assign_to=det").forEach {
            assertTrue(log.msg, log.msg.contains(it))
        }

        // Days come out ordered by sequence, so day 20 (sequence 1) precedes day 21 even though
        // the JSON lists it second.
        val tour = relation.toDomain(7, activities, emptyList())
        assertEquals(listOf(1, 2), tour.tourDays!!.map { it.sequence })
        // With no location_sharing key the result is DISABLED, and with no start_datetime the
        // start date-time equals the start date.
        assertEquals(LocationSharing.DISABLED, tour.locationSharing)
        assertEquals(CurrencyEnum.EUR, tour.displayCurrency)
        assertEquals(tour.startDate, tour.startDatetime)
        assertEquals("Passport", tour.tourPreTripItems!!.single().item!!.name)
        val coordinates = tour.tourDays!!.flatMap { d -> d.timeSlots!!.flatMap { s -> s.activities!! } }
            .associate { it.activity.id to it.activity.coordinates!! }
        val spot = Coordinates(59.9, 10.7)
        // offset converts degrees to metres at 111320 m per degree and scales longitude by the
        // cosine of the latitude, which at 59.9° gives about 55830 m per degree east.
        val (north11, east11) = offset(spot, coordinates.getValue(11))
        val (north12, east12) = offset(spot, coordinates.getValue(12))
        // Activities 11 and 12 share a spot, so each is moved 5 m from it on opposite sides, and
        // their north and east offsets cancel out.
        assertEquals(5.0, hypot(north11, east11), 0.01)
        assertEquals(5.0, hypot(north12, east12), 0.01)
        assertEquals(0.0, north11 + north12, 0.01)
        assertEquals(0.0, east11 + east12, 0.01)
        // Activity 13 is alone at its spot and keeps its coordinates.
        assertEquals(Coordinates(60.1, 11.0), coordinates.getValue(13))

        // The date record holds the tour id 100, the start date in both date positions, the
        // departure 08:30 parsed as a time, and nulls elsewhere.
        val dates = relation.toDateDomain() as TourDates
        assertEquals(TourDates(100, tour.startDate, tour.startDate, null, "08:30".toTime(), null, null), dates)
    }

    @Test
    fun spreadsPointsEvenlyAroundTheSpotAtHighLatitude() {
        val spot = Coordinates(60.0, 10.0)
        // At 60° latitude cos is 0.5, so an east offset takes twice as many degrees of longitude
        // as the same offset in latitude; the 5 m check holds only if fixCoordinates scales
        // longitude for latitude.
        val points = (0 until 4).map { offset(spot, fixCoordinates(4, it, spot)) }
        points.forEach { (north, east) -> assertEquals(5.0, hypot(north, east), 0.01) }
        // Each point sits a quarter turn further round than the one before.
        points.zipWithNext { a, b ->
            val turn = Math.toDegrees(atan2(b.first, b.second) - atan2(a.first, a.second))
            // atan2(north, east) is the angle from east; adding 360 and taking the remainder maps
            // a wrap-round step such as -270° to 90°.
            assertEquals(90.0, (turn + 360) % 360, 0.01)
        }
    }

    @Test
    fun givenValuesOverrideDefaultsAndFallbacks() {
        val dto = moshi.adapter(TourDto::class.java).fromJson(
            """{"id":1,"name":"T","start_date":"2024-06-01","start_datetime":"2024-06-01T10:15:00Z","day_count":1,
               "display_currency":3,"location_sharing":1,"stub":false}"""
        )!!
        // Explicit arguments override the JSON: fixedId 9 replaces id 1 and isStub true replaces
        // stub false, while display_currency 3 is used as given.
        val entity = dto.toEntity(version = 1, fixedId = 9, isStub = true)
        assertEquals(9L, entity.tourId)
        assertEquals(3L, entity.displayCurrency)
        assertTrue(entity.stub)
        assertTrue(dto.toPreviewEntity(version = 1, isStub = true).stub)

        val relation = dto.toRelation(1, null, emptyMap(), emptyMap(), emptyMap(), emptyMap(), emptyMap())
        val tour = relation.toDomain(1, emptyMap(), emptyList())
        // location_sharing 1 maps to ENABLED and display currency 3 to GBP; start_datetime is used
        // as given, 10:15 UTC.
        assertEquals(LocationSharing.ENABLED, tour.locationSharing)
        assertEquals(CurrencyEnum.GBP, tour.displayCurrency)
        assertEquals(10, tour.startDatetime.withZone(DateTimeZone.UTC).hourOfDay)
        // A tour with no days maps to null days, not to an empty list.
        assertNull(tour.tourDays)
        // An unrecognised location_sharing value such as 9 falls back to DISABLED.
        assertEquals(LocationSharing.DISABLED, relation.copy(tour = relation.tour.copy(locationSharing = 9))
            .toDomain(1, emptyMap(), emptyList()).locationSharing)

        // With only a start date stored, the dates entity's start date-time also falls back to
        // that date.
        val stored = TourDatesEntity(1, "2024-06-01", null, null, null, null, null).toDomain()
        assertEquals(stored.startDate, stored.startDatetime)
    }

    @Test
    fun selectionsDecideTheSelectedActivityAndUnknownActivitiesAreLeftOut() {
        val pkg = moshi.adapter(TourPackageDto::class.java).fromJson(packageJson)!!
        // Activity 12 is missing from the lookup, so its slot entry 112 is left out of the domain
        // slot.
        val activities = pkg.activity!!.filter { it.id != 12L }.associate { it.id to it.toRelation() }
        val day = pkg.tour.days!!.single { it.id == 20L }.toRelation(emptyMap(), emptyMap(), activities, emptyMap())
        // The selection for slot 30 names entry 111 (activity 11's entry) and marks it selected,
        // even though the JSON has is_selected false.
        val slot = day.toDomain(activities, emptyMap(), listOf(TourTimeSlotSelectionEntity(30, 111)))
            .timeSlots!!.single()
        assertEquals(listOf(111L to true), slot.activities!!.map { it.id to it.isSelected })
        // Without any selection the entry keeps is_selected false from the JSON.
        assertEquals(false, day.toDomain(activities, emptyMap(), emptyList()).timeSlots!!.single().activities!!.single().isSelected)
    }

    @Test
    fun parsesIsoDatesAndTimesAndRejectsOthers() {
        // A bare date parses to midnight in the default zone.
        assertEquals(DateTime(2024, 6, 1, 0, 0), "2024-06-01".toISODateTime())
        // The offset in the string becomes the result's zone, so the hour stays 9 instead of
        // shifting to local time.
        val withOffset = "2024-06-01T09:30:00+02:00".toISODateTime()!!
        assertEquals(9, withOffset.hourOfDay)
        assertEquals(DateTimeZone.forOffsetHours(2), withOffset.zone)
        // A non-ISO string gives null instead of throwing.
        assertNull("01/06/2024".toISODateTime())
        // toTime accepts hours, minutes and seconds or just hours and minutes, and returns null
        // for anything else.
        val time = "14:45:10".toTime()!!
        assertEquals(listOf(14, 45, 10), listOf(time.hourOfDay, time.minuteOfHour, time.secondOfMinute))
        assertEquals(8, "08:30".toTime()!!.hourOfDay)
        assertNull("half past".toTime())
    }
}
