package com.solvodex.client.base

import me.dmdev.rxpm.PresentationModel

/**
 * A presentation model whose navigation commands wait while navigation is paused and run, in the
 * order issued, when it resumes. Navigation starts paused: PmActivity and PmFragment resume it once
 * fragment transactions are allowed and pause it when the screen pauses.
 */
abstract class NavigationalLifecyclePm : PresentationModel() {

    /** A navigation step the model asks its screen to take. */
    interface Command

    /** Carries out the commands; the screen sets it when it binds to the model. */
    lateinit var navigator: (Command) -> Unit

    private val waiting = ArrayDeque<Command>()
    private var paused = true

    protected fun navigate(command: Command) {
        if (paused) waiting.addLast(command) else navigator(command)
    }

    fun resumeNavigation() {
        paused = false
        while (waiting.isNotEmpty()) {
            navigator(waiting.removeFirst())
        }
    }

    fun pauseNavigation() {
        paused = true
    }
}
