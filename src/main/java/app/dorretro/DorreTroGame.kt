/*
 * Immutable model of one game step, built through the secondary constructor from
 * DorreTroGameResponse. That constructor takes the first entry of the response's result list and
 * turns the symbol/coefficient pairs and the column/symbol pairs into maps. It copies the grid,
 * win coordinates and bonuses, and raises BadDataResponseException at the first null it meets.
 * Result nests StepInfo and Bonus, and equals and hashCode at each level compare field by field.
 * Two games whose fields hold equal values are therefore equal and hash alike.
 */
package app.dorretro

import com.melvorix.onexcore.BadDataResponseException
import org.melvorix.core.data.BonusTypeResponse

/**
 * Model built from DorreTroGameResponse in which every nested field is non-null, so callers need
 * no null checks.
 */
class DorreTroGame(
    val actionNumber: Int,
    val result: Result,
    val state: GameState,
    val betSum: Float,
    val sumWin: Float,
    val accountId: Long,
    val balanceNew: Double
) {

    /**
     * Content of the first response result entry: coefficient lists keyed by symbol, the last
     * step's field and wins, and the bonus list. All three are held as read-only Kotlin collection
     * types.
     */
    class Result(
        val coefInfo: Map<DorreTroSymbol, List<Float>>,
        val lastStepInfo: StepInfo,
        val bonuses: List<Bonus>
    ) {

        override fun toString(): String = "Result(coefInfo=$coefInfo, lastStepInfo=$lastStepInfo, bonuses=$bonuses)"

        /**
         * Structural equality over the three collections. Nested elements compare by value only
         * because StepInfo and Bonus below also override equals; without those overrides they
         * would compare by identity.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Result) return false

            if (coefInfo != other.coefInfo) return false
            if (lastStepInfo != other.lastStepInfo) return false
            if (bonuses != other.bonuses) return false

            return true
        }

        /**
         * Combines the field hashes with factor 31 in the same order equals checks them, so equal
         * Results hash alike; for example, field hashes 1, 2 and 3 give (31*1+2)*31+3 = 1026.
         */
        override fun hashCode(): Int {
            var result = coefInfo.hashCode()
            result = 31 * result + lastStepInfo.hashCode()
            result = 31 * result + bonuses.hashCode()
            return result
        }

        /**
         * Symbol grid of the last step, new symbols per column index, and win coordinates. Each
         * win is a list of integer lists taken from one WinCombination without its symbol.
         */
        class StepInfo(
            val gameField: List<List<DorreTroSymbol>>,
            val newFruitInfo: Map<Int, List<DorreTroSymbol>>,
            val wins: List<List<List<Int>>>
        ) {

            override fun toString(): String = "StepInfo(gameField=$gameField, newFruitInfo=$newFruitInfo, wins=$wins)"

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is StepInfo) return false

                if (gameField != other.gameField) return false
                if (newFruitInfo != other.newFruitInfo) return false
                if (wins != other.wins) return false

                return true
            }

            override fun hashCode(): Int {
                var result = gameField.hashCode()
                result = 31 * result + newFruitInfo.hashCode()
                result = 31 * result + wins.hashCode()
                return result
            }
        }

        /**
         * Bonus with a non-null description and type; equality compares both.
         */
        class Bonus(
            val desc: String,
            val bonusType: BonusTypeResponse
        ) {

            override fun toString(): String = "Bonus(desc=$desc, bonusType=$bonusType)"

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Bonus) return false

                if (desc != other.desc) return false
                if (bonusType != other.bonusType) return false

                return true
            }

            override fun hashCode(): Int {
                var result = desc.hashCode()
                result = 31 * result + bonusType.hashCode()
                return result
            }
        }
    }

    // Builds the game from the server response; any missing field raises BadDataResponseException
    constructor(gameResponse: DorreTroGameResponse) : this (
        actionNumber = gameResponse.actionNumber,
        result = with (gameResponse) {
            // Only the first result entry is used and any further entries are dropped. A null or
            // empty list gives null here and so throws.
            this.result?.firstOrNull() ?: throw BadDataResponseException()
        }.let { result ->
            Result(
                coefInfo = with (result) {
                    // Pairs become map entries, and if two pairs share a symbol, associate keeps
                    // the later one. An empty list yields an empty map without error, while a null
                    // pair, symbol or coefficient list throws.
                    coefInfo?.associate {
                        (it?.product ?: throw BadDataResponseException()) to (it.coeffInfo ?: throw BadDataResponseException())
                    } ?: throw BadDataResponseException()
                },
                lastStepInfo = Result.StepInfo(
                    gameField = with (result) {
                        // Rows keep their order and length: the elvis throws on a null cell before
                        // mapNotNull could drop it, so mapNotNull never removes anything here.
                        lastStepInfo?.gameField?.map {
                            it?.mapNotNull { it ?: throw BadDataResponseException() }
                                ?: throw BadDataResponseException()
                        }?: throw BadDataResponseException()
                    },
                    newFruitInfo = with (result) {
                        // Column text becomes an Int key, for example "2" becomes 2. Text that is
                        // not a number makes toInt throw NumberFormatException rather than
                        // BadDataResponseException. Duplicate columns keep the last entry.
                        lastStepInfo?.newFruitInfo?.associate {
                            (it?.columnIndex ?: throw BadDataResponseException()).toInt() to (it.coeffInfo?.mapNotNull {
                                it ?: throw BadDataResponseException()
                            } ?: throw BadDataResponseException())
                        } ?: throw BadDataResponseException()
                    },
                    wins = with (result) {
                        (lastStepInfo?.wins ?: throw BadDataResponseException()).map {
                            // The WinCombination's symbol is not carried over. A null combination
                            // or a null coordinate list throws.
                            it?.winCoordinates?.map { win -> win ?: throw BadDataResponseException() }
                                ?: throw BadDataResponseException()
                        }
                    }
                ),
                bonuses = with (result) {
                    // Each response bonus becomes a Bonus. A null entry, description or type
                    // throws, and an empty list gives no bonuses.
                    bonuses?.map {
                        Result.Bonus(
                            desc = it?.desc ?: throw BadDataResponseException(),
                            bonusType = it.bonusType ?: throw BadDataResponseException()
                        )
                    } ?: throw BadDataResponseException()
                }
            )
        },
        state = gameResponse.state ?: throw BadDataResponseException(),
        sumWin = gameResponse.sumWin,
        accountId = gameResponse.accountId,
        balanceNew = gameResponse.balanceNew,
        betSum = gameResponse.betSum
    )

    override fun toString(): String {
        return "DorreTroGame(actionNumber=$actionNumber, result=$result, state=$state, betSum=$betSum, sumWin=$sumWin, accountId=$accountId, balanceNew=$balanceNew)"
    }

    /**
     * Compares all seven fields, including the account and balance values that
     * DorreTroGameResponse's equals leaves out.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DorreTroGame) return false

        if (actionNumber != other.actionNumber) return false
        if (result != other.result) return false
        if (state != other.state) return false
        if (betSum != other.betSum) return false
        if (sumWin != other.sumWin) return false
        if (accountId != other.accountId) return false
        if (balanceNew != other.balanceNew) return false

        return true
    }

    /**
     * Named result1 because a local called result would shadow the result property used on the
     * next line.
     */
    override fun hashCode(): Int {
        var result1 = actionNumber
        result1 = 31 * result1 + result.hashCode()
        result1 = 31 * result1 + state.hashCode()
        result1 = 31 * result1 + betSum.hashCode()
        result1 = 31 * result1 + sumWin.hashCode()
        result1 = 31 * result1 + accountId.hashCode()
        result1 = 31 * result1 + balanceNew.hashCode()
        return result1
    }
}
