package com.solvodex.client.activity

import com.solvodex.client.activity.model.ActivityTransitionRequest
import com.solvodex.client.activity.model.Result

import io.reactivex.Observable

/**
 * Tells what the user is doing. Each subscription holds its own request until it is disposed.
 */
interface ActivityRecognitionClient {

    /** Emits [com.solvodex.client.activity.model.Started], then each batch of detected activities. */
    fun observeActivities(intervalMillis: Long): Observable<Result>

    /** Emits [com.solvodex.client.activity.model.Started], then each batch of transitions in [requests]. */
    fun observeTransitions(requests: List<ActivityTransitionRequest>): Observable<Result>
}
