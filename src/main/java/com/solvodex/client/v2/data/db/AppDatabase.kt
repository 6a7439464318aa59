package com.solvodex.client.v2.data.db

import androidx.room.RoomDatabase
import com.solvodex.client.v2.data.db.dao.TourDao

/**
 * The app's database, at version 20. Room's annotation processor is not run, so its
 * implementation, AppDatabase_Impl, is written by hand and found by Room under that name.
 */
abstract class AppDatabase : RoomDatabase() {

    abstract fun tourDao(): TourDao
}
