/*
 * Room entity for a row of currencies, with columns that match the table built in the 2→3
 * migration. Booleans map to INTEGER 0/1, and @get:JvmName gives them is-prefixed Java getters
 * such as isCrypto.
 */
package org.melvorix.onexdatabase.entity

import android.os.Build
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "currencies")
data class Currency(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Long,
    @ColumnInfo
    val code: String,
    @ColumnInfo
    val name: String,
    @ColumnInfo
    @get:JvmName("isTop")
    val top: Boolean,
    @ColumnInfo(name = "ruble_to_currency_rate")
    val rubleToCurrencyRate: Double,
    @ColumnInfo
    val symbol: String,
    @ColumnInfo(name = "min_out_deposit")
    val minOutDeposit: Double,
    @ColumnInfo(name = "min_out_deposit_electron")
    val minOutDepositElectron: Double,
    @ColumnInfo(name = "min_sum_bets")
    val minSumBet: Double,
    @ColumnInfo
    val round: Int,
    @ColumnInfo(name = "registration_hidden")
    @get:JvmName("isRegistrationHidden")
    val registrationHidden: Boolean,
    // should be boolean?
    @ColumnInfo
    @get:JvmName("isCrypto")
    val crypto: Boolean
) {

    /**
     * On API 21 and up this returns symbol, otherwise code, so a device on API 19 gets code.
     */
    val displaySymbol: String
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) symbol else code

    /**
     * Declared empty so that extension functions can target Currency.Companion.
     */
    companion object
}
