/*
 * Holds one promo condition as Gson reads it from the JSON keys Key, Name and Value; any absent
 * field stays null.
 */
package org.melvorix.games.stock.promo.model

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
