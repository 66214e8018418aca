/*
 * Holds the Gson-mapped error fields that callback responses inherit by extending it; each field
 * is null when the JSON leaves it out.
 */
package org.melvorix.slots.account.support.callback.model

import com.google.gson.annotations.SerializedName

open class BaseCallbackResponse(
    @SerializedName("errorId")
    private val errorId: Int? = null,

    @SerializedName("msg")
    val msg: String? = null,

    @SerializedName("detailedMsg")
    val detailedMsg: String? = null
)
