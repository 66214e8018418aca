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

/**
 * A row of [type] with its title and icon resources (no icon = 0, as description rows have). The
 * icon is nullable only so that this builder does not clash with the row's own constructor.
 */
fun AccountOption(
    type: AccountOptionType,
    titleResId: Int = R.string.empty_str,
    iconId: Int? = null
): AccountOption = SettingsUserOption(type, titleResId, iconId ?: 0)

/** The option a row stands for. */
val AccountOption.type: AccountOptionType
    get() = optionItem
