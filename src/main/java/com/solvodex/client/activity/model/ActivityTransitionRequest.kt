package com.solvodex.client.activity.model

/**
 * One transition to watch for.
 *
 * @param activityType a com.google.android.gms.location.DetectedActivity type, e.g. WALKING.
 * @param transitionType ActivityTransition.ACTIVITY_TRANSITION_ENTER or ACTIVITY_TRANSITION_EXIT.
 */
data class ActivityTransitionRequest(val activityType: Int, val transitionType: Int)
