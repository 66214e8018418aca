package wall.dto

import com.google.gson.annotations.SerializedName
import com.vk.dto.common.id.UserId

/**
 * link, name and type are declared non-null; only id is nullable.
 */
data class WallPostCopyright(

    /**
     * Ссылка
     */
    @SerializedName("link")
    private var link: String,

    /**
     * Название источника
     */
    @SerializedName("name")
    private var name: String,

    /**
     * Тип источника
     */
    @SerializedName("type")
    private var type: String,

    /**
     * Идентификатор
     */
    @SerializedName("id")
    private var id: UserId?,

)
