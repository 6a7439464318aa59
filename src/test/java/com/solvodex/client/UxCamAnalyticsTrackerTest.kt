/*
 * Checks which UXCam calls the app's analytics tracker makes, as seen in Robolectric's log: the
 * start-up setup, an opt-out or opt-in before each user identity, and screen tags.
 */
package com.solvodex.client

import android.os.Looper
import com.solvodex.client.analytics.AnalyticsEvent
import com.solvodex.client.analytics.ScreenEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class UxCamAnalyticsTrackerTest {

    /**
     * Robolectric builds a fresh App for each test, so each test logs the start-up calls again.
     */
    private val tracker = (RuntimeEnvironment.getApplication() as App).analyticsTracker

    /** What the tracker told UXCam once the main looper ran. */
    private fun uxCamCalls(): List<String> {
        // Draining the main looper first lets posted calls reach the log before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowLog.getLogsForTag("UXCam").map { it.msg }
    }

    @Test
    fun tellsUxCamTheOptDecisionThenTheIdentityAndTagsScreens() {
        // null and the next two ids each get optOutOverall before their identity, while the fourth
        // gets optInOverall.
        tracker.setUserId(null)
        tracker.setUserId("guide@tourcompany.example")
        tracker.setUserId("trips-noreply@mail.example")
        tracker.setUserId("anna@mail.example")
        tracker.track(ScreenEvent("my_trips"))
        // An event that is not a ScreenEvent adds nothing: the expected list ends with the screen
        // tag.
        tracker.track(object : AnalyticsEvent {})

        assertEquals(
            listOf(
                "startWithKey(UXCAM_APP_KEY)", "setAutomaticScreenNameTagging(false)",
                "optOutOverall()", "setUserIdentity(null)",
                "optOutOverall()", "setUserIdentity(guide@tourcompany.example)",
                "optOutOverall()", "setUserIdentity(trips-noreply@mail.example)",
                "optInOverall()", "setUserIdentity(anna@mail.example)",
                "tagScreenName(my_trips)",
            ),
            uxCamCalls()
        )
    }

    @Test
    fun optOutMatchIsCaseSensitive() {
        // drop(2) skips the two start-up calls; the mixed-case form of an opted-out id is opted
        // in.
        tracker.setUserId("Guide@TourCompany.example")

        assertEquals(
            listOf("optInOverall()", "setUserIdentity(Guide@TourCompany.example)"),
            uxCamCalls().drop(2)
        )
    }
}
