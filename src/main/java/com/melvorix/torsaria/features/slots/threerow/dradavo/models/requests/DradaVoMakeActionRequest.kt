/*
 * Request body for a follow-up game step, serialized with Gson.
 */
package com.melvorix.torsaria.features.slots.threerow.dradavo.models.requests

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.base.BaseWalletRequest

/**
 * Only the action number gets its own key, AN; account, language and wallet are passed on to
 * BaseWalletRequest.
 */
class DradaVoMakeActionRequest(
    @SerializedName("AN")
    private val actionNumber: Int,

    accountId: Long,
    lng: String,
    walletId: Int,
) : BaseWalletRequest(accountId, lng, walletId)
