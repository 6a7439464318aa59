/*
 * Forwards user identity and screen-name events from the app's analytics layer to UXCam. Every
 * UXCam call after construction is posted to a handler on the main looper. Construction starts
 * UXCam and turns off automatic screen naming, so screen names come only from the ScreenEvent
 * values passed to track.
 */
package com.solvodex.client

import android.os.Handler
import android.os.Looper

import com.solvodex.client.analytics.AnalyticsEvent
import com.solvodex.client.analytics.AnalyticsTracker
import com.solvodex.client.analytics.ScreenEvent
import com.solvodex.client.logger.Logger
import com.uxcam.UXCam

class UxCamAnalyticsTracker : AnalyticsTracker {

    private val handler = Handler(Looper.getMainLooper())

    init {
        UXCam.startWithKey("UXCAM_APP_KEY")
        UXCam.setAutomaticScreenNameTagging(false)
    }

    override fun setUserId(id: String?) {
        handler.post {
            // The opt-in or opt-out choice is made again on every call, so setting a non-excluded
            // id after an excluded one opts back in.
            if (shouldBeOptOut(id)) {
                Logger.log(Logger.Priority.DEBUG, TAG, "optOutOverall")
                UXCam.optOutOverall()
            } else {
                Logger.log(Logger.Priority.DEBUG, TAG, "optInOverall")
                UXCam.optInOverall()
            }
            UXCam.setUserIdentity(id)
        }
    }

    // Anonymous, internal and no-reply accounts are not recorded
    private fun shouldBeOptOut(id: String?): Boolean {
        return id == null ||
                id.contains("@tourcompany.example") ||
                id.contains("noreply")
    }

    override fun track(event: AnalyticsEvent) {
        // Every other event type is ignored.
        if (event is ScreenEvent) {
            handler.post {
                UXCam.tagScreenName(event.screenName)
            }
        }
    }

    private companion object {
        const val TAG = "UxCamAnalyticsTracker"
    }
}
