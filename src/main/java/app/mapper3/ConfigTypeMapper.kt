/*
 * Converts each AccountType constant to the GameMode constant of the same name, one to one.
 */
package app.mapper3

import appsettings.GameMode
import app.account2.AccountType

class ConfigTypeMapper {
    fun map(configEnum: AccountType): GameMode =
        when (configEnum) {
            AccountType.REAL -> GameMode.REAL
            AccountType.VIRTUAL -> GameMode.VIRTUAL
            AccountType.CYBER -> GameMode.CYBER
        }
}
