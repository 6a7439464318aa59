/*
 * Binds an RxPM presentation model to a Fragment through a PmFragmentDelegate, forwarding each
 * lifecycle callback, including the view-created, activity-created and view-destroyed ones.
 * Creation-side callbacks call super first and then the delegate. Teardown callbacks call the
 * delegate first and then super, so the delegate still sees the fragment and its view. If the
 * presentation model is a NavigationalLifecyclePm, its navigation follows the resume/pause window.
 */
package com.solvodex.client.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import me.dmdev.rxpm.PmView
import me.dmdev.rxpm.PresentationModel
import me.dmdev.rxpm.delegate.PmFragmentDelegate

abstract class PmFragment<PM : PresentationModel> : Fragment, PmView<PM> {

    // region == Constructors ==============================================================

    constructor() : super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    // endregion


    // region == Delegating ================================================================

    private val delegate: PmFragmentDelegate<PM, PmFragment<PM>> by lazy(LazyThreadSafetyMode.NONE) {
        // The delegate is created lazily without locking on first access, whether that comes from
        // a lifecycle call or from presentationModel.
        PmFragmentDelegate(this)
    }

    override val presentationModel: PM
        get() = delegate.presentationModel

    // endregion


    // region == Fragment lifecycle ========================================================

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        delegate.onCreate(savedInstanceState)
    }

    @SuppressLint("MissingSuperCall")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.onViewCreated(savedInstanceState)
    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        delegate.onActivityCreated(savedInstanceState)
    }

    @SuppressLint("MissingSuperCall")
    override fun onStart() {
        super.onStart()
        delegate.onStart()
    }

    @SuppressLint("MissingSuperCall")
    override fun onResume() {
        super.onResume()
        // Navigation resumes only after the delegate has resumed the presentation model, so queued
        // navigation reaches a resumed model.
        delegate.onResume()
        (presentationModel as? NavigationalLifecyclePm)?.resumeNavigation()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        delegate.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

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

    /**
     * The delegate runs before super while the fragment's view still exists.
     */
    override fun onDestroyView() {
        delegate.onDestroyView()
        super.onDestroyView()
    }

    @SuppressLint("MissingSuperCall")
    override fun onDestroy() {
        delegate.onDestroy()
        super.onDestroy()
    }

    // endregion
}
