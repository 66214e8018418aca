/*
 * Describes a history reply as a BaseResponse whose payload is a list of HistoryItem and whose
 * error type is ServerError. Gson fills each item from the JSON keys named in its annotations.
 */
package app.history3

import app.response.BaseResponse
import app.tablemeta.DataTable
import com.google.gson.annotations.SerializedName
import com.melvorix.onexcore.data.errors.ServerError

@DataTable
class GameHistoryRequest :
    BaseResponse<List<GameHistoryRequest.HistoryItem>, ServerError>() {
    /**
     * Has a no-arg constructor, so any key absent from the JSON keeps the default of zero, or null
     * for message and params.
     */
    class HistoryItem {
        @SerializedName("dt")
        val dateTime = 0L
        @SerializedName("id")
        val id = 0
        @SerializedName("idMove")
        val idMove = 0
        @SerializedName("idTempl")
        val idTempl = 0
        @SerializedName("idUser")
        val idUser = 0
        @SerializedName("Message")
        val message: String? = null
        @SerializedName("Params")
        val params: String? = null
        @SerializedName("Summa")
        val sum = 0.0
    }
}
