/*
 * Checks App.buildDatabase against database files it did not write itself: a file at schema
 * version 16 is migrated up with its rows kept, and with no file present the store starts as a
 * copy of a same-named asset. Files are edited with plain SQLite between Room opens, and queries
 * run through io because Room rejects them on the main thread.
 */
package com.solvodex.client.v2.data.db

import android.content.ContextWrapper
import android.content.res.ApkAssets
import android.content.res.AssetManager
import android.database.sqlite.SQLiteDatabase
import com.solvodex.client.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    private fun columns(db: AppDatabase, table: String): List<String> =
        db.openHelper.readableDatabase.query("PRAGMA table_info(`$table`)").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(1) else null }.toList()
        }

    /** Rewrites the app's database file with plain SQLite, outside Room. */
    private fun rewriteFile(block: (SQLiteDatabase) -> Unit) =
        SQLiteDatabase.openDatabase(app.getDatabasePath(App.DATABASE_NAME).path, null, SQLiteDatabase.OPEN_READWRITE)
            .use(block)

    @Test
    fun migratesAVersion16FileTo20() {
        // Room creates the file at its current schema; closing it lets the file be rewritten.
        App.buildDatabase(app).apply { io { tourDao().insert(tour(1, 1)) } }.close()
        rewriteFile { file ->
            listOf(
                "user" to "is_admin", "user" to "is_guide", "user" to "is_observer",
                "user" to "avatar_image_local_uri", "tour" to "departure", "itinerary" to "footer"
            ).forEach { (table, column) -> file.execSQL("ALTER TABLE `$table` DROP COLUMN `$column`") }
            // Dropping these columns and setting version 16 makes the next open treat the file as
            // version 16 and run the migrations up to 20.
            file.version = 16
        }

        val db = App.buildDatabase(app)
        val tour = io { db.tourDao().getById(1) }!!.tour
        assertEquals("Tour 1", tour.name)
        // The row survives the migration; departure comes back as a re-added column with no value.
        assertNull(tour.departure)
        io {
            assertEquals(20, db.openHelper.readableDatabase.version)
            assertEquals(
                listOf("user_id", "is_admin", "is_guide", "is_observer", "avatar_image_local_uri"),
                columns(db, "user")
            )
            // The dropped columns come back after the key column, in the listed order.
            assertEquals(listOf("itinerary_id", "footer"), columns(db, "itinerary"))
        }
        db.close()
    }

    @Test
    fun startsAsACopyOfTheShippedAsset() {
        // With no asset of that name, the database starts empty.
        App.buildDatabase(app).apply {
            assertEquals(0, io { tourDao().count() })
            io { tourDao().insert(tour(5, 1)) }
        }.close()
        // A shipped file without Room's identity table is checked table by table on first open.
        rewriteFile { it.execSQL("DROP TABLE room_master_table") }
        val apk = File(app.cacheDir, "assets.apk")
        // Packs the file as assets/<name> in a zip laid out like an APK, so an AssetManager can
        // load it.
        ZipOutputStream(apk.outputStream()).use { out ->
            out.putNextEntry(ZipEntry("assets/${App.DATABASE_NAME}"))
            app.getDatabasePath(App.DATABASE_NAME).inputStream().use { it.copyTo(out) }
        }
        // Deleting the live file forces the next build to start from the asset.
        app.deleteDatabase(App.DATABASE_NAME)

        val shipped = AssetManager.Builder().addApkAssets(ApkAssets.loadFromPath(apk.path)).build()
        val db = App.buildDatabase(object : ContextWrapper(app) {
            override fun getAssets() = shipped
        })
        // Tour 5 can only have come from the asset, since the live file was deleted.
        assertEquals(listOf(5L), io { db.tourDao().getAll().map { it.tour.tourId } })
        db.close()
    }
}
