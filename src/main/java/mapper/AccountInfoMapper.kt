package mapper

import app.bonus3.BonusType
import balance2.AccountInfo
import balance2.InternalBalance

/**
 * Turns a server account (balance2.AccountInfo) into the app's InternalBalance, field by field, as
 * balance.BalanceRemoteDataSource does: the currency id widens to Long, the account type number
 * becomes its BonusType.
 */
class AccountInfoMapper {
    fun mapAccount(account: AccountInfo) = InternalBalance(
        id = account.id,
        money = account.money,
        hasLineRestrict = account.hasLineRestrict,
        hasLiveRestrict = account.hasLiveRestrict,
        currencyId = account.currencyId.toLong(),
        points = account.points,
        typeAccount = BonusType.fromId(account.typeAccount),
        alias = account.alias,
        accountName = account.accountName,
        openBonusExists = account.openBonusExists
    )
}
