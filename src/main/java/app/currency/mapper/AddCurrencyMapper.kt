package app.currency.mapper

import brilerex.BrileRex
import user.model.UserResponse

class AddCurrencyMapper {
    fun mapAddCurrency(addCurrencyResponse: UserResponse): BrileRex {
        // The new account's id comes as UserId; a null message becomes empty and a null id 0.
        return BrileRex(
            message = addCurrencyResponse.message.orEmpty(),
            code = addCurrencyResponse.messageId?.toInt() ?: 0,
            accountId = addCurrencyResponse.getUserId().toString(),
            limit = 0
        )
    }
}
