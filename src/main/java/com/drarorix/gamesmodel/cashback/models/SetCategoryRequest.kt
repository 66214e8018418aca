/*
 * Request body that sends the chosen game ids under key VU along with BaseRequest's language and
 * server type.
 */
package com.drarorix.gamesmodel.cashback.models

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.base.BaseRequest

class SetCategoryRequest(
        @SerializedName("VU")
        private val chosedGames: List<Int>,
        language: String,
        serverType: Int
) : BaseRequest(language, serverType)
