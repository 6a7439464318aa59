package com.solvodex.client.logger

import android.util.Log

/**
 * Writes to android.util.Log. Parameters, when given, are appended to the message as key=value
 * pairs.
 */
object Logger {

    enum class Priority {
        DEBUG,
        ERROR
    }

    fun log(
        priority: Priority,
        tag: String,
        message: String,
        parameters: Map<String, String> = emptyMap()
    ) {
        val text = if (parameters.isEmpty()) {
            message
        } else {
            message + " " + parameters.entries.joinToString(", ") { "${it.key}=${it.value}" }
        }
        when (priority) {
            Priority.DEBUG -> Log.d(tag, text)
            Priority.ERROR -> Log.e(tag, text)
        }
    }
}
