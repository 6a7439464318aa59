/*
 * Wraps Google Play services activity recognition as RxJava streams of Result. Each observe method
 * registers a PendingIntent-based request and emits Started. It then switches to the
 * receiver-backed observable, which delivers detected activities or transition events.
 * Registration failures arrive as Error items rather than stream errors, and disposing the stream
 * unregisters the PendingIntent.
 */
package com.solvodex.client.activity

import android.content.Context

import com.solvodex.client.activity.detected.DetectedActivityObservable
import com.solvodex.client.activity.detected.DetectedActivityReceiver
import com.solvodex.client.activity.model.ActivityTransitionRequest
import com.solvodex.client.activity.model.ActivityTransitionEvents
import com.solvodex.client.activity.model.DetectedActivities
import com.solvodex.client.activity.model.Error
import com.solvodex.client.activity.model.Result
import com.solvodex.client.activity.model.Started
import com.solvodex.client.activity.transition.TransitionObservable
import com.solvodex.client.activity.transition.TransitionReceiver

import io.reactivex.Observable

class GoogleActivityRecognitionClient(
    private val context: Context,
    private val detectedActivityObservable: DetectedActivityObservable,
    private val activityTransitionObservable: TransitionObservable,
) : ActivityRecognitionClient {

    /**
     * This is the Play services client, fully qualified because the interface implemented here has
     * the same simple name.
     */
    private val client = com.google.android.gms.location.ActivityRecognitionClient(context)

    /**
     * switchMap swaps Started for the receiver stream, mapped into DetectedActivities. An Error
     * passes through as a single item, and the stream does not complete.
     */
    override fun observeActivities(intervalMillis: Long): Observable<Result> {
        return Observable.create<Result> { emitter ->
            try {
                val pendingIntent = DetectedActivityReceiver.getPendingIntent(context)
                val task = client.requestActivityUpdates(intervalMillis, pendingIntent)
                // Started waits for the Task to succeed, and a failed Task emits Error instead.
                task.addOnSuccessListener {
                    if (!emitter.isDisposed) emitter.onNext(Started)
                }
                task.addOnFailureListener {
                    if (!emitter.isDisposed) emitter.onNext(Error(it))
                }
                // Disposal unregisters the updates. If the request throws, this is never reached
                // and nothing is removed.
                emitter.setCancellable {
                    client.removeActivityUpdates(pendingIntent)
                }
            } catch (e: SecurityException) {
                if (!emitter.isDisposed) emitter.onNext(Error(e))
            }
        }.switchMap { result ->
            when (result) {
                is Started -> detectedActivityObservable.observeActivities().map { DetectedActivities(it) }
                else -> Observable.just(result)
            }
        }
    }

    override fun observeTransitions(requests: List<ActivityTransitionRequest>): Observable<Result> {
        return Observable.create<Result> { emitter ->
            try {
                val pendingIntent = TransitionReceiver.getPendingIntent(context)
                // Unlike observeActivities, the returned Task is not observed, so Started is
                // emitted right after the call.
                client.requestActivityTransitionUpdates(requests.toGms(), pendingIntent)
                if (!emitter.isDisposed) emitter.onNext(Started)
                emitter.setCancellable {
                    client.removeActivityTransitionUpdates(pendingIntent)
                    // The PendingIntent itself is also cancelled here, which observeActivities
                    // does not do.
                    pendingIntent.cancel()
                }
            } catch (e: SecurityException) {
                if (!emitter.isDisposed) emitter.onNext(Error(e))
            }
        }.switchMap { result ->
            when (result) {
                is Started -> activityTransitionObservable.observeTransitions().map { ActivityTransitionEvents(it) }
                else -> Observable.just(result)
            }
        }
    }
}
