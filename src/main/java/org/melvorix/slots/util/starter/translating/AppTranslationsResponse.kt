/*
 * Gson model of the translations response, where each field accepts both capitalized and lowercase
 * JSON names through alternate.
 */
package org.melvorix.slots.util.starter.translating

import com.google.gson.annotations.SerializedName

data class AppTranslationsResponse(
    @SerializedName("Success", alternate = ["success"]) val success: Boolean = false,
    @SerializedName("Value", alternate = ["value"]) val value: List<ValueResponse>? = emptyList()
) {

    /**
     * One translation key with its texts per language; fields are nullable, and the mapping code
     * treats null as empty.
     */
    data class ValueResponse(
        @SerializedName("K", alternate = ["k"]) val key: String? = null,
        @SerializedName("LT", alternate = ["lt"]) val languageValues: List<LanguageValueResponse>? = emptyList()
    ) {
        data class LanguageValueResponse(
            @SerializedName("L", alternate = ["l"]) val language: String? = null,
            @SerializedName("T", alternate = ["t"]) val value: String? = null
        )
    }
}
