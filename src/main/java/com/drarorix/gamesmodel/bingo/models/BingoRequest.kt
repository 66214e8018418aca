/*
 * Request body that adds the card id under BCID and the field number under BF to the account,
 * language and wallet passed to BaseWalletRequest.
 */
package com.drarorix.gamesmodel.bingo.models

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.base.BaseWalletRequest

class BingoRequest(
    @SerializedName("BCID") private val bingoCardId: String,
    @SerializedName("BF") private val fieldId: Int,
    accountId: Long,
    language: String,
    walletId: Int
) : BaseWalletRequest(accountId, language, walletId)
