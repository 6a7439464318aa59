// Stand-in for play-services-location's com.google.android.gms.location.ActivityRecognitionClient,
// which forwards every request to the Google Play services app on the phone. Here this class is that
// host: it checks the app's ACTIVITY_RECOGNITION permission as Play services does, and keeps each
// PendingIntent it was given until it is removed (readable through the static accessors).
package com.google.android.gms.location;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class ActivityRecognitionClient {

    // Registrations live in the host, not in one client, so they are shared like Play services'.
    private static final Map<PendingIntent, Long> activityUpdates =
            Collections.synchronizedMap(new LinkedHashMap<>());
    private static final Map<PendingIntent, ActivityTransitionRequest> transitionUpdates =
            Collections.synchronizedMap(new LinkedHashMap<>());

    private final Context context;

    public ActivityRecognitionClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public Task<Void> requestActivityUpdates(long detectionIntervalMillis, PendingIntent callbackIntent) {
        checkPermission();
        activityUpdates.put(callbackIntent, detectionIntervalMillis);
        return Tasks.forResult(null);
    }

    public Task<Void> removeActivityUpdates(PendingIntent callbackIntent) {
        activityUpdates.remove(callbackIntent);
        return Tasks.forResult(null);
    }

    public Task<Void> requestActivityTransitionUpdates(ActivityTransitionRequest activityTransitionRequest,
                                                       PendingIntent pendingIntent) {
        checkPermission();
        transitionUpdates.put(pendingIntent, activityTransitionRequest);
        return Tasks.forResult(null);
    }

    public Task<Void> removeActivityTransitionUpdates(PendingIntent pendingIntent) {
        transitionUpdates.remove(pendingIntent);
        return Tasks.forResult(null);
    }

    /** The PendingIntents with an activity update request, each with its interval in millis. */
    public static Map<PendingIntent, Long> getActivityUpdates() {
        synchronized (activityUpdates) {
            return new LinkedHashMap<>(activityUpdates);
        }
    }

    /** The PendingIntents with a transition update request, each with its request. */
    public static Map<PendingIntent, ActivityTransitionRequest> getTransitionUpdates() {
        synchronized (transitionUpdates) {
            return new LinkedHashMap<>(transitionUpdates);
        }
    }

    private void checkPermission() {
        if (context.checkPermission(Manifest.permission.ACTIVITY_RECOGNITION, Process.myPid(), Process.myUid())
                != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("Activity recognition requires "
                    + Manifest.permission.ACTIVITY_RECOGNITION);
        }
    }
}
