package cybertzssrequest

import com.google.gson.annotations.SerializedName
import org.melvorix.core.data.BonusTypeResponse

/**
 * The bet of the cyber wheel game (GalbeZoApiService.applyGame), in the order
 * app.di.core2.GalbeZoRepository builds it. The bonus, stake, account, language and whence keys
 * are the ones the other x1Games requests use (app.game.BaseBonusRequest, YahtzeeRequest); no file
 * gives a key for the chosen chance, so Gson writes it under its property name.
 */
data class ApplyGalbeZoRequest(
    @SerializedName("BC") val bonusType: BonusTypeResponse,
    @SerializedName("BN") val bonus: Long,
    val action: Int,
    @SerializedName("BS") val betSum: Float,
    @SerializedName("BAC") val accountId: Long,
    @SerializedName("LG") val lng: String,
    @SerializedName("WH") val whence: Int
)
