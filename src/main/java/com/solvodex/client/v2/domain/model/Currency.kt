/*
 * Holds one currency's names, symbol, alignment and usdRate.
 */
package com.solvodex.client.v2.domain.model

data class Currency(
    val id: Long,
    val name: String?,
    val shortName: String?,
    val iso: String?,
    val symbol: String?,
    val align: Int,
    val usdRate: Double,
)
