/*
 * A Gson model that reads the "Choice" field into a GameChoice, which stays null when the field is
 * absent.
 */
package gamechoice

import com.google.gson.annotations.SerializedName

class ChoiceResponse {
    @SerializedName("Choice")
    private var choice: GameChoice? = null
}
