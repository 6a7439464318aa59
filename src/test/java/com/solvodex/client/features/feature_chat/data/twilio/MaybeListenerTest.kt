/*
 * Checks that MaybeListener turns a Twilio-style callback into a Maybe: a value succeeds, null
 * completes empty, an ErrorInfo fails with TwilioException, and calls after disposal are dropped.
 */
package com.solvodex.client.features.feature_chat.data.twilio

import com.twilio.conversations.ErrorInfo
import io.reactivex.Maybe
import io.reactivex.observers.TestObserver
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Test

class MaybeListenerTest {

    /**
     * Set inside Maybe.create, which runs on subscription, so it is ready once subscribe returns.
     */
    private lateinit var listener: MaybeListener<String>

    /** Subscribes to a Maybe whose emitter goes to a MaybeListener, as a Twilio call's would. */
    private fun subscribe(): TestObserver<String> =
        Maybe.create<String> { listener = MaybeListener(it) }.test()

    @Test
    fun emitsTheResult() {
        val observer = subscribe()
        listener.onSuccess("x")
        observer.assertResult("x")
    }

    @Test
    fun nullResultCompletesEmpty() {
        val observer = subscribe()
        listener.onSuccess(null)
        // assertResult with no values means completed without a value.
        observer.assertResult()
    }

    @Test
    fun errorFailsWithTwilioExceptionCarryingCodeAndMessage() {
        val observer = subscribe()
        listener.onError(ErrorInfo(50300, "Service unavailable"))
        observer.assertError {
            it is TwilioException && it.errorInfo.code == 50300 && it.errorInfo.message == "Service unavailable"
        }
    }

    @Test
    fun nothingArrivesAfterDisposal() {
        // An error sent to a disposed emitter would go to RxJavaPlugins as undeliverable.
        val undeliverable = mutableListOf<Throwable>()
        // Replaces the global handler so undeliverable errors are collected rather than thrown;
        // the finally block restores it for other tests.
        RxJavaPlugins.setErrorHandler { undeliverable += it }
        try {
            val observer = subscribe()
            observer.dispose()
            listener.onError(ErrorInfo(50300, "Service unavailable"))
            listener.onSuccess("x")
            observer.assertEmpty()
            // Neither call reached the observer, and the error was not passed on as undeliverable.
            assertEquals(emptyList<Throwable>(), undeliverable)
        } finally {
            RxJavaPlugins.reset()
        }
    }
}
