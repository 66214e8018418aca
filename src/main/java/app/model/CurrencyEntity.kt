/*
 * Data class for a currency's rates, minimum amounts and flags. JvmName gives Java the getters
 * isTop, isRegistrationHidden and isCrypto.
 */
package app.model

data class CurrencyEntity(
    val id: Long,
    val code: String,
    val name: String,
    @get:JvmName("isTop")
    val top: Boolean,
    val rubleToCurrencyRate: Double,
    val symbol: String,
    val minOutDeposit: Double,
    val minOutDepositElectron: Double,
    val minSumBet: Double,
    val round: Int,
    @get:JvmName("isRegistrationHidden")
    val registrationHidden: Boolean,
    @get:JvmName("isCrypto")
    val crypto: Boolean
)
