package app.link

import com.google.gson.annotations.SerializedName
import com.vk.dto.common.id.UserId

data class LinkTargetObject(

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("owner_id")
    val ownerId: UserId? = null,

    @SerializedName("item_id")
    val itemId: Int? = null
)
