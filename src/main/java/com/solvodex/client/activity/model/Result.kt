package com.solvodex.client.activity.model

import com.google.android.gms.location.ActivityTransitionEvent
import com.google.android.gms.location.DetectedActivity

/**
 * What an activity recognition subscription emits.
 */
sealed class Result

/** The request was accepted. */
object Started : Result()

/** The request failed. */
data class Error(val throwable: Throwable) : Result()

data class DetectedActivities(val activities: List<DetectedActivity>) : Result()

data class ActivityTransitionEvents(val events: List<ActivityTransitionEvent>) : Result()
