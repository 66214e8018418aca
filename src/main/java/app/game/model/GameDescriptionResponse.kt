/*
 * Gson cell record; absent OBJ, POS or WS keys keep null, 0 and 0.
 */
package app.game.model

import com.google.gson.annotations.SerializedName

data class GameDescriptionResponse(
    @SerializedName("OBJ")
    val objId:CellType? = null,
    @SerializedName("POS")
    val position: Int = 0,
    @SerializedName("WS")
    val sum: Float = 0f
)
