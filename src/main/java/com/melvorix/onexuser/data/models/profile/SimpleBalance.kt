/*
 * Holds one account balance as flat fields, built directly or from a BalanceInfo plus a separately
 * supplied currency symbol. Equality and hashing are written by hand, so two balances that differ
 * only in account type compare equal and share a hash; empty() gives a zeroed placeholder.
 */
package com.melvorix.onexuser.data.models.profile

import com.melvorix.onexcore.data.configs.TypeAccount
import com.melvorix.onexuser.data.models.balance.BalanceInfo

data class SimpleBalance(
    val balanceId: Long,
    val moneyId: Long,
    val moneyName: String,
    val moneyCount: Double,
    val moneySymbol: String,
    val typeAccount: TypeAccount,
    val isPrimaryOrMulti: Boolean,
    val isPrimary: Boolean
) {

    /**
     * The symbol is not taken from BalanceInfo: the caller passes it in. The stored account code
     * is converted through TypeAccount.fromCode.
     */
    constructor(balanceInfo: BalanceInfo, symbol: String) : this(
        balanceInfo.id,
        balanceInfo.currencyId,
        balanceInfo.displayName,
        balanceInfo.money,
        symbol,
        TypeAccount.fromCode(balanceInfo.typeAccount),
        balanceInfo.isPrimaryOrMultiCurrency,
        balanceInfo.isPrimary
    )

    // typeAccount is deliberately left out of equality and hashing
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SimpleBalance

        if (balanceId != other.balanceId) return false
        if (moneyId != other.moneyId) return false
        if (moneyName != other.moneyName) return false
        if (moneyCount != other.moneyCount) return false
        if (moneySymbol != other.moneySymbol) return false
        if (isPrimaryOrMulti != other.isPrimaryOrMulti) return false
        if (isPrimary != other.isPrimary) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the same seven fields that equals compares, multiplying the running value by 31
        // before adding each one.
        var result = balanceId.hashCode()
        result = 31 * result + moneyId.hashCode()
        result = 31 * result + moneyName.hashCode()
        result = 31 * result + moneyCount.hashCode()
        result = 31 * result + moneySymbol.hashCode()
        result = 31 * result + isPrimaryOrMulti.hashCode()
        result = 31 * result + isPrimary.hashCode()
        return result
    }

    companion object {
        /**
         * Each call builds a new instance. Because typeAccount is ignored by equals, this equals
         * any other zeroed balance, whatever its type.
         */
        fun empty(): SimpleBalance {
            return SimpleBalance(
                0,
                0,
                "",
                0.0,
                "",
                TypeAccount.UNKNOWN,
                false,
                false
            )
        }
    }
}
