package app.model

data class CurrencyEntity(
    val id: Long,
    val code: String,
    val name: String,
    val top: Boolean,
    val rubleToCurrencyRate: Double,
    val symbol: String,
    val minOutDeposit: Double,
    val minOutDepositElectron: Double,
    val minSumBet: Double,
    val round: Int,
    val registrationHidden: Boolean,
    val crypto: Boolean
)
