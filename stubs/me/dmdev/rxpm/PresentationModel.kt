// Stand-in for the rxpm library (me.dmdev.rxpm), which no registry here serves: only what the app's
// base classes, their delegates and its screens use.
package me.dmdev.rxpm

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * A screen's model, outliving the screen's views: it is created, then bound and unbound (maybe
 * several times) as the views come and go, resumed and paused with the screen, and destroyed at the
 * end. The delegates drive it; subclasses override the callbacks they need.
 */
abstract class PresentationModel {

    private val unbindDisposables = CompositeDisposable()
    private val destroyDisposables = CompositeDisposable()

    /** Keeps [disposable] until the model is next unbound (for subscriptions of the views). */
    fun untilUnbind(disposable: Disposable) {
        unbindDisposables.add(disposable)
    }

    /** Keeps [disposable] until the model is destroyed. */
    fun untilDestroy(disposable: Disposable) {
        destroyDisposables.add(disposable)
    }

    protected open fun onCreate() {}

    protected open fun onBind() {}

    protected open fun onResume() {}

    protected open fun onPause() {}

    protected open fun onUnbind() {}

    protected open fun onDestroy() {}

    internal fun create() = onCreate()

    internal fun bind() = onBind()

    internal fun resume() = onResume()

    internal fun pause() = onPause()

    internal fun unbind() {
        onUnbind()
        // clear, not dispose: the model can be bound again.
        unbindDisposables.clear()
    }

    internal fun destroy() {
        onDestroy()
        destroyDisposables.dispose()
    }
}
