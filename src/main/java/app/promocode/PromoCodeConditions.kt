/*
 * Holds one promo code condition read by Gson from capitalized JSON keys; every field is nullable
 * and defaults to null.
 */
package app.promocode

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PromoCodeConditions(
    @SerializedName("Key")
    val stateKey: String? = null,
    @SerializedName("Name")
    val stateName: String? = null,
    @SerializedName("Value")
    val stateValue: String? = null
) : Serializable
