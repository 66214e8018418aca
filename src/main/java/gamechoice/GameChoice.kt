/*
 * Gson maps the JSON strings "0" and "1" to CONTINUE and EXIT.
 */
package gamechoice

import com.google.gson.annotations.SerializedName

enum class GameChoice {
    @SerializedName("0")
    CONTINUE,

    @SerializedName("1")
    EXIT
}
