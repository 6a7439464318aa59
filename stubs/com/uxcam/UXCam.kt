// Stand-in for the UXCam analytics SDK's entry point (com.uxcam.UXCam), which no registry here
// serves. It keeps what the app told it and writes each call to android.util.Log under "UXCam".
package com.uxcam

import android.util.Log

object UXCam {

    private const val TAG = "UXCam"

    // What the app told it; the log shows the same to a run.
    private var appKey: String? = null
    private var automaticScreenNameTagging = true
    private var optedIn = true
    private var userIdentity: String? = null
    private val screenNames = mutableListOf<String>()

    fun startWithKey(key: String) {
        appKey = key
        Log.d(TAG, "startWithKey($key)")
    }

    fun setAutomaticScreenNameTagging(enable: Boolean) {
        automaticScreenNameTagging = enable
        Log.d(TAG, "setAutomaticScreenNameTagging($enable)")
    }

    fun optInOverall() {
        optedIn = true
        Log.d(TAG, "optInOverall()")
    }

    fun optOutOverall() {
        optedIn = false
        Log.d(TAG, "optOutOverall()")
    }

    fun setUserIdentity(id: String?) {
        userIdentity = id
        Log.d(TAG, "setUserIdentity($id)")
    }

    fun tagScreenName(name: String) {
        screenNames += name
        Log.d(TAG, "tagScreenName($name)")
    }
}
