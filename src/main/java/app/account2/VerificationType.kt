/*
 * Lists verification variants that Gson reads and writes by the string code in each annotation,
 * "0" to "9".
 */
package app.account2

import com.google.gson.annotations.SerializedName

/**
 * Gson matches the annotation codes, not the ordinals, so reordering the constants changes no
 * JSON.
 */
enum class VerificationType {
    /** No verification */
    @SerializedName("0") NO_VERIFICATION,

    @SerializedName("1") KZ_VERIGRAM,

    @SerializedName("2") ASTRABET_CUPIS,

    @SerializedName("3") MELBET_RU_CUPIS,

    @SerializedName("4") BET_22_GH,

    @SerializedName("5") STAVKA_CUPIS,

    @SerializedName("6") UA,

    @SerializedName("7") VIVAT_EE,

    @SerializedName("8") MELBET_GH,

    @SerializedName("9") BETWINNER_GH
}
