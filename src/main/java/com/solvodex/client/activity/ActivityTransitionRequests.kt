/*
 * Turns the app's transition requests into one Play services ActivityTransitionRequest that covers
 * all of them, with one ActivityTransition per entry, in list order.
 */
package com.solvodex.client.activity

import com.google.android.gms.location.ActivityTransition
import com.solvodex.client.activity.model.ActivityTransitionRequest

/**
 * The Play services request for these transitions.
 */
fun List<ActivityTransitionRequest>.toGms(): com.google.android.gms.location.ActivityTransitionRequest =
    com.google.android.gms.location.ActivityTransitionRequest(
        map {
            ActivityTransition.Builder()
                .setActivityType(it.activityType)
                .setActivityTransition(it.transitionType)
                .build()
        }
    )
