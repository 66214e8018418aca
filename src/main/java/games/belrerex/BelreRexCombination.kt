/*
 * Maps the server's numeric combination codes to named card combinations when Gson reads them.
 */
package games.belrerex

import com.google.gson.annotations.SerializedName

enum class BelreRexCombination { @SerializedName("2") PAIR, @SerializedName("3") FLUSH, @SerializedName("4") STRAIGHT, @SerializedName("5") STRAIGHTFLUSH, @SerializedName("6") THREEOFAKIND }
