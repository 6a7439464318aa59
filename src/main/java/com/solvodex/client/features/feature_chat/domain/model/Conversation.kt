package com.solvodex.client.features.feature_chat.domain.model

/**
 * A chat conversation, as a [Thread] holds it.
 */
class Conversation
