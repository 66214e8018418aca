/*
 * Adds an integer game id, written as GT, to the wallet request fields.
 */
package com.drarorix.gamesmodel.common.models.base

import com.google.gson.annotations.SerializedName

open class BasePromoRequest
constructor(@SerializedName("GT") private val gameId: Int, walletId: Long, language: String, whence: Int) : BaseWalletRequest(walletId, language, whence)
