// Stand-in for the rxpm library (me.dmdev.rxpm), which no registry here serves: only what the app's
// base classes and their delegates use.
package me.dmdev.rxpm

/**
 * A screen (activity or fragment) driven by a presentation model. The delegates call the two hooks.
 */
interface PmView<PM : PresentationModel> {

    val presentationModel: PM

    /** Creates the screen's model; the delegate calls it once, when the screen is created. */
    fun providePresentationModel(): PM

    /** Connects the views to the model; the delegate calls it each time the model is bound. */
    fun onBindPresentationModel(pm: PM)
}
