/*
 * Gson model of a wall post's geotag. Every field is nullable and defaults to null, so keys
 * missing from the JSON stay null.
 */
package wall.dto

import com.google.gson.annotations.SerializedName
import vk.base.model.BasePlace

data class WallGeo(

    /**
     * Координаты
     */
    @SerializedName("coordinates")
    private val coordinates: String? = null,

    /**
     * Место
     */
    @SerializedName("place")
    private val place: BasePlace? = null,

    /**
     * Показать карту
     */
    @SerializedName("showmap")
    private val showmap: Int? = null,

    /**
     * Тип геометки
     */
    @SerializedName("type")
    private val type: GeoType? = null
) {
    /**
     * Gson matches the JSON string to a constant by its SerializedName; an unrecognised string
     * reads as null.
     */
    enum class GeoType(private val value: String) {
        /**
         * Место
         */
        @SerializedName("place")
        PLACE("place"),

        /**
         * Точка
         */
        @SerializedName("point")
        POINT("point");
    }
}
