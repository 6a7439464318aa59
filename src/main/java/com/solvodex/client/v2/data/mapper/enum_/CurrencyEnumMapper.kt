package com.solvodex.client.v2.data.mapper.enum_

import com.solvodex.client.v2.domain.model.enum_.CurrencyEnum

/**
 * Null for an id no currency has.
 */
fun Long.toCurrencyEnum(): CurrencyEnum? = CurrencyEnum.values().firstOrNull { it.id == this }
