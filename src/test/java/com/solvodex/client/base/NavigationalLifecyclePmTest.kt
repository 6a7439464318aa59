/*
 * Checks that navigation commands run only while navigation is resumed: MainActivity shows its
 * first screen only after onResume, and commands issued while paused are queued and replayed in
 * order.
 */
package com.solvodex.client.base

import android.os.Looper
import com.solvodex.client.R
import com.solvodex.client.ui.main.MainActivity
import com.solvodex.client.ui.mytrips.MyTripsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NavigationalLifecyclePmTest {

    @Test
    fun firstScreenIsShownOnlyOnceTheActivityResumes() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start().postCreate(null)
        val fragments = controller.get().supportFragmentManager
        shadowOf(Looper.getMainLooper()).idle()
        // Created, started and post-created but not resumed, the activity has put nothing in
        // main_container even after the looper runs.
        assertNull(fragments.findFragmentById(R.id.main_container))

        controller.resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragments.findFragmentById(R.id.main_container) is MyTripsFragment)
    }

    /**
     * A data class, so recorded commands compare by n.
     */
    private data class Step(val n: Int) : NavigationalLifecyclePm.Command

    private class StepsPm : NavigationalLifecyclePm() {
        fun step(n: Int) = navigate(Step(n))
    }

    @Test
    fun commandsIssuedWhilePausedWaitAndRunInOrderOnResume() {
        val ran = mutableListOf<NavigationalLifecyclePm.Command>()
        // navigator receives each command that runs; the test records them in order.
        val pm = StepsPm().apply { navigator = { ran += it } }
        pm.resumeNavigation()
        pm.step(1)
        pm.pauseNavigation()
        pm.step(2)
        pm.step(3)
        // Only Step(1), issued while resumed, ran at once; 2 and 3 are held.
        assertEquals(listOf(Step(1)), ran)

        pm.resumeNavigation()
        assertEquals(listOf(Step(1), Step(2), Step(3)), ran)
    }
}
