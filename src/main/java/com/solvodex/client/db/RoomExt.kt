/*
 * Adds a builder extension that seeds a Room database from a bundled asset only when that file
 * name appears in the assets root. Otherwise it leaves the builder unchanged.
 */
package com.solvodex.client.db

import android.content.Context
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.solvodex.client.logger.Logger

/**
 * Checks if the db file exists in assets, and builds database from it.
 * Allows to provide callback for access to the db file.
 */
inline fun <reified T: RoomDatabase> RoomDatabase.Builder<T>.createFromAssetSafe(context: Context,
                                                                                 filePath: String,
                                                                                 noinline callback: ((SupportSQLiteDatabase) -> Unit)? = null): RoomDatabase.Builder<T> {
    // Only root-level asset names are listed, so a filePath containing a folder such as
    // "db/app.db" never matches.
    val list = context.assets.list("")
    val exists = list?.contains(filePath) ?: false

    Logger.log(priority = Logger.Priority.DEBUG, tag = "RoomDatabase", message = "file $filePath exists $exists")
    // When the asset is absent, the builder is returned with no prepackaged source.
    if (!exists) {
        return this
    }

    // The callback runs when Room opens the prepackaged file.
    if (callback != null) {
        val prepackagedDatabaseCallback = object: RoomDatabase.PrepackagedDatabaseCallback() {
            override fun onOpenPrepackagedDatabase(db: SupportSQLiteDatabase) {
                callback(db)
            }
        }
        this.createFromAsset(filePath, prepackagedDatabaseCallback)
    } else {
        this.createFromAsset(filePath)
    }

    return this
}
