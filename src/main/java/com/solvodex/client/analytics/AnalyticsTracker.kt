package com.solvodex.client.analytics

/**
 * Sends the app's analytics: who the user is and what they did.
 */
interface AnalyticsTracker {

    /** Identifies the current user; null when nobody is signed in. */
    fun setUserId(id: String?)

    fun track(event: AnalyticsEvent)
}
