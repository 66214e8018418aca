/*
 * Game list types; type returns the same string as each Gson name and is sent as the type query
 * parameter.
 */
package org.melvorix.slots.casino.base.mappers

import com.google.gson.annotations.SerializedName

enum class EnAggregatorType {
    @SerializedName("Favorites")
    FAVORITES,

    @SerializedName("New")
    NEW,

    @SerializedName("Popular")
    POPULAR;

    val type
        get() = when (this) {
            FAVORITES -> "Favorites"
            NEW -> "New"
            POPULAR -> "Popular"
        }
}
