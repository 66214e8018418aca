/*
 * Request for casino bonuses, sending the game id list under GMSID along with the language and
 * whence handed to BaseRequest.
 */
package com.melvorix.torsaria.features.common.models.bonuses

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.base.BaseRequest

class BonusesCasinoRequest(@SerializedName("GMSID")
                           private val gameIds: List<Int>?, language: String, whence: Int)
    : BaseRequest(language, whence)
