/*
 * Gson response model that adds an optional lucky-wheel bonus, read from the "BNINF" key, to the
 * balance fields inherited from AccountBalance.
 */
package bonus

import com.google.gson.annotations.SerializedName
import org.melvorix.core.data.AccountBalance
import org.melvorix.core.data.LuckyWheelBonus

open class BonusInfoResponse(@SerializedName("BNINF") val bonusInfo: LuckyWheelBonus? = null) :
    AccountBalance()
