/*
 * Room migration from schema 19 to 20 that adds a nullable avatar local URI column to user;
 * existing rows get NULL.
 */
package com.solvodex.client.v2.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration19to20 : Migration(19, 20) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE user ADD COLUMN avatar_image_local_uri TEXT")
    }
}
