package games.fenlelia

import com.google.gson.annotations.SerializedName

/**
 * Информация о раунде
 * BA - Атака бота
 * BAF - Фактическая атака бота
 * BC - Количество карт бота
 * BCC - Комбинация карт бота
 * BCH - Количество карт отбоя бота
 * BCV - Карты отбоя
 * CC - Текущие карты
 * CCH - Количество карт отбоя
 * CCHP - Карты отбоя игрока
 * DC - Количество карт в колоде
 * PC - Карты игрока
 * PCC - Комбинация карт игрока
 * PCH - Количество карт отбоя игрока
 * PCV - Карты отбоя
 * RW - Результат раунда
 */
class RoundInfo {

    /**
     * RoundInfo has a no-arg constructor, so keys missing from JSON keep these defaults: false, 0
     * or null.
     */
    @SerializedName("BA")
    var botAttack = false
        /**
         * Setters are private; Gson fills the backing fields by reflection.
         */
        private set

    @SerializedName("BAF")
    var botAttackFactual = false
        private set

    @SerializedName("BC")
    var botCardsCount = 0
        private set

    /**
     * Null when BCC is absent or holds no listed CardCombination value.
     */
    @SerializedName("BCC")
    var botCardCombination: CardCombination? = null
        private set

    @SerializedName("BCH")
    var botDiscardCount = 0
        private set

    /**
     * Card lists stay null when their keys are absent, while counts fall back to 0.
     */
    @SerializedName("BCV")
    var botDiscardCards: List<EmptyCard>? = null
        private set

    @SerializedName("CC")
    var currentCards: List<EmptyCard>? = null
        private set

    @SerializedName("CCH")
    var discardCardCount = 0
        private set

    @SerializedName("CCHP")
    var cardsDiscardedByPlayer: List<EmptyCard>? = null
        private set

    @SerializedName("DC")
    var deckCardsCount = 0
        private set

    @SerializedName("PCC")
    var playerCardCombination: CardCombination? = null
        private set

    @SerializedName("PC")
    var playerCards: List<EmptyCard>? = null
        private set

    @SerializedName("PCV")
    var playerDiscardCards: List<EmptyCard>? = null
        private set

    @SerializedName("PCH")
    var playerDiscardCount = 0
        private set

    @SerializedName("RW")
    var result: RoundResult? = null
        private set

}
