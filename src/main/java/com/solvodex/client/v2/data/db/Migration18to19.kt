/*
 * Room migration from schema 18 to 19 that adds a nullable footer text column to itinerary.
 */
package com.solvodex.client.v2.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration18to19 : Migration(18, 19) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE itinerary ADD COLUMN footer TEXT")
    }
}
