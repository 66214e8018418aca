/*
 * Gson model wrapping the donut comments placeholder; null when absent.
 */
package wall.dto

import com.google.gson.annotations.SerializedName

data class WallWallpostCommentsDonut(

    /**
     * Заглушка
     */
    @SerializedName("placeholder")
    private val placeholder: DonutPlaceholder? = null
)
