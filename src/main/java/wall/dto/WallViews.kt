/*
 * Gson model of a post's view count, null when the key is absent.
 */
package wall.dto

import com.google.gson.annotations.SerializedName

data class WallViews(

    /**
     * Количество просмотров
     */
    @SerializedName("count")
    private val count: Int? = null
)
