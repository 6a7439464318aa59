package com.solvodex.client.v2.data.db.converter

import org.json.JSONArray

/**
 * Reads a list of ids stored as a JSON array of numbers, e.g. "[3,5]".
 */
object LongListConverter {

    /**
     * A NULL or blank column gives an empty list.
     */
    @JvmStatic
    fun to(value: String?): List<Long> {
        if (value.isNullOrBlank()) {
            return emptyList()
        }
        val array = JSONArray(value)
        return List(array.length()) { array.getLong(it) }
    }
}
