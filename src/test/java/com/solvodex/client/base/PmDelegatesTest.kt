/*
 * Checks that PmActivity and PmFragment drive their presentation models through the host
 * lifecycle. Each host hands its own log to a RecordingPm, so the model's callbacks and the host's
 * bind callback land in one list and their relative order is asserted.
 */
package com.solvodex.client.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import me.dmdev.rxpm.PresentationModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

private class RecordingPm(private val log: MutableList<String>) : PresentationModel() {
    override fun onCreate() { log += "create" }
    override fun onBind() { log += "bind" }
    override fun onResume() { log += "resume" }
    override fun onPause() { log += "pause" }
    override fun onUnbind() { log += "unbind" }
    override fun onDestroy() { log += "destroy" }
}

class RecordingActivity : PmActivity<PresentationModel>() {
    val log = mutableListOf<String>()
    override fun providePresentationModel(): PresentationModel = RecordingPm(log)
    override fun onBindPresentationModel(pm: PresentationModel) { log += "view bound" }
}

class RecordingFragment : PmFragment<PresentationModel>() {
    val log = mutableListOf<String>()
    override fun providePresentationModel(): PresentationModel = RecordingPm(log)
    override fun onBindPresentationModel(pm: PresentationModel) {
        // Records which case happened, so a bind before the view exists changes the list and fails
        // the test.
        log += if (view != null) "view bound" else "bound without a view"
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?) =
        View(inflater.context)
}

@RunWith(RobolectricTestRunner::class)
class PmDelegatesTest {

    @Test
    fun modelsFollowTheActivityAndFragmentLifecycles() {
        val controller = Robolectric.buildActivity(RecordingActivity::class.java).setup()
        val fragment = RecordingFragment()
        // commitNow adds the fragment to the already resumed activity, so it moves to resumed at
        // once.
        controller.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment).commitNow()

        controller.pause().stop().destroy()

        // Both hosts must give the same order: the view is bound before the model's onBind, and
        // the model is unbound before destroy.
        val expected = listOf("create", "view bound", "bind", "resume", "pause", "unbind", "destroy")
        assertEquals(expected, controller.get().log)
        assertEquals(expected, fragment.log)
    }
}
