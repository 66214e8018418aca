/*
 * Holds one currency record read from JSON, with display data, rounding, and minimum amounts for
 * withdrawals and bets. Some JSON keys differ from the property names, such as "currencyName" for
 * name and "hide" for registrationHidden.
 */
package currency.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Keys missing
 * from the JSON therefore keep these defaults, such as 0.0 for baseRate.
 */
data class Currency(

    @SerializedName("id")
    val id: Long = 0,

    @SerializedName("code")
    val code: String? = null,

    @SerializedName("currencyName")
    val name: String? = null,

    @SerializedName("top")
    val top: Boolean = false,

    @SerializedName("baseRate")
    val baseRate: Double = 0.0,

    @SerializedName("symbol")
    val symbol: String? = null,

    @SerializedName("minOutDeposit")
    val minOutDeposit: Double = 0.0,

    @SerializedName("minOutElectronDeposit")
    val minOutDepositElectron: Double = 0.0,

    @SerializedName("minSumBets")
    val minSumBets: Double = 0.0,

    @SerializedName("round")
    val round: Int = 0,

    @SerializedName("hide")
    val registrationHidden: Boolean = false,

    @SerializedName("crypto")
    val crypto: Boolean = false,

    @SerializedName("multiplier")
    val multiplier: Int = 0
)
