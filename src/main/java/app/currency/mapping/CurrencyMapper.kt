package app.currency.mapping

import currency.model.Currency

class CurrencyMapper {

    fun mapCurrency(currency: Currency): currencymodel.Currency {
        // Null code, name and symbol become empty strings; all other fields pass through
        // unchanged.
        return currencymodel.Currency(currency.id, currency.code ?: "",
                currency.name ?: "", currency.isTop,
                currency.baseRate, currency.symbol ?: "",
                currency.minOutDeposit, currency.minOutDepositElectron, currency.minSumBets,
                currency.round, currency.isRegistrationHidden,
                currency.isCrypto)
    }
}
