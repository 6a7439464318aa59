/*
 * Sets up the shared objects when Android creates the application: the Room database, the
 * analytics tracker and the activity recognition client. Screens and broadcast receivers reach
 * them by casting applicationContext to App, so the lateinit properties can be read only after
 * onCreate has run. The two observables exist from construction, so the recognition client is
 * built around the same instances the receivers feed.
 */
package com.solvodex.client

import android.app.Application
import android.content.Context
import androidx.room.Room
import com.solvodex.client.activity.ActivityRecognitionClient
import com.solvodex.client.activity.GoogleActivityRecognitionClient
import com.solvodex.client.activity.detected.DetectedActivityObservable
import com.solvodex.client.activity.transition.TransitionObservable
import com.solvodex.client.analytics.AnalyticsTracker
import com.solvodex.client.db.createFromAssetSafe
import com.solvodex.client.v2.data.db.AppDatabase
import com.solvodex.client.v2.data.db.Migration16to17
import com.solvodex.client.v2.data.db.Migration17to18
import com.solvodex.client.v2.data.db.Migration18to19
import com.solvodex.client.v2.data.db.Migration19to20
import com.solvodex.client.v2.data.db.dao.TourDao
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * Builds the database and the objects the screens, receivers and mappers share.
 */
class App : Application() {

    lateinit var database: AppDatabase
        private set

    val tourDao: TourDao
        get() = database.tourDao()

    // DTOs with a committed adapter keep it; the others are read by reflection.
    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    lateinit var analyticsTracker: AnalyticsTracker
        private set

    // The receivers reach these through the application.
    val detectedActivityObservable = DetectedActivityObservable()
    val transitionObservable = TransitionObservable()

    lateinit var activityRecognitionClient: ActivityRecognitionClient
        private set

    override fun onCreate() {
        super.onCreate()
        // Built first: tourDao reads this property, and reading it before this assignment throws
        // UninitializedPropertyAccessException.
        database = buildDatabase(this)
        analyticsTracker = UxCamAnalyticsTracker()
        activityRecognitionClient =
            GoogleActivityRecognitionClient(this, detectedActivityObservable, transitionObservable)
    }

    companion object {
        const val DATABASE_NAME = "solvodex.db"

        /**
         * Opens DATABASE_NAME, passes the same name to createFromAssetSafe, and upgrades older
         * files one step at a time: a file at version 17 runs 17to18, then 18to19, then 19to20.
         */
        fun buildDatabase(context: Context): AppDatabase =
            Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME)
                .createFromAssetSafe(context, DATABASE_NAME)
                .addMigrations(Migration16to17, Migration17to18, Migration18to19, Migration19to20)
                .build()
    }
}
