/*
 * Carries one game action to the server, and Gson writes each private field under the short key in
 * its annotation.
 */
package bravivik

import com.google.gson.annotations.SerializedName

data class BraviVikMakeActionRequest(
    @SerializedName("WH")
    private val whence: Int,
    @SerializedName("LG")
    private val lng: String,
    @SerializedName("AN")
    private val actionStep: Int = 1,
    @SerializedName("VU")
    private val userChoice: List<Int>
)
