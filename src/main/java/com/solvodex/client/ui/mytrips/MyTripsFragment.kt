/*
 * Builds MyTripsPm from the App's DAO and tracker, then on binding attaches a new MyTripsAdapter
 * to the root list and feeds it every list the model emits.
 */
package com.solvodex.client.ui.mytrips

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvodex.client.App
import com.solvodex.client.R
import com.solvodex.client.base.PmFragment

/** The "my trips" screen: the list of the user's trips. */
class MyTripsFragment : PmFragment<MyTripsPm>(R.layout.fragment_my_trips) {

    override fun providePresentationModel(): MyTripsPm {
        val app = requireActivity().application as App
        return MyTripsPm(app.tourDao, app.analyticsTracker)
    }

    override fun onBindPresentationModel(pm: MyTripsPm) {
        val adapter = MyTripsAdapter()
        // The layout's root is the list.
        (requireView() as RecyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        // Disposed on unbind; items replays its latest list, so a recreated view fills at once.
        pm.untilUnbind(pm.items.subscribe(adapter::submit))
    }
}
