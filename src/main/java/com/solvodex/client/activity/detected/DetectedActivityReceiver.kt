package com.solvodex.client.activity.detected

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.google.android.gms.location.ActivityRecognitionResult
import com.solvodex.client.App

/**
 * Receives Play services' activity updates and hands them to the app's DetectedActivityObservable.
 */
class DetectedActivityReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val result = ActivityRecognitionResult.extractResult(intent) ?: return
        (context.applicationContext as App).detectedActivityObservable
            .onActivitiesDetected(result.probableActivities)
    }

    companion object {
        // Mutable, so Play services can add the result to the intent.
        fun getPendingIntent(context: Context): PendingIntent =
            PendingIntent.getBroadcast(
                context, 0, Intent(context, DetectedActivityReceiver::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
    }
}
