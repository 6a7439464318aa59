package com.solvodex.client.activity.transition

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.google.android.gms.location.ActivityTransitionResult
import com.solvodex.client.App

/**
 * Receives Play services' activity transitions and hands them to the app's TransitionObservable.
 */
class TransitionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val result = ActivityTransitionResult.extractResult(intent) ?: return
        (context.applicationContext as App).transitionObservable.onTransitions(result.transitionEvents)
    }

    companion object {
        // Mutable, so Play services can add the result to the intent.
        fun getPendingIntent(context: Context): PendingIntent =
            PendingIntent.getBroadcast(
                context, 0, Intent(context, TransitionReceiver::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
    }
}
