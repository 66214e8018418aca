/*
 * Gson category record; every field stays null when its key is absent, and code reads key I.
 */
package org.melvorix.slots.casino.base.model

import com.google.gson.annotations.SerializedName

class AggregatorTypeCategory {
    @SerializedName("Id")
    var id: Int? = null

    @SerializedName("I")
    private var code: String? = null

    @SerializedName("Name")
    var name: String? = null
}
