/*
 * Gson body for a system bet that lists the events, the stake and option flags. Unlike
 * BetDataRequest it has no transient fields, so Gson writes every property.
 */
package app.betting.request

import com.google.gson.annotations.SerializedName
import request.BaseRequest

/**
 * saleBetId is the only nullable field. Gson's default configuration skips null fields rather than
 * writing JSON null, so the SaleBetId key is absent whenever saleBetId is null. The superclass
 * gets fixed zero and null arguments.
 */
class SystemBetRequest private constructor(

    @SerializedName("Summ")
    private var summa: String,

    @SerializedName("avanceBet")
    private var avanceBet: Boolean,

    @SerializedName("Events")
    private var betEvents: List<Any>,

    @SerializedName("Vid")
    private var vid: Int,

    @SerializedName("CheckCf")
    private var checkCF: Int,

    @SerializedName("expressNum")
    private var expressNum: Long,

    @SerializedName("partner")
    private var refId: Int,

    @SerializedName("notWait")
    private var noWait: Boolean,

    @SerializedName("CfView")
    private var type: Int,

    @SerializedName("Source")
    private var source: Int,

    @SerializedName("SaleBetId")
    private var saleBetId: String?,

    @SerializedName("Lng")
    private var lng: String,

    @SerializedName("AddPromoCodes")
    private var addPromoCodes: Boolean,

    @SerializedName("MinBetSystem")
    private var minBetSustem: String,

    ) : BaseRequest(0L, 0L, null, null, null)
