/*
 * Bundles an optional conversation, its message groups, and total and unread message counts.
 */
package com.solvodex.client.features.feature_chat.domain.model

data class Thread(
    val conversation: Conversation?,
    val messages: List<MessagesGroup>,
    val messagesCount: Long,
    val unreadMessagesCount: Long
)
