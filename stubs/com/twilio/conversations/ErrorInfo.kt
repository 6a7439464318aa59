// Stand-in for the Twilio Conversations SDK's error details (com.twilio.conversations.ErrorInfo),
// which no registry here serves: the code and message of a failed SDK call.
package com.twilio.conversations

class ErrorInfo(val code: Int, val message: String)
