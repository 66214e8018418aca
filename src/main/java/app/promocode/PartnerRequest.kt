/*
 * Extends BaseRequest, passing its first five arguments through, and adds sportId, which Gson
 * writes under the "partner" key.
 */
package app.promocode

import com.google.gson.annotations.SerializedName
import request.BaseRequest

class PartnerRequest(
    userId: Long,
    partnerId: Long,
    leagueName: String,
    keyWord: String, items: List<Any>,
    @SerializedName("partner")
    private val sportId: Int
) : BaseRequest(
    userId, partnerId, leagueName, keyWord, items
)
