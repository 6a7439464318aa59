/*
 * Copies a stored currency row into the domain currency field by field; version and
 * usdRateTimestamp are left out.
 */
package com.solvodex.client.v2.data.mapper

import com.solvodex.client.v2.data.models.entity.CurrencyEntity
import com.solvodex.client.v2.domain.model.Currency

fun CurrencyEntity.toDomain(): Currency =
    Currency(
        id = currencyId,
        name = name,
        shortName = shortName,
        iso = iso,
        symbol = symbol,
        align = align,
        usdRate = usdRate,
    )
