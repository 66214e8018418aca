/*
 * Holds one account as Gson reads it from JSON. Each property is bound by @SerializedName to a
 * capitalised key, so renaming a Kotlin property leaves parsing unchanged, while editing a key
 * string stops that value from being read.
 */
package balance2

import com.google.gson.annotations.SerializedName

class AccountInfo(
    @SerializedName("Name")
    val accountName: String,

    @SerializedName("Alias")
    val alias: String,

    @SerializedName("CurrencyId")
    val currencyId: Int,

    @SerializedName("HasLineRestrict")
    val hasLineRestrict: Boolean,

    @SerializedName("HasLiveRestrict")
    val hasLiveRestrict: Boolean,

    @SerializedName("Id")
    val id: Long,

    @SerializedName("Money")
    val money: Double,

    @SerializedName("OpenBonusExists")
    val openBonusExists: Boolean,

    @SerializedName("Points")
    val points: Int,

    @SerializedName("Type")
    val typeAccount: Int,
)
