package app.currency.mapper

import brilerex.BrileRex
import user.model.UserResponse

class AddCurrencyMapper {
    fun mapAddCurrency(addCurrencyResponse: UserResponse): BrileRex {
        // Balance and account ids are always 0; a null currency symbol becomes empty.
        return BrileRex(
            currencySymbol = addCurrencyResponse.currencySymbol.orEmpty(),
            balanceId = 0,
            currencyId = addCurrencyResponse.userId.toString(),
            accountId = 0
        )
    }
}
