/*
 * Holds a game state parsed by Gson that adds two optional integer lists to the shared GameState
 * fields: the user position from "UV" and the cell values from "DV". Equality and hashing look
 * only at these two lists and ignore every inherited field.
 */
package app.brarerix.state

import com.google.gson.annotations.SerializedName

public class BrareRixState(
    @SerializedName("UV")
    val userPosition: List<Int>? = null,
    @SerializedName("DV")
    private val cellValues: List<Int>? = null
) : GameState() {
    /**
     * Both getters return an empty list when the key was absent from the JSON, so callers never
     * check for null.
     */
    val cellValuesOrEmpty: List<Int> get() = cellValues ?: emptyList()
    val userPositionOrEmpty: List<Int> get() = userPosition ?: emptyList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrareRixState) return false

        if (userPosition != other.userPosition) return false
        if (cellValues != other.cellValues) return false

        return true
    }

    override fun hashCode(): Int {
        var result =
            userPosition?.hashCode() ?: 0
        // The standard 31-multiplier combine, where a null list contributes 0.
        result = 31 * result + (cellValues?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BrareRixState(userPosition=$userPosition, cellValues=$cellValues)"
    }
}
