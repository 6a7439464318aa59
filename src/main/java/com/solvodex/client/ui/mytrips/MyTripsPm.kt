package com.solvodex.client.ui.mytrips

import com.solvodex.client.analytics.AnalyticsTracker
import com.solvodex.client.analytics.ScreenEvent
import com.solvodex.client.ui.common.items.MyTripTitleItem
import com.solvodex.client.v2.data.db.dao.TourDao
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import me.dmdev.rxpm.PresentationModel

/**
 * The user's trips as title rows, kept up to date from the store for as long as the model lives.
 */
class MyTripsPm(
    private val tourDao: TourDao,
    private val analyticsTracker: AnalyticsTracker
) : PresentationModel() {

    private val itemsSubject = BehaviorSubject.create<List<MyTripTitleItem>>()

    /** The latest rows, on the main thread. */
    val items: Observable<List<MyTripTitleItem>> = itemsSubject.hide()

    override fun onCreate() {
        // Room emits on its own executor.
        untilDestroy(
            tourDao.observeByUserId()
                .map { tours -> tours.map { MyTripTitleItem(uniqueProperty = it.tour.tourId, text = it.tour.name) } }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(itemsSubject::onNext)
        )
    }

    override fun onResume() {
        analyticsTracker.track(ScreenEvent("my_trips"))
    }
}
