/*
 * Request body for one shot, carrying the shot counter and target cell as "CountShot" and "Shot",
 * with language and coefficient type passed up to BaseRequest.
 */
package com.melvorix.torsaria.features.zentalio.models.networkModels

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.base.BaseRequest
import com.melvorix.torsaria.features.zentalio.models.ZentaLioShipPosition

class ZentaLioSetShotRequest(@SerializedName("CountShot") private val countShot: Int,
                              @SerializedName("Shot") private val shot: ZentaLioShipPosition,
                              language: String, coeffType: Int) : BaseRequest(language, coeffType)
