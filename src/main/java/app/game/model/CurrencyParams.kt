/*
 * Request params that add the currency id, sent as CI, to BaseLangRequest.
 */
package app.game.model

import com.google.gson.annotations.SerializedName
import games.BaseLangRequest

class CurrencyParams(@SerializedName("CI") private val currencyId: Long,lng:String,whence:Int):BaseLangRequest(lng, whence)
