/*
 * Gson writes userId and appGuid as UserId and AppGUID for every subclass.
 */
package org.melvorix.slots.util.mns

import com.google.gson.annotations.SerializedName

open class MnsBaseRequest(
    @SerializedName("UserId") private val userId: Long,
    @SerializedName("AppGUID") private val appGuid: String
)
