package org.melvorix.slots.common

import org.melvorix.onexdatabase.entity.Currency

fun List<Currency>.toApiEntities(): List<com.melvorix.onexuser.domain.entity.Currency> {
    return map { dbModel -> dbModel.toApiEntity() }
}

fun Currency.toApiEntity(): com.melvorix.onexuser.domain.entity.Currency {
    return com.melvorix.onexuser.domain.entity.Currency(
        id = id,
        code = code,
        name = name,
        top = top,
        rubleToCurrencyRate = rubleToCurrencyRate,
        symbol = symbol ?: "",
        minOutDeposit = minOutDeposit,
        minOutDepositElectron = minOutDepositElectron,
        minSumBet = minSumBet,
        round = round,
        registrationHidden = registrationHidden,
        crypto = crypto
    )
}

fun List<com.melvorix.onexuser.domain.entity.Currency>.toDbEntities(): List<Currency> {
    return map { apiModel -> apiModel.toDbEntity() }
}

private fun com.melvorix.onexuser.domain.entity.Currency.toDbEntity(): Currency {
    return Currency(
        id = id,
        code = code ?: "",
        name = name ?: "",
        top = top,
        rubleToCurrencyRate = rubleToCurrencyRate,
        symbol = symbol ?: "",
        minOutDeposit = minOutDeposit,
        minOutDepositElectron = minOutDepositElectron,
        minSumBet = minSumBet,
        round = round,
        registrationHidden = registrationHidden,
        crypto = crypto
    )
}
