/*
 * Gson product record; img reads the ImgOXSlot key, and a missing name or image stays null.
 */
package org.melvorix.slots.casino.base.model

import com.google.gson.annotations.SerializedName

class AggregatorProductRaw {
    @SerializedName("Id")
    var id: Long = 0

    @SerializedName("Name")
    var name: String? = null

    @SerializedName("ImgOXSlot")
    var img: String? = null
}
