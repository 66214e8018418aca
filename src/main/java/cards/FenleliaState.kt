package cards

import com.google.gson.annotations.SerializedName
import org.melvorix.core.data.AccountBalance
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.core.data.models.cards.CardSuit
import app.casino.cards.TableCard

/**
 * Состояние игры
 *
 * @property trump козырная масть
 * @property trumpValue значение козырной масти
 * @property firstCard первая карта
 * @property botCardsCount количество карт у бота
 * @property playerCads карты игрока
 * @property currentTableCards текущие карты на столе
 * @property throwInCards список карт, которые можно подбросить
 * @property lastTableCards карты на столе на прошлом ходу
 * @property throwInLastRound список карт, которые можно было подбросить на прошлом ходу
 * @property botIsAttack атакует ли бот
 * @property status статус
 * @property turnFinished завершён ли ход
 * @property lastRoundWasLose проигран ли последний раунд
 * @property deckCardsCount количество карт в колоде
 * @property betSum сумма ставки
 * @property winSum сумма выигрыша
 * @property betId id ставки
 * @property bonusId id примененного бонуса
 * @property bonusInfo информация о бонусе
 */
data class FenleliaState(
    @SerializedName("Trump")
    val trump: CardSuit? = null,
    @SerializedName("TrumpValue")
    val trumpValue: Int = 0,
    @SerializedName("FirstCard")
    val firstCard: TableCard? = null,
    @SerializedName("BotCardsCount")
    val botCardsCount: Int = 0,
    @SerializedName("LastBotDraw")
    val lastBotDraw: Int = 0,
    @SerializedName("PlayerCads")
    val playerCads: List<TableCard>? = ArrayList(),
    @SerializedName("LastPlayerDraw")
    val lastPlayerDraw: Int = 0,
    @SerializedName("CurrentTableCards")
    val currentTableCards: List<TableCard>? = ArrayList(),
    @SerializedName("ThrowInCards")
    val throwInCards: List<TableCard>? = ArrayList(),
    @SerializedName("LastTableCards")
    val lastTableCards: List<TableCard>? = ArrayList(),
    @SerializedName("ThrowInLastRound")
    val throwInLastRound: List<TableCard>? = ArrayList(),
    @SerializedName("BotIsAttack")
    val botIsAttack: Boolean = false,
    @SerializedName("Status")
    val status: Int = 0,
    @SerializedName("ControlTry")
    val controlTry: Int = 0,
    @SerializedName("TurnFinished")
    val turnFinished: Boolean = false,
    @SerializedName("LastRoundWasLose")
    val lastRoundWasLose: Boolean = false,
    @SerializedName("DeckCardsCount")
    val deckCardsCount: Int = 0,
    @SerializedName("BetSum")
    val betSum: Float = 0F,
    @SerializedName("WinSum")
    val winSum: Float = 0F,
    @SerializedName("BetId")
    val betId: String = "",
    @SerializedName("BonusId")
    val bonusId: Long = 0L,
    @SerializedName("Bonus")
    val bonusInfo: LuckyWheelBonus? = null
) : AccountBalance() {

    // The empty companion object lets extension functions and properties be declared on
    // FenleliaState.Companion and called as FenleliaState.name() without adding members here. It is
    // compiled to a static Companion field, which Gson skips by default, so it is never written to
    // or read from the JSON.
    companion object
}
