package org.melvorix.games.account

import org.melvorix.games.R
import org.melvorix.slots.account.main.models.SettingUserType
import org.melvorix.slots.account.main.models.SettingsUserOption

/*
 * The account option rows of AccountFragment under the names it uses: the rows of the slots account
 * twin (SettingsUserOption of a SettingUserType, bound by UserOptionsAdapter).
 */

typealias AccountOptionType = SettingUserType

typealias AccountOption = SettingsUserOption

/** A row of [type] with its title and icon resources (0 = no icon, as description rows have). */
fun AccountOption(
    type: AccountOptionType,
    titleResId: Int = R.string.empty_str,
    iconId: Int = 0
): AccountOption = SettingsUserOption(type, titleResId, iconId)

/** The option a row stands for. */
val AccountOption.type: AccountOptionType
    get() = optionItem
