package com.solvodex.client.v2.data.db.converter

import org.json.JSONArray

/**
 * Reads opening hours stored as a JSON array of strings, one line per entry, e.g.
 * ["Monday: 9:00 - 17:00", "Tuesday: Closed"].
 */
object OpeningHoursListConverter {

    @JvmStatic
    fun to(value: String): List<String> {
        val array = JSONArray(value)
        return List(array.length()) { array.getString(it) }
    }
}
