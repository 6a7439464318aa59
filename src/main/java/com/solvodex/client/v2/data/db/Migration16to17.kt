/*
 * Room migration from schema 16 to 17 that adds three integer flag columns to the user table.
 */
package com.solvodex.client.v2.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration16to17 : Migration(16, 17) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // Each column is added without NOT NULL or a default, so existing rows read NULL.
        database.execSQL("ALTER TABLE user ADD COLUMN is_admin INTEGER")
        database.execSQL("ALTER TABLE user ADD COLUMN is_guide INTEGER")
        database.execSQL("ALTER TABLE user ADD COLUMN is_observer INTEGER")
    }
}
