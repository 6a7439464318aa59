/*
 * Helpers shared by the database tests: the current App, one worker thread for Room calls, and a
 * TourEntity builder.
 */
package com.solvodex.client.v2.data.db

import com.solvodex.client.App
import com.solvodex.client.v2.data.models.entity.ImageEmbedded
import com.solvodex.client.v2.data.models.entity.TourEntity
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * A getter, so each test reads the App that Robolectric made for it.
 */
val app: App
    get() = RuntimeEnvironment.getApplication() as App

private val worker = Executors.newSingleThreadExecutor()

/** Runs [block] off the main thread, as Room requires of queries, and returns its result. */
fun <T> io(block: () -> T): T = worker.submit(Callable(block)).get()

/**
 * The cost 120.5 and the start time "08:30" are the values TourDaoTest reads back.
 */
fun tour(id: Long, version: Long, name: String = "Tour $id", currencyId: Long? = null) = TourEntity(
    id, version, name, null, "2024-05-01", null, null, 3, 2, null, 120.5, ImageEmbedded("https://img/", "c.jpg"),
    currencyId, null, null, null, null, null, false, null, "08:30"
)
