/*
 * Adds the wallet id, written as BAC, to the language and whence fields.
 */
package com.drarorix.gamesmodel.common.models.base

import com.google.gson.annotations.SerializedName

open class BaseWalletRequest
constructor(@SerializedName("BAC") private val walletId: Long,
            lng: String,
            whence: Int) : BaseRequest(lng, whence)
