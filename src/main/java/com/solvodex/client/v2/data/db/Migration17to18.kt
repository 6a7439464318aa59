/*
 * Room migration from schema 17 to 18 that adds a nullable departure text column to tour.
 */
package com.solvodex.client.v2.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration17to18 : Migration(17, 18) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE tour ADD COLUMN departure TEXT")
    }
}
