/*
 * Adds the stake, written as BS, to the wallet, language and whence fields.
 */
package com.drarorix.gamesmodel.common.models.base

import com.google.gson.annotations.SerializedName

open class BaseBetRequest
constructor(@SerializedName("BS") private val bet: Float,
            walletId: Long,
            lng: String,
            whence: Int) : BaseWalletRequest(walletId, lng, whence)
