package com.solvodex.client.ui.main

import com.solvodex.client.base.NavigationalLifecyclePm

/** The main screen's model: it opens "my trips" first. */
class MainPm : NavigationalLifecyclePm() {

    object ShowMyTrips : Command

    override fun onCreate() {
        navigate(ShowMyTrips)
    }
}
