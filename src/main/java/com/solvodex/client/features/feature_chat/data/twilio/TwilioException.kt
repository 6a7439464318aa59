package com.solvodex.client.features.feature_chat.data.twilio

import com.twilio.conversations.ErrorInfo

/**
 * A failed Twilio call as a Throwable; [errorInfo] keeps Twilio's code and message.
 */
class TwilioException(val errorInfo: ErrorInfo) : Exception("${errorInfo.code}: ${errorInfo.message}")
