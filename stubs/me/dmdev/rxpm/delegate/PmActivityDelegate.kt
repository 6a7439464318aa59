// Stand-in for the rxpm library (me.dmdev.rxpm), which no registry here serves: the activity
// delegate, with the lifecycle calls PmActivity makes.
package me.dmdev.rxpm.delegate

import android.app.Activity
import android.os.Bundle
import me.dmdev.rxpm.PmView
import me.dmdev.rxpm.PresentationModel

/**
 * Ties an activity's presentation model to the activity: created in onCreate, bound while the
 * activity is started, resumed while it is resumed, destroyed in onDestroy.
 */
class PmActivityDelegate<PM : PresentationModel, A>(private val pmView: A)
        where A : Activity, A : PmView<PM> {

    lateinit var presentationModel: PM
        private set

    fun onCreate(savedInstanceState: Bundle?) {
        presentationModel = pmView.providePresentationModel()
        presentationModel.create()
    }

    /** Nothing to do: the model is bound in onStart. */
    fun onPostCreate() {}

    fun onStart() {
        pmView.onBindPresentationModel(presentationModel)
        presentationModel.bind()
    }

    fun onResume() = presentationModel.resume()

    /** Nothing to do: the models keep no state across recreation. */
    fun onSaveInstanceState(outState: Bundle) {}

    fun onPause() = presentationModel.pause()

    fun onStop() = presentationModel.unbind()

    fun onDestroy() = presentationModel.destroy()
}
