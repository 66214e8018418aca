package com.drarorix.gamesmodel.common.models.base

import com.google.gson.annotations.SerializedName

/**
 * Gson sends these defaults unless the caller overrides them: choice [0], step 0, position 0, game
 * id "0". A null choice list leaves VU out.
 */
open class BaseActionRequest
constructor(@SerializedName("VU") private val userChoice: List<Int>? = listOf(0),
            @SerializedName("AN") private val actionStep: Int = 0,
            @SerializedName("CE") private val choicePosition: Int = 0,
            @SerializedName("GI") private val gameId: String? = "0",
            language: String,
            whence: Int) : BaseRequest(language, whence)
