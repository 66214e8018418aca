/*
 * Request body that passes language, articles, country code, supported language and value to
 * BaseServiceRequest and adds a source field, which is serialized under the key partner.
 */
package org.melvorix.games.stock.promo.model

import com.google.gson.annotations.SerializedName
import com.melvorix.onexuser.data.models.base.BaseServiceRequest

class PromoRequest (
    language: Long,
    articles: Long,
    countryCode: String,
    supportedLanguage: String,
    value: List<Any>,
    @SerializedName("partner")
    private val source: Int
) : BaseServiceRequest(language, articles, countryCode, supportedLanguage, value)
