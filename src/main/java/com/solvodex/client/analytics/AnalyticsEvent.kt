package com.solvodex.client.analytics

/**
 * Something the user did that a tracker may record.
 */
interface AnalyticsEvent
