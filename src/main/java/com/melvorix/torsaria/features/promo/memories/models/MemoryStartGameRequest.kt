/*
 * Builds the request that starts a game, sending sportId under SI together with the lang and
 * source held by BaseRequest.
 */
package com.melvorix.torsaria.features.promo.memories.models

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.base.BaseRequest

class MemoryStartGameRequest(@SerializedName("SI") private val sportId: Int,
                             lang: String,
                             source: Int
) : BaseRequest(lang, source)
