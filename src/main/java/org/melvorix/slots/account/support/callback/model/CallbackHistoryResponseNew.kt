/*
 * History reply parsed by Gson; only items is readable from outside, and it is null rather than
 * empty when the JSON lacks it.
 */
package org.melvorix.slots.account.support.callback.model

import com.google.gson.annotations.SerializedName

class CallbackHistoryResponseNew {
    /**
     * Unlike BaseCallbackResponse, errorId is a String here.
     */
    @SerializedName("errorId")
    private var errorId: String? = null

    @SerializedName("msg")
    private var msg: String? = null

    @SerializedName("detailedMsg")
    private var detailedMsg: String? = null

    @SerializedName("totalCount")
    private var totalCount: Long = 0

    @SerializedName("items")
    val items: List<CallbackResponseNew>? = null
}
