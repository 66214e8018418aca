package org.melvorix.slots.account.main

import org.melvorix.slots.account.main.models.SettingsUserOption

/**
 * The account option list of AccountFragment: the rows and holders of UserOptionsAdapter, with the
 * whole list replaced on each update.
 */
typealias AccountAdapter = UserOptionsAdapter

/** Replaces the shown options with [options]. */
fun UserOptionsAdapter.setOptions(options: List<SettingsUserOption>) {
    clearItems()
    addItems(options)
}
