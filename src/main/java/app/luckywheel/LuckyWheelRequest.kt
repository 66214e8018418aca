/*
 * Wallet request that adds user, app guid and partner ids under the Gson names UI, AG and PID.
 */
package app.luckywheel

import com.google.gson.annotations.SerializedName
import games.WalletRequest

class LuckyWheelRequest(
        @SerializedName("UI") private val userId: Long,
        @SerializedName("AG") private val appGuid: String,
        @SerializedName("PID") private val partnerId: Int,
        walletId: Long,
        language: String,
        walletType: Int,
): WalletRequest(walletId, language, walletType)
