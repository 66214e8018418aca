/*
 * Root of the request bodies: Gson writes the language as LG and whence as WH.
 */
package com.drarorix.gamesmodel.common.models.base

import com.google.gson.annotations.SerializedName

open class BaseRequest constructor(@SerializedName("LG") private val lng: String,
                                    @SerializedName("WH") private val whence: Int)
