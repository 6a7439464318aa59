/*
 * Points to one media attachment by conversation, message index and media id, with optional name
 * and local URI.
 */
package com.solvodex.client.ui.common.items

data class ChatDocument(
    val conversationSid: String,
    val messageIndex: Long,
    val mediaSid: String,
    val fileName: String?,
    val localFileUri: String?
)
