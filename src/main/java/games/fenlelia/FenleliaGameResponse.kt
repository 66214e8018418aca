package games.fenlelia

import bonus.BonusInfoResponse
import com.google.gson.annotations.SerializedName

/**
 * Состояние игры
 * BT - Сумма ставки
 * BS - Баллы бота
 * BF - Ход бота
 * CR - Текущий раунд
 * CT - Количество попыток
 * GS - Состояние игры
 * PR - Предыдущий раунд
 * PS - Баллы пользователя
 * TC - Козырная карта
 * WS - Выигрыш
 */
class FenleliaGameResponse(
    @SerializedName("BT")
    val betSum: Double = 0.0,
    @SerializedName("BF")
    val botMove: Boolean = false,
    @SerializedName("WS")
    val winSum: Double = 0.0,
    @SerializedName("BS")
    val botPoints: Int = 0,
    @SerializedName("CR")
    val round: RoundInfo? = null,
    @SerializedName("CT")
    val controlTry: Int = 0,
    @SerializedName("GS")
    val gameStatus: GameStatus? = null,
    @SerializedName("PR")
    val previousRound: RoundInfo? = null,
    @SerializedName("PS")
    val playerPoints: Int = 0,
    @SerializedName("TC")
    val trumpCard: EmptyCard? = null
) : BonusInfoResponse()
