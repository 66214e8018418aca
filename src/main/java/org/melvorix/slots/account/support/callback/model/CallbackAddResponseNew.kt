/*
 * Adds the created record's id and publicId to the inherited error fields; publicId stays 0 when
 * absent.
 */
package org.melvorix.slots.account.support.callback.model

import com.google.gson.annotations.SerializedName

class CallbackAddResponseNew : BaseCallbackResponse() {
    @SerializedName("id")
    val id: String? = null

    @SerializedName("publicId")
    val publicId: Long = 0
}
