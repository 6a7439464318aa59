package com.solvodex.client

import com.solvodex.client.ui.main.MainActivity
import com.solvodex.client.ui.mytrips.awaitTripList
import com.solvodex.client.ui.mytrips.rowTexts
import com.solvodex.client.ui.mytrips.storeTours
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** Starts the app's launcher activity and prints the rows its "my trips" screen shows. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherShowsTheStoredTrips() {
        storeTours(1L to "Alpine Lakes", 2L to "Fjord Coast")

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val rows = awaitTripList(activity) { it.childCount == 2 }.rowTexts()

        rows.forEach { println("row: $it") }
        assertEquals(listOf("Alpine Lakes", "Fjord Coast"), rows)
        // The shown screen told the app's analytics tracker its name.
        assertTrue(ShadowLog.getLogsForTag("UXCam").any { it.msg == "tagScreenName(my_trips)" })
    }
}
