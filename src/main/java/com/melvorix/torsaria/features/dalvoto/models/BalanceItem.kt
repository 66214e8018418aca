/*
 * One account balance row: an id, an amount, a display name, a currency symbol and a promo flag.
 */
package com.melvorix.torsaria.features.dalvoto.models

data class BalanceItem(
        val id: Long,
        val money: Double,
        val name: String,
        val currencySymbol: String,
        val promo: Boolean = false
)
