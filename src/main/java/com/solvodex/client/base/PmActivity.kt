/*
 * Binds an RxPM presentation model to an AppCompatActivity by forwarding lifecycle callbacks to a
 * PmActivityDelegate. On the way up (create, post-create, start, resume), super runs first and
 * then the delegate. On the way down (save, pause, stop, destroy), the delegate runs before super.
 * A presentation model that is a NavigationalLifecyclePm also has its navigation resumed in
 * onResumeFragments and paused at the start of onPause.
 */
package com.solvodex.client.base

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import me.dmdev.rxpm.PmView
import me.dmdev.rxpm.PresentationModel
import me.dmdev.rxpm.delegate.PmActivityDelegate

abstract class PmActivity<PM : PresentationModel> : AppCompatActivity, PmView<PM> {

    // region == Constructors ==============================================================

    constructor() : super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    // endregion


    // region == Delegating ================================================================

    private val delegate: PmActivityDelegate<PM, PmActivity<PM>> by lazy(LazyThreadSafetyMode.NONE) {
        // The delegate is built lazily without synchronization on first access, so it must first
        // be touched from the main thread.
        PmActivityDelegate(this)
    }

    override val presentationModel: PM
        get() = delegate.presentationModel

    // endregion


    // region == Activity lifecycle ========================================================

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        delegate.onCreate(savedInstanceState)
    }

    @SuppressLint("MissingSuperCall")
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        delegate.onPostCreate()
    }

    @SuppressLint("MissingSuperCall")
    override fun onStart() {
        super.onStart()
        delegate.onStart()
    }

    @SuppressLint("MissingSuperCall")
    override fun onResume() {
        super.onResume()
        delegate.onResume()
    }

    /**
     * The delegate writes presentation model state into outState before super saves the activity's
     * own state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        delegate.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * Navigation resumes only after super has resumed the fragments, so navigation runs while the
     * fragments are resumed.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()
        (presentationModel as? NavigationalLifecyclePm)?.resumeNavigation()
    }

    /**
     * Navigation is paused before the delegate pauses the presentation model.
     */
    @SuppressLint("MissingSuperCall")
    override fun onPause() {
        (presentationModel as? NavigationalLifecyclePm)?.pauseNavigation()
        delegate.onPause()
        super.onPause()
    }

    override fun onStop() {
        delegate.onStop()
        super.onStop()
    }

    @SuppressLint("MissingSuperCall")
    override fun onDestroy() {
        delegate.onDestroy()
        super.onDestroy()
    }

    // endregion
}
