/*
 * Describes one bet as a Gson JSON body. Each serialized field gets its wire key from
 * @SerializedName. The four m-prefixed values are marked @Transient, and Gson leaves transient
 * fields out by default, so they never appear in the output.
 */
package app.betting.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import request.BaseRequest

/**
 * The constructor is private, so instances can only be created inside this class or reflectively,
 * as Gson does. The properties are private and have no accessors, so in this file they are read
 * only through serialization. The superclass always receives fixed zero and null arguments, never
 * the m-prefixed values.
 */
data class BetDataRequest private constructor(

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

    @SerializedName("Summ")
    private var summa: String,

    @SerializedName("promo")
    private var promo: String,

    @SerializedName("avanceBet")
    private var advanceBet: Boolean,

    @SerializedName("Events")
    private var betEvents: List<Any>,

    @SerializedName("Vid")
    private var vid: Int,

    @SerializedName("CheckCf")
    private var checkCF: Int,

    @SerializedName("betGUID")
    private var betGuid: String,

    @SerializedName("WithLobby")
    private var withLobby: Boolean,

    @SerializedName("EventsIndexes")
    private var eventsIndexes: List<List<Int>>,

    @SerializedName("GroupsSumms")
    private var groupSumms: List<Double>,

    @SerializedName("expressNum")
    private var expressNum: Long,

    @SerializedName("partner")
    private var refId: Int,

    @SerializedName("autoBetCf")
    private var autoBetCf: Double,

    @SerializedName("DropOnScoreChange")
    private var dropOnScoreChange: Boolean,

    @SerializedName("TransformEventKind")
    private var transformEventKind: Boolean,

    @SerializedName("betUniqueToken")
    private var betUniqueToken: String,

    @SerializedName("CfView")
    private var type: Int,

    @SerializedName("notWait")
    private var noWait: Boolean,

    @SerializedName("VIPBetSumm")
    private var vipBetSum: Boolean,

    @SerializedName("Source")
    private var source: Int,

    @SerializedName("Date")
    private var date: Long,

    @SerializedName("Sign")
    private var sign: String,

    @SerializedName("SaleBetId")
    private var saleBetId: String,

    @SerializedName("Lng")
    private var lng: String,

    @SerializedName("ApprovedBet")
    private var approvedBet: Boolean

) : BaseRequest(0L, 0L, null, null, null)
