/*
 * Hosts the screens MainPm asks for: binding hands the model a navigator, and each command it
 * issues becomes a fragment transaction on main_container.
 */
package com.solvodex.client.ui.main

import com.solvodex.client.R
import com.solvodex.client.base.NavigationalLifecyclePm
import com.solvodex.client.base.PmActivity
import com.solvodex.client.ui.mytrips.MyTripsFragment

/** The launcher activity: a container for the screens its model navigates to. */
class MainActivity : PmActivity<MainPm>(R.layout.activity_main) {

    override fun providePresentationModel() = MainPm()

    override fun onBindPresentationModel(pm: MainPm) {
        pm.navigator = ::navigate
    }

    private fun navigate(command: NavigationalLifecyclePm.Command) {
        when (command) {
            // Replace rather than add, so a repeated ShowMyTrips still leaves one MyTripsFragment
            // in the container.
            MainPm.ShowMyTrips -> supportFragmentManager.beginTransaction()
                .replace(R.id.main_container, MyTripsFragment())
                .commit()
        }
    }
}
