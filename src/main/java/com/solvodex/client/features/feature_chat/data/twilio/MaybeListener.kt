package com.solvodex.client.features.feature_chat.data.twilio

import com.twilio.conversations.CallbackListener
import com.twilio.conversations.ErrorInfo
import io.reactivex.MaybeEmitter

/**
 * Adapts a Twilio callback to an RxJava Maybe. Results arriving after disposal are dropped.
 */
class MaybeListener<T>(private val emitter: MaybeEmitter<T>): CallbackListener<T> {

    /**
     * Called when the operation has completed successfully.
     * A null result completes the emitter without a value.
     *
     * @param result the result of the operation.
     */
    override fun onSuccess(result: T?) {
        if (!emitter.isDisposed) {
            if (result != null) {
                emitter.onSuccess(result)
            } else {
                emitter.onComplete()
            }
        }
    }

    /**
     * Called when the operation failed.
     *
     * @param errorInfo an instance detailing the error
     */
    override fun onError(errorInfo: ErrorInfo) {
        // The error is wrapped in TwilioException so subscribers receive a Throwable.
        if (!emitter.isDisposed) {
            emitter.onError(TwilioException(errorInfo))
        }
    }
}
