/*
 * Bridges the broadcast receiver to Rx through one PublishSubject: each list goes only to those
 * subscribed at that moment, and earlier lists are not replayed to later subscribers.
 */
package com.solvodex.client.activity.detected

import com.google.android.gms.location.DetectedActivity

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Passes the activities [DetectedActivityReceiver] receives on to the subscribers.
 */
class DetectedActivityObservable {

    private val subject = PublishSubject.create<List<DetectedActivity>>()

    fun onActivitiesDetected(activities: List<DetectedActivity>) {
        subject.onNext(activities)
    }

    fun observeActivities(): Observable<List<DetectedActivity>> = subject
}
