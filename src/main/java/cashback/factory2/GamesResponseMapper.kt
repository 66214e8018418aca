/*
 * Turns a GamesResponse into a BingoFieldResult: bingo fields get 1-based cell numbers, bonus
 * entries are unwrapped and mapped to LuckyWheelBonusModel, and spin counts, balance and account
 * id fall back to zero when the payload is absent. A failed response aborts mapping with
 * GamesServerException, which is thrown from the bingo-field step.
 */
package cashback.factory2

import app.bonus5.BonusModelMapper
import app.luckywheel.model.LuckyWheelBonusModel
import com.drarorix.gamesmodel.common.errors.GamesErrorsCode
import com.melvorix.onexuser.domain.entity.symemex.exception.GamesServerException
import response.GamesResponse
import model.BingoField
import model.BingoFieldResult
import luckywheel.LuckyWheelBonusItem

class GamesResponseMapper(
    private val luckyWheelBonusModelMapper: BonusModelMapper,
    private val bingoTableModelMapper: BingoFieldMapper
) {
    private fun mapLuckyWheelBonuses(list: List<LuckyWheelBonusItem>): List<LuckyWheelBonusModel> {
        return list.map { luckyWheelBonusModelMapper.toModel(it) }
    }

    private fun mapBingoFields(response: GamesResponse): List<BingoField> {
        if (!response.isSuccess())
            // A missing message or code falls back to an empty text and GamesErrorsCode.Error.
            throw GamesServerException(response.getMessage() ?: "", response.getErrorCode() ?: GamesErrorsCode.Error)
        // Cell numbers start at 1
        return response.getValue()?.getBingoFields()?.mapIndexed { index, item ->
            bingoTableModelMapper.mapBingoField(item, index + 1)
        } ?: emptyList()
    }

    fun mapResponse(response: GamesResponse): BingoFieldResult {
        // True whenever the payload is present, regardless of its content.
        val winPizza = response.getValue() != null
        // Remaining spins: 10 total and 3 used give 7. A missing count is taken as 0, so a missing
        // total with 2 used gives -2.
        val spinsQuantity: Long = (response.getValue()?.getSpinsTotal() ?: 0L) - (response.getValue()?.getSpinsUsed() ?: 0L)
        // Must run before the result is built, since it throws on an unsuccessful response.
        val bingoFields: List<BingoField> = mapBingoFields(response)
        val items: List<LuckyWheelBonusItem> =
            response.getValue()?.getBonuses()?.map { it.getBonus() }
                ?.filterNotNull() ?: emptyList()
        val bonuses: List<LuckyWheelBonusModel> = mapLuckyWheelBonuses(items)
        return BingoFieldResult(
            winPizza = winPizza,
            spinsQuantity = spinsQuantity,
            bingoFields = bingoFields,
            bonuses = bonuses,
            balanceNew = response.getValue()?.getBalanceNew() ?: 0.0,
            accountId = response.getValue()?.getAccountId() ?: 0L
        )
    }
}
