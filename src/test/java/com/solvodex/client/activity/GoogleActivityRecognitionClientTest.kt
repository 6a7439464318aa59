/*
 * Checks that the app's activity recognition client turns Play services updates into Rx streams:
 * subscribing registers a PendingIntent, results sent through it reach the subscriber as model
 * values, disposing removes the registration, and a missing permission comes out as an Error
 * value. The tests act as Play services by reading its registrations from PlayServices and sending
 * intents through the registered PendingIntent themselves.
 */
package com.solvodex.client.activity

import android.Manifest
import android.app.PendingIntent
import android.content.Intent
import android.os.Looper
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.ActivityTransition
import com.google.android.gms.location.ActivityTransitionEvent
import com.google.android.gms.location.ActivityTransitionResult
import com.google.android.gms.location.DetectedActivity
import com.solvodex.client.App
import com.solvodex.client.activity.model.ActivityTransitionEvents
import com.solvodex.client.activity.model.ActivityTransitionRequest
import com.solvodex.client.activity.model.DetectedActivities
import com.solvodex.client.activity.model.Error
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.google.android.gms.location.ActivityRecognitionClient as PlayServices

@RunWith(RobolectricTestRunner::class)
class GoogleActivityRecognitionClientTest {

    private val app = RuntimeEnvironment.getApplication() as App
    private val client = app.activityRecognitionClient
    /**
     * One enter and one exit request, so the mapping to Play services transitions is checked for
     * both transition types.
     */
    private val requests = listOf(
        ActivityTransitionRequest(DetectedActivity.WALKING, ActivityTransition.ACTIVITY_TRANSITION_ENTER),
        ActivityTransitionRequest(DetectedActivity.STILL, ActivityTransition.ACTIVITY_TRANSITION_EXIT),
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // A runtime permission: the user grants it, as on a phone.
    @Before
    fun grantPermission() = shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)

    /** Sends [intent] through [pendingIntent] as Play services does, and lets the receiver run. */
    private fun broadcast(pendingIntent: PendingIntent, intent: Intent) {
        // The intent's extras are filled into the registered PendingIntent; idle then lets the
        // receiver's work on the main looper finish before the test asserts.
        pendingIntent.send(app, 0, intent)
        idle()
    }

    @Test
    fun detectedActivitiesReachTheSubscriberUntilDisposed() {
        // Subscribing registers for updates; idle lets that registration land before the registry
        // is read, and single fails unless there is exactly one.
        val observer = client.observeActivities(1000).test()
        idle()
        val (pendingIntent, intervalMillis) = PlayServices.getActivityUpdates().entries.single()
        // The interval passed to observeActivities reaches Play services unchanged, in
        // milliseconds.
        assertEquals(1000L, intervalMillis)

        // An intent without a result is ignored.
        broadcast(pendingIntent, Intent())
        val activities = listOf(DetectedActivity(DetectedActivity.WALKING, 80), DetectedActivity(DetectedActivity.STILL, 20))
        broadcast(pendingIntent, Intent().also {
            SafeParcelableSerializer.serializeToIntentExtra(
                ActivityRecognitionResult(activities, 1L, 1L), it, ACTIVITY_RESULT
            )
        })
        // assertValuesOnly proves the empty intent added no value and the stream neither completed
        // nor failed; both activities keep their confidences.
        observer.assertValuesOnly(DetectedActivities(activities))

        observer.dispose()
        // Disposal removes the registration, so no further updates are requested.
        assertTrue(PlayServices.getActivityUpdates().isEmpty())
    }

    @Test
    fun transitionsReachTheSubscriberUntilDisposed() {
        val observer = client.observeTransitions(requests).test()
        // No idle here: the transition registration is readable right after subscribing.
        val (pendingIntent, gmsRequest) = PlayServices.getTransitionUpdates().entries.single()
        // The Play services request shows its transitions only through equals.
        assertEquals(
            com.google.android.gms.location.ActivityTransitionRequest(requests.map {
                ActivityTransition.Builder().setActivityType(it.activityType)
                    .setActivityTransition(it.transitionType).build()
            }),
            gmsRequest
        )

        // As with activities, an intent without a result emits nothing.
        broadcast(pendingIntent, Intent())
        val events = listOf(
            ActivityTransitionEvent(DetectedActivity.WALKING, ActivityTransition.ACTIVITY_TRANSITION_ENTER, 1L),
            ActivityTransitionEvent(DetectedActivity.STILL, ActivityTransition.ACTIVITY_TRANSITION_EXIT, 2L),
        )
        broadcast(pendingIntent, Intent().also {
            SafeParcelableSerializer.serializeToIntentExtra(ActivityTransitionResult(events), it, TRANSITION_RESULT)
        })
        // Events keep their type, transition and time, in order: WALKING enter at 1, then STILL
        // exit at 2.
        observer.assertValuesOnly(ActivityTransitionEvents(events))

        observer.dispose()
        assertTrue(PlayServices.getTransitionUpdates().isEmpty())
    }

    @Test
    fun missingPermissionGivesError() {
        // Denying overrides the grant from grantPermission for this test only.
        shadowOf(app).denyPermissions(Manifest.permission.ACTIVITY_RECOGNITION)

        for (observable in listOf(client.observeActivities(1000), client.observeTransitions(requests))) {
            // The failure arrives as one Error value carrying the SecurityException, not as an Rx
            // error, so assertValue sees it.
            observable.test().assertValue { it is Error && it.throwable is SecurityException }
        }
    }

    private companion object {
        // Where Play services puts each result in the intent it sends.
        const val ACTIVITY_RESULT = "com.google.android.location.internal.EXTRA_ACTIVITY_RESULT"
        const val TRANSITION_RESULT = "com.google.android.location.internal.EXTRA_ACTIVITY_TRANSITION_RESULT"
    }
}
