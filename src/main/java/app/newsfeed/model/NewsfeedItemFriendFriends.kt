/*
 * Gson model for a friends block, with an optional count and an untyped item list.
 */
package app.newsfeed.model

import com.google.gson.annotations.SerializedName

data class NewsfeedItemFriendFriends(
    @SerializedName("count")
    val count: Int? = null,

    @SerializedName("items")
    val items: List<Any>? = null
)
