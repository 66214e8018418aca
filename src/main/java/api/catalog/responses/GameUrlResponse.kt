/*
 * Game frame URL and conversion message, each null when the server omits it.
 */
package api.catalog.responses

import com.google.gson.annotations.SerializedName

class GameUrlResponse : BaseResponse() {

    @SerializedName("ConvertMessage")
    var message: String? = null

    @SerializedName("FrameUrl")
    var gameUrl: String? = null
}
