/*
 * Request body for paying for rotations, adding a rotation count and a bonus-point flag under
 * short JSON keys to the base promo fields.
 */
package com.melvorix.torsaria.features.promo.common.models

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.base.BasePromoRequest

/**
 * The parent takes type before accountId, which is the reverse of this constructor's order.
 */
class PayRotationRequest(
    accountId: Long,
    type: Int,
    language: String,

    @SerializedName("CR")
    private val countRotation: Int,

    @SerializedName("BP")
    private val bonusPoint: Boolean,

    partnerId: Int
) : BasePromoRequest(type, accountId, language, partnerId)
