package com.solvodex.client.ui.mytrips

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvodex.client.App
import com.solvodex.client.R
import com.solvodex.client.ui.main.MainActivity
import com.solvodex.client.v2.data.models.entity.TourEntity
import com.solvodex.client.v2.data.models.entity.relation.TourRelation
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.Executors

/** Stores tours (id to name) through the App's TourDao, off the main thread as Room requires. */
fun storeTours(vararg tours: Pair<Long, String>, version: Long = 1) {
    val dao = (RuntimeEnvironment.getApplication() as App).tourDao
    val relations = tours.map { (id, name) ->
        val tour = TourEntity(
            id, version, name, null, "2024-05-01", null, null, 1, 0, null, null, null, null, null, null,
            null, null, null, false, null, null
        )
        TourRelation(tour = tour, currency = null, tourDayRelations = null, tourPreTripItemRelations = null)
    }
    val executor = Executors.newSingleThreadExecutor()
    try {
        executor.submit { dao.upsert(relations) }.get()
    } finally {
        executor.shutdown()
    }
}

/**
 * Runs the main looper (and its clock, so layout and item animations finish) until the "my trips"
 * list shown by [activity] satisfies [done]; Room emits on its own thread, so this waits for it.
 */
fun awaitTripList(activity: MainActivity, done: (RecyclerView) -> Boolean): RecyclerView {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val list = activity.supportFragmentManager.findFragmentById(R.id.main_container)?.view as? RecyclerView
        if (list != null && done(list)) return list
        Thread.sleep(25)
    }
    throw AssertionError("the trip list never reached the expected state")
}

fun RecyclerView.rowTexts() = (0 until childCount).map { (getChildAt(it) as TextView).text.toString() }
