/*
 * Gson target for a category entry. code is private with no accessor, so only parsing fills it.
 */
package casino.games

import com.google.gson.annotations.SerializedName

class CategoryInfo {
    @SerializedName("I")
    private var code: String? = null

    @SerializedName("Id")
    var id: Int? = null
        private set

    @SerializedName("Name")
    var name: String? = null
        private set
}
