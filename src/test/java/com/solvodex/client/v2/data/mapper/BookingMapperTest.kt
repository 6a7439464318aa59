/*
 * Checks the booking mappers. JSON is parsed with the app's own Moshi instance into
 * BookingSearchSuccessResponse or BookingResponse, then mapped to BookingSearch or BookingCreate,
 * with one result type for each response status. Search results are checked for each booking's
 * unique id and dates. Create results are checked for their message and for the tour sync record
 * built from a created booking. ProviderPartResponse is checked for parsing with keys absent or
 * null.
 */
package com.solvodex.client.v2.data.mapper

import com.solvodex.client.App
import com.solvodex.client.v2.data.models.dto.TourDto
import com.solvodex.client.v2.data.models.response.BookingResponse
import com.solvodex.client.v2.data.models.response.BookingSearchSuccessResponse
import com.solvodex.client.v2.data.models.response.ProviderPartResponse
import com.solvodex.client.v2.domain.model.BookingCreate
import com.solvodex.client.v2.domain.model.BookingSearch
import com.solvodex.client.v2.domain.model.TourModel
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Robolectric supplies the App instance, so the adapters under test are the same ones the app
 * builds.
 */
@RunWith(RobolectricTestRunner::class)
class BookingMapperTest {

    private val moshi = (RuntimeEnvironment.getApplication() as App).moshi

    /**
     * The default lookup throws, so any search whose mapping asks for a tour fails unless the test
     * passes its own lookup.
     */
    private fun search(json: String, mapper: (Long) -> TourModel = { error("not expected") }) =
        moshi.adapter(BookingSearchSuccessResponse::class.java).fromJson(json)!!.toDomain(mapper)

    @Test
    fun foundSearchMapsEveryBookingNumber() {
        val found = search(
            """{"status":"found","booking_numbers":[
                {"id":1,"first_name":"Ann","last_name":"Lee","group_tour":{"id":10,"name":"Private","is_bespoke":true}},
                {"id":2,"group_tour":{"id":11,"start_date":"2024-06-01","start_time":"09:30:00","is_bespoke":false}},
                {"id":3,"group_tour":{"id":12,"start_time":"14:15","is_bespoke":false}}]}"""
        ) as BookingSearch.Found
        assertEquals(false, found.showBookingNumbers)
        // Destructuring takes the first three entries, in JSON order.
        val (bespoke, dated, timeOnly) = found.bookingNumbers
        assertEquals(listOf("Ann", "Lee", "Private"), listOf(bespoke.firstName, bespoke.lastName, bespoke.groupTour.name))
        // A bespoke tour's unique id is the booking id itself, 1L.
        assertEquals(1L, bespoke.uniqueId)
        // For a non-bespoke tour the unique id is start_date and start_time joined with no
        // separator: "2024-06-01" + "09:30:00".
        assertEquals("2024-06-0109:30:00", dated.uniqueId)
        assertEquals(DateTime(2024, 6, 1, 0, 0), dated.groupTour.startDate)
        assertEquals(DateTime(2024, 6, 1, 9, 30), dated.groupTour.startDateTime)
        // With only start_time, the start date-time still carries 14:15, but startDate stays null.
        val start = timeOnly.groupTour.startDateTime!!
        assertEquals(listOf(14, 15), listOf(start.hourOfDay, start.minuteOfHour))
        assertEquals(null, timeOnly.groupTour.startDate)
    }

    @Test
    fun eachStatusMapsToItsOwnResult() {
        assertEquals(BookingSearch.NotFound("no such ref"), search("""{"status":"not_found","message":"no such ref"}"""))
        assertEquals(BookingSearch.BookingRefUsed("used"), search("""{"status":"booking_ref_used","message":"used"}"""))
        val tour = object : TourModel { override val id = 55L }
        var asked: Long? = null
        // already_exists passes user_itinerary_id 55 to the lookup and wraps whatever tour it
        // returns; asked proves the lookup ran with that id.
        assertEquals(
            BookingSearch.AlreadyExist(tour),
            search("""{"status":"already_exists","user_itinerary_id":55}""") { asked = it; tour }
        )
        assertEquals(55L, asked)
        // A status with no mapping of its own yields the single shared Error object, hence
        // assertSame.
        assertSame(BookingSearch.Error, search("""{"status":"expired","message":"x"}"""))
        assertEquals(true, (search("""{"status":"found","booking_numbers":[],"show_booking_numbers":true}""") as BookingSearch.Found).showBookingNumbers)
        // A found result without booking_numbers throws NullPointerException; the AssertionError
        // is not caught by the NPE handler, so it fails the test if nothing throws.
        try {
            search("""{"status":"found"}""")
            throw AssertionError("found without booking_numbers must throw")
        } catch (expected: NullPointerException) {
        }
    }

    @Test
    fun bookingResponsesMapToBookingCreateAndACreatedTourToASyncRecord() {
        // Only the message of these responses reaches the domain result; the other constructor
        // arguments play no part.
        assertEquals(BookingCreate.AlreadyExist("a"), BookingResponse.AlreadyExist("already_exists", "a", 1, 2, "T", null, "2024-06-01", null, 1, null, 3).toDomain())
        assertEquals(BookingCreate.BookingRefUsed("b"), BookingResponse.BookingRefUsed("used", "b", "X1").toDomain())
        assertEquals(BookingCreate.Error(null, "c"), BookingResponse.Error("error", "c").toDomain())

        val created = moshi.adapter(BookingResponse.Created::class.java).fromJson(
            """{"status":"created","message":"ok","id":40,"name":"Fjords","start_date":"2024-06-01",
               "end_date":"2024-06-03","day_count":3,"tour_id":4,"start_time":"08:00",
               "cover_image":{"prefix":"c/","suffix":".jpg"}}"""
        )!!
        assertEquals(BookingCreate.Created("ok"), created.toDomain())
        // The sync record is a "tour" entry keyed by the created id 40; departure is taken from
        // start_time, and stub is set to true.
        val sync = created.toClientSyncResponse(userId = 7)
        assertEquals("tour", sync.type)
        assertEquals(40L, sync.objectId)
        val tour = sync.data as TourDto
        assertEquals(listOf(40L, "Fjords", "2024-06-01", "2024-06-03", 3, "08:00", true, created.coverImage),
            listOf(tour.id, tour.name, tour.startDate, tour.endDate, tour.dayCount, tour.departure, tour.stub, tour.coverImage))
        // The given user becomes the tour's only participant, with id 7 both on the participant
        // and on its user.
        assertEquals(listOf(7L to 7L), tour.tourParticipants!!.map { it.userId to it.user!!.id })
    }

    @Test
    fun providerPartParsesWithKeysMissingOrNull() {
        val adapter = moshi.adapter(ProviderPartResponse::class.java)
        // Missing keys and explicit nulls both parse to null, and an unknown key such as other is
        // ignored.
        assertEquals(ProviderPartResponse(null, null, null), adapter.fromJson("""{"name":null,"other":1}"""))
        assertEquals(ProviderPartResponse(5, "Bus Co", 2), adapter.fromJson("""{"id":5,"name":"Bus Co","provider_type":2}"""))
    }
}
