/*
 * Checks TourDao against the App's real Room database: version-gated upserts of full tours and
 * previews, reading a tour with every related row, observing changes, chunked deletes and counts.
 * Child rows are written with raw SQL in table column order, so a schema change to any of those
 * tables means updating the VALUES lists here. The database is closed after each test.
 */
package com.solvodex.client.v2.data.db

import com.solvodex.client.v2.data.models.entity.TourDatesEntity
import com.solvodex.client.v2.data.models.entity.TourEntity
import com.solvodex.client.v2.data.models.entity.TourPreviewEntity
import com.solvodex.client.v2.data.models.entity.relation.TourRelation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TourDaoTest {

    /**
     * A getter, so it follows the App of the running test.
     */
    private val dao get() = app.tourDao

    @After
    fun closeDatabase() = app.database.close()

    /**
     * A tour with no currency and no day or pre-trip children.
     */
    private fun rel(t: TourEntity) = TourRelation(t, null, null, null)

    /**
     * Fills only the columns a preview carries; cost is not among them, so a stored cost survives
     * a preview write.
     */
    private fun preview(id: Long, version: Long, name: String) = TourPreviewEntity(
        id, version, name, null, "2024-06-01", null, 4, 2, null, null, null, null, false
    )

    /**
     * Runs raw SQL on the same connection, with args bound to the ? placeholders in order.
     */
    private fun sql(sql: String, vararg args: Any?) =
        app.database.openHelper.writableDatabase.execSQL(sql, args)

    @Test
    fun upsertsWriteOnlyNewerVersions() {
        // upsert returns [1] for the single new tour it wrote.
        assertEquals(listOf(1L), io { dao.upsert(listOf(rel(tour(1, 2, "First")))) })
        io { dao.upsert(listOf(rel(tour(1, 3, "Newer")))) }
        // Version 3 equals the stored one and 1 is older, so both are skipped and "Newer" stays.
        io { dao.upsert(listOf(rel(tour(1, 3, "Same version")), rel(tour(1, 1, "Older")))) }
        assertEquals("Newer", io { dao.getById(1) }!!.tour.name)
        assertEquals(3L, io { dao.getTourVersion(1) })
        // An unknown tour has no version.
        assertNull(io { dao.getTourVersion(2) })

        // Previews land in the same table: a newer one rewrites only the preview columns.
        io { dao.upsertTourPreviews(listOf(preview(1, 4, "Renamed"), preview(2, 1, "New"))) }
        // Same version 1 as the stored preview, so it is skipped and tour 2 keeps "New".
        io { dao.upsertTourPreviews(listOf(preview(2, 1, "Same version"))) }
        val tours = io { dao.getAll() }.associate { it.tour.tourId to it.tour }
        assertEquals("Renamed", tours[1]!!.name)
        // The preview for tour 1 rewrote its name but kept the cost 120.5 set by tour().
        assertEquals(120.5, tours[1]!!.cost!!, 0.0)
        assertEquals("New", tours[2]!!.name)
        // Tour 2 was created from a preview alone, so it has no cost.
        assertNull(tours[2]!!.cost)
    }

    @Test
    fun readsTheWholeTree() {
        io {
            dao.insert(listOf(tour(10, 1, currencyId = 3), tour(11, 1)))
            // Currency 3 is the one that tour 10 and activity 60 refer to.
            sql("INSERT INTO currency VALUES (?, 1, 'Euro', 'eur', 'EUR', '€', 0, 1.08, NULL)", 3)
            sql("INSERT INTO tour_day VALUES (20, 1, 1, 'Day one', NULL, NULL, NULL, NULL, NULL, 'p/', 'd.jpg')")
            sql("INSERT INTO tour_and_tour_day_join VALUES (10, 20)")
            sql("INSERT INTO timeline_type VALUES (40, 1, 'Morning', 1, 1, 0, NULL, NULL)")
            sql("INSERT INTO transport_type VALUES (41, 1, 'Bus', NULL, 'i/', 'bus.png')")
            // Time slot 30 points at timeline type 40 and transport type 41, the rows the slot's
            // relation reads.
            sql("INSERT INTO tour_time_slot (tour_time_slot_id, type, time, timeline_type_id, next_transport_type_id) VALUES (30, 1, '09:00', 40, 41)")
            sql("INSERT INTO tour_day_and_tour_time_slot_join VALUES (20, 30)")
            sql("INSERT INTO tour_activity (tour_activity_id, activity_id, sequence, is_selected, payment_type, price_type) VALUES (50, 60, 1, 1, 0, 0)")
            sql("INSERT INTO tour_time_slot_and_tour_activity_join VALUES (30, 50)")
            sql("INSERT INTO tour_activity_document VALUES (51, 'Voucher', 'v.pdf', 1, 0, 1)")
            sql("INSERT INTO tour_activity_and_tour_activity_document_join VALUES (50, 51)")
            // opening_hours_ and nearby are stored as JSON text and read back as lists.
            sql(
                "INSERT INTO activity (activity_id, version, type, name, latitude, longitude, currency, opening_hours_, nearby) VALUES (60, 1, 2, 'Museum', 59.9, 10.7, 3, ?, ?)",
                "[\"Mon: 9-17\"]", "[7,8]"
            )
            sql("INSERT INTO activity_image VALUES (61, 1, NULL, NULL, 'a/', 'a.jpg')")
            sql("INSERT INTO activity_and_activity_image_join VALUES (60, 61)")
            sql("INSERT INTO ontrip_document VALUES (62, 1, 'Ticket', 't.pdf', 1, 0)")
            sql("INSERT INTO activity_document VALUES (63, 62, 1)")
            sql("INSERT INTO activity_and_activity_document_join VALUES (60, 63)")
            sql("INSERT INTO activity_rating (activity_rating_id, include_in_aggregate, pcts_instead_of_counts, review_count_1_star, review_count_2_star, review_count_3_star, review_count_4_star, review_count_5_star, review_count, star_rating) VALUES (64, 1, 0, 0, 0, 1, 2, 3, 6, 4.5)")
            sql("INSERT INTO activity_and_activity_rating_join VALUES (60, 64)")
            sql("INSERT INTO pre_trip_item_type VALUES (70, 1, 'Checklist', 1)")
            // Item 71 has type 70, so its relation reads "Checklist"; tour item 72 links item 71
            // into tour 10.
            sql("INSERT INTO pre_trip_item VALUES (71, 1, 'Passport', 70, NULL, NULL, 0)")
            sql("INSERT INTO tour_pre_trip_item VALUES (72, 71, 1, 1, 0)")
            sql("INSERT INTO tour_and_tour_pre_trip_item_join VALUES (10, 72)")
        }

        // getById nests every join: tour to days to time slots to activities, and each activity to
        // its documents, images, ratings and currency.
        val relation = io { dao.getById(10) }!!
        assertEquals("EUR", relation.currency?.iso)
        val slot = relation.tourDayRelations!!.single().tourTimeSlotRelations!!.single()
        assertEquals("Morning", slot.timelineType?.name)
        assertEquals("bus.png", slot.nextTransportType?.icon?.suffix)
        val tourActivity = slot.tourActivityRelations!!.single()
        assertEquals("Voucher", tourActivity.documents!!.single().name)
        val activity = tourActivity.activityRelation
        assertEquals(listOf("Mon: 9-17"), activity.activity.openingHours)
        assertEquals(listOf(7L, 8L), activity.activity.nearby)
        assertEquals("a.jpg", activity.images!!.single().image.suffix)
        assertEquals("Ticket", activity.documents!!.single().document?.name)
        assertEquals(4.5, activity.ratings!!.single().starRating, 0.0)
        assertEquals("Euro", activity.currency?.name)
        val item = relation.tourPreTripItemRelations!!.single().item!!
        assertEquals("Passport" to "Checklist", item.preTripItem.name to item.type?.name)

        // A tour without children gets empty lists and no currency; every reader gives the same tree.
        val bare = TourRelation(tour(11, 1), null, emptyList(), emptyList())
        // Sorted by id so the test does not depend on the order the readers return.
        assertEquals(listOf(relation, bare), io { dao.getAll() }.sortedBy { it.tour.tourId })
        assertEquals(listOf(relation, bare), io { dao.getByUserId() }.sortedBy { it.tour.tourId })
    }

    @Test
    fun observeAllEmitsAgainAfterAWrite() {
        val observer = dao.observeAll().test()
        // Room emits on its own thread, so the test waits for the first emission before writing.
        observer.awaitCount(1)
        io { dao.upsert(listOf(rel(tour(1, 1)))) }
        observer.awaitCount(2)
        // The first emission is the empty table; the second holds tour 1 after the write.
        assertEquals(listOf(emptyList<Long>(), listOf(1L)), observer.values().map { list -> list.map { it.tour.tourId } })
        observer.dispose()
    }

    @Test
    fun deletesInChunksAndCounts() {
        io { dao.insert((1L..2501L).map { tour(it, 1) }) }
        // 2500 ids are more than the 999 bound parameters that older SQLite builds allow by
        // default, so a single IN list could not hold them all.
        io { dao.deleteByIds((1L..2500L).toList()) }
        assertEquals(1, io { dao.count() })
        assertTrue(io { dao.isTourExists(2501) })
        // Ids up to 2500 are gone; 2501 is the only row left.
        assertFalse(io { dao.isTourExists(2500) })
        // That row's dates: the start date and "08:30" from tour(), with the rest null.
        assertEquals(
            listOf(TourDatesEntity(2501, "2024-05-01", null, null, "08:30", null, null)),
            io { dao.getAllTourDates() }
        )
        io { dao.deleteAll() }
        assertEquals(0, io { dao.count() })
    }
}
