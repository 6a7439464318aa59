// Stand-in for the Twilio Conversations SDK's callback type (com.twilio.conversations.CallbackListener),
// which no registry here serves: an SDK call reports its result or its error through it.
package com.twilio.conversations

interface CallbackListener<T> {

    fun onSuccess(result: T?)

    fun onError(errorInfo: ErrorInfo)
}
