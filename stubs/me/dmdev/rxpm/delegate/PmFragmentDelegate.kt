// Stand-in for the rxpm library (me.dmdev.rxpm), which no registry here serves: the fragment
// delegate, with the lifecycle calls PmFragment makes.
package me.dmdev.rxpm.delegate

import android.os.Bundle
import androidx.fragment.app.Fragment
import me.dmdev.rxpm.PmView
import me.dmdev.rxpm.PresentationModel

/**
 * Ties a fragment's presentation model to the fragment: created in onCreate, bound while the
 * fragment has its view, resumed while it is resumed, destroyed in onDestroy. The model outlives the
 * fragment's views (e.g. on the back stack).
 */
class PmFragmentDelegate<PM : PresentationModel, F>(private val pmView: F)
        where F : Fragment, F : PmView<PM> {

    lateinit var presentationModel: PM
        private set

    fun onCreate(savedInstanceState: Bundle?) {
        presentationModel = pmView.providePresentationModel()
        presentationModel.create()
    }

    fun onViewCreated(savedInstanceState: Bundle?) {
        pmView.onBindPresentationModel(presentationModel)
        presentationModel.bind()
    }

    /** Nothing to do: the model is bound once the view exists (onViewCreated). */
    fun onActivityCreated(savedInstanceState: Bundle?) {}

    /** Nothing to do: the model follows the view and resume/pause, not start/stop. */
    fun onStart() {}

    fun onResume() = presentationModel.resume()

    /** Nothing to do: the models keep no state across recreation. */
    fun onSaveInstanceState(outState: Bundle) {}

    fun onPause() = presentationModel.pause()

    /** Nothing to do: the model follows the view and resume/pause, not start/stop. */
    fun onStop() {}

    fun onDestroyView() = presentationModel.unbind()

    fun onDestroy() = presentationModel.destroy()
}
