package com.solvodex.client.v2.domain.model.enum_

/**
 * The currencies a tour's prices can be displayed in, by their server id.
 */
enum class CurrencyEnum(val id: Long) {
    USD(1),
    EUR(2),
    GBP(3),
}
