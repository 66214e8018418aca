/*
 * Request body for starting a game, sent by ZentaLioRepository.play: the optional first shot and
 * the ship layout go out as "FirstShot" and "Ships", and stake, bonus, account, language and
 * coefficient type pass up to BaseBonusRequest.
 */
package com.melvorix.torsaria.features.zentalio.models.networkModels

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.torsaria.features.zentalio.models.ZentaLioShipPosition

/**
 * The BaseBonusRequest gets an empty list as its first argument.
 */
class ZentaLioCreateGameRequest(@SerializedName("FirstShot") private val firstShot: ZentaLioShipPosition?,
                                 @SerializedName("Ships") private val ships: List<List<ZentaLioShipPosition>>,
                                 sum: Float, bonusId: Long, bonusType: LuckyWheelBonusType,
                                 accountId: Long, lng: String, coeffType: Int) :
        BaseBonusRequest(emptyList(), bonusId, bonusType, sum, accountId, lng, coeffType)
