package com.solvodex.client.features.feature_chat.domain.model

/**
 * A group of messages shown together in a [Thread].
 */
class MessagesGroup
