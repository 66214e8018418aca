/*
 * Bundles several BetDataRequest coupons with a date and sign into one Gson body. The nested
 * coupons serialize with their own keys and also drop their transient fields.
 */
package app.betting.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import request.BaseRequest

data class MultiSingleRequestWrapper private constructor(

    @Expose(serialize = false, deserialize = false)
    @Transient
    private var mUserId: Long,

    @Expose(serialize = false, deserialize = false)
    @Transient
    private var mUserBonusId: Long,

    @Expose(serialize = false, deserialize = false)
    @Transient
    private var mAppGUID: String,

    @Expose(serialize = false, deserialize = false)
    @Transient
    private var mLanguage: String,

    @SerializedName("Date")
    private var date: Long,

    @SerializedName("Sign")
    private var sign: String,

    @SerializedName("Coupons")
    private var coupons: List<BetDataRequest>

) : BaseRequest(0L, 0L, null, null, null)
