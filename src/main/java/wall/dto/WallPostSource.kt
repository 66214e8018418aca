/*
 * Gson model of where a wall post came from: platform, source type, URL, link and extra data. Each
 * field is nullable and stays null when its key is absent.
 */
package wall.dto

import com.google.gson.annotations.SerializedName
import vk.base.model.BaseLink

data class WallPostSource(

    /**
     * Дополнительные данные
     */
    @SerializedName("data")
    private val data: String? = null,

    /**
     * Платформа
     */
    @SerializedName("platform")
    private val platform: String? = null,

    /**
     * Тип источника
     */
    @SerializedName("type")
    private val type: WallPostSourceType? = null,

    /**
     * Ссылка на источник
     */
    @SerializedName("url")
    private val url: String? = null,

    /**
     * Ссылка
     */
    @SerializedName("link")
    private val link: BaseLink? = null
)
