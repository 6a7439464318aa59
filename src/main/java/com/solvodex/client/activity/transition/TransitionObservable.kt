/*
 * Bridges the broadcast receiver to Rx through one PublishSubject: each batch goes only to those
 * subscribed at that moment, and earlier batches are not replayed to later subscribers.
 */
package com.solvodex.client.activity.transition

import com.google.android.gms.location.ActivityTransitionEvent

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Passes the transitions [TransitionReceiver] receives on to the subscribers.
 */
class TransitionObservable {

    private val subject = PublishSubject.create<List<ActivityTransitionEvent>>()

    fun onTransitions(events: List<ActivityTransitionEvent>) {
        subject.onNext(events)
    }

    fun observeTransitions(): Observable<List<ActivityTransitionEvent>> = subject
}
