package org.melvorix.games.stock.promo.model

import com.google.gson.annotations.SerializedName
import com.melvorix.onexuser.data.models.base.BaseServiceRequest

/**
 * Sends the partner value as "partner" alongside the base request fields.
 */
class PromoRequest (
    whence: Long,
    where: Long,
    appGUID: String,
    language: String,
    params: List<Any?>,
    @SerializedName("partner")
    private val partner: Int
) : BaseServiceRequest(whence, where, appGUID, language, params)
