/*
 * Gson target for one game's image entry. Keys missing from the JSON leave id at 0 and the strings
 * null.
 */
package casino.games

import com.google.gson.annotations.SerializedName

class GameImages {
    @SerializedName("Id")
    var id: Long = 0
        private set

    @SerializedName("Img")
    var img: String? = null
        private set

    @SerializedName("ImgOXSlot")
    var imgSlots: String? = null
        private set

    @SerializedName("Name")
    var name: String? = null
        private set
}
