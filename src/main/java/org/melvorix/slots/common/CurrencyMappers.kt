/*
 * Converts currencies in both directions between the database entity and the API model, field by
 * field; the list versions map each element in order.
 */
package org.melvorix.slots.common

import org.melvorix.onexdatabase.entity.Currency
import currency.model.Currency as ApiCurrency

fun List<Currency>.toApiEntities(): List<ApiCurrency> {
    return map { dbModel -> dbModel.toApiEntity() }
}

/**
 * Only two field names differ: rubleToCurrencyRate becomes baseRate and minSumBet becomes
 * minSumBets.
 */
fun Currency.toApiEntity(): ApiCurrency {
    return ApiCurrency(
        id = id,
        code = code,
        name = name,
        top = top,
        baseRate = rubleToCurrencyRate,
        symbol = symbol,
        minOutDeposit = minOutDeposit,
        minOutDepositElectron = minOutDepositElectron,
        minSumBets = minSumBet,
        round = round,
        registrationHidden = registrationHidden,
        crypto = crypto
    )
}

fun List<ApiCurrency>.toDbEntities(): List<Currency> {
    return map { apiModel -> apiModel.toDbEntity() }
}

private fun ApiCurrency.toDbEntity(): Currency {
    // code, name and symbol may be null on the API side and become empty strings here, so a round
    // trip does not give back the nulls.
    return Currency(
        id = id,
        code = code ?: "",
        name = name ?: "",
        top = top,
        rubleToCurrencyRate = baseRate,
        symbol = symbol ?: "",
        minOutDeposit = minOutDeposit,
        minOutDepositElectron = minOutDepositElectron,
        minSumBet = minSumBets,
        round = round,
        registrationHidden = registrationHidden,
        crypto = crypto
    )
}
