/*
 * Carries a conversation's id, version and Twilio conversation SID as an IdVersionPart.
 */
package com.solvodex.client.features.feature_chat.data.model.entity

import com.solvodex.client.v2.data.models.entity.IdVersionPart

data class ConversationVersionPart(
        override val id: Long,
        override val version: Long,
        val twilioConversationSid: String
): IdVersionPart()
