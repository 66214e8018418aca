package mappers

import app.history2.BradaRa
import app.history2.BradaRaItem
import app.history3.GameHistoryRequest

/**
 * Maps the account history answer (MobileUserBetTransactHistory) to the screens' BradaRa: the
 * success flag and one BradaRaItem per row, field by field; missing texts become empty.
 */
class DispatcherProvider {

    fun map(response: GameHistoryRequest): BradaRa = BradaRa(
        success = response.isSuccess,
        resultList = response.value.orEmpty().map { item ->
            BradaRaItem(
                id = item.id,
                idUser = item.idUser,
                dateTime = item.dateTime,
                idMove = item.idMove,
                sum = item.sum,
                message = item.message.orEmpty(),
                idTempl = item.idTempl,
                params = item.params.orEmpty()
            )
        }
    )
}
