/*
 * Holds one account balance as parsed from server JSON, with the JSON keys set by SerializedName;
 * money is the only var, so it alone can change after parsing. Every type check reads accountType,
 * which converts the raw typ code through TypeAccount.fromCode and then tests it against a fixed
 * group of TypeAccount values. displayName feeds formatBalance.
 */
package com.melvorix.onexuser.data.models.balance

import com.google.gson.annotations.SerializedName
import com.melvorix.onexcore.data.configs.TypeAccount
import java.util.Locale

data class BalanceInfo(
    @SerializedName("id") val id: Long,
    @SerializedName("money") var money: Double,
    @SerializedName("lineRestrict") val lineRestrict: Boolean,
    @SerializedName("liveRestrict") val liveRestrict: Boolean,
    @SerializedName("BetVivaloBalance") val betVivaloBalance: Double,
    @SerializedName("fantasy_virt_balance") val fantasyVirtBalance: Double,
    @SerializedName("idCurrecy") val currencyId: Long,
    @SerializedName("kode") val kode: String?,
    @SerializedName("HasPromoStavka") val hasPromoStavka: Int,
    @SerializedName("firstdep") val firstdep: Int,
    @SerializedName("firstdepbonus") val firstdepbonus: Double,
    @SerializedName("hasbonus") val hasbonus: Int,
    @SerializedName("refID") val refID: Int,
    @SerializedName("PointsBalance") val promo: Int,
    @SerializedName("idException") val idException: Int,
    @SerializedName("typ") val typeAccount: Int,
    @SerializedName("line_type") val lineType: Int,
    @SerializedName("AccountName") val accountName: String?,
    @SerializedName("alias") val alias: String?,
    // Account state code that BalanceDataStore.updateState sets on a cached account.
    @SerializedName("state") val state: Int = 0
) {
    // Alias when set, otherwise the account name, otherwise "???".
    val displayName: String
        get() = if (alias.isNullOrEmpty()) accountName ?: "???" else alias!!

    /**
     * Formats with the device's default locale, so the decimal mark varies: alias "Main", money
     * 12.5 and symbol "EUR" give "Main (12.50 EUR)" in an English locale and "Main (12,50 EUR)" in
     * a German one; %.2f rounds money to two places.
     */
    fun formatBalance(currencySymbol: String): String = String.format(Locale.getDefault(), "%1\$s (%2\$.2f %3\$s)",
        displayName,
        money,
        currencySymbol)

    /**
     * Recomputed on each read, so every is-property below converts typ afresh.
     */
    val accountType: TypeAccount
        get() = TypeAccount.fromCode(typeAccount)
    val isOneXNewBonus: Boolean
        get() = accountType == TypeAccount.ONE_X_NEW_BONUS
    /**
     * Differs from isNonBonusAccount only by also accepting BONUS; SLOTS and ONE_X_NEW_BONUS pass
     * neither check.
     */
    val isSpendableAccount: Boolean
        get() = accountType == TypeAccount.PRIMARY
            || accountType == TypeAccount.BONUS
            || accountType == TypeAccount.DEMO
            || accountType == TypeAccount.STEAM
            || accountType == TypeAccount.MULTI_CURRENCY
    val isNonBonusAccount: Boolean
        get() = accountType == TypeAccount.PRIMARY
            || accountType == TypeAccount.DEMO
            || accountType == TypeAccount.STEAM
            || accountType == TypeAccount.MULTI_CURRENCY
    val isPrimary: Boolean
        get() = accountType == TypeAccount.PRIMARY
    val isPrimaryOrMultiCurrency: Boolean
        get() = accountType == TypeAccount.PRIMARY
            || accountType == TypeAccount.MULTI_CURRENCY
    val isSlotsAccount: Boolean
        get() = accountType == TypeAccount.SLOTS
}
