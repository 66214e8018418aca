/*
 * Category filter kinds whose value matches each constant's Gson SerializedName, so the same
 * string is sent as the type request parameter.
 */
package app.games.filter

import com.google.gson.annotations.SerializedName

enum class CategoryKind {
    @SerializedName("Favorites")
    FAVORITES,
    @SerializedName("New")
    NEW,
    @SerializedName("Popular")
    POPULAR;

    val value: String
        get() = when (this) {
            FAVORITES -> "Favorites"
            NEW -> "New"
            POPULAR -> "Popular"
        }
}
