package com.solvodex.client.analytics

/**
 * The user opened the screen named [screenName].
 */
data class ScreenEvent(val screenName: String) : AnalyticsEvent
