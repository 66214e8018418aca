/*
 * Game status whose JSON values "1", "2" and "3" Gson maps to these constants.
 */
package app.ixvitec.data

import com.google.gson.annotations.SerializedName

enum class IxviTecGameStatus {
    @SerializedName("1")
    ACTIVE,
    @SerializedName("2")
    WIN,
    @SerializedName("3")
    LOSE
}
