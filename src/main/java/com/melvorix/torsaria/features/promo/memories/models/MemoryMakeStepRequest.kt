/*
 * Builds the request for one move. Gson writes actionNumber under AN and indexSell under IC, and
 * BaseRequest carries lang and source.
 */
package com.melvorix.torsaria.features.promo.memories.models

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.base.BaseRequest

class MemoryMakeStepRequest(@SerializedName("AN") private val actionNumber: Int,
                            @SerializedName("IC") private val indexSell: Int,
                            lang: String,
                            source: Int) : BaseRequest(lang, source)
