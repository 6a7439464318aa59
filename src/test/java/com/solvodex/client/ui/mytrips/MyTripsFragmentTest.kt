/*
 * Checks that renaming a stored tour updates the "my trips" list in place, reusing the row's view
 * holder.
 */
package com.solvodex.client.ui.mytrips

import com.solvodex.client.ui.main.MainActivity
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyTripsFragmentTest {

    @Test
    fun renamedTripRebindsItsTextInTheSameRow() {
        storeTours(1L to "Alpine Lakes", 2L to "Fjord Coast")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = awaitTripList(activity) { it.childCount == 2 }
        val holder = list.findViewHolderForAdapterPosition(1)!!

        // Version 2 is newer than the stored 1, so the upsert rewrites tour 2's name.
        storeTours(2L to "Fjord Coast by Night", version = 2)
        // Waits on the texts, not the count, since the row count stays at two.
        awaitTripList(activity) { it.rowTexts() == listOf("Alpine Lakes", "Fjord Coast by Night") }

        // A change without the payload would be drawn by a new holder, the old one animated away.
        assertSame(holder, list.findViewHolderForAdapterPosition(1))
    }
}
