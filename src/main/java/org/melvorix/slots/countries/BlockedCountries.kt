package org.melvorix.slots.countries

import org.melvorix.slots.MainConfig

/**
 * The country lists the older screens filter by, as RestoreByPhonePresenter reads them from
 * MainConfig.Settings: the allowed list (MainConfig.Settings.blockedCountries, empty) wins over
 * the blocked list (MainConfig.Settings.countryCodes). Both hold country codes. The restore
 * presenter reads them as properties, main.MainPresenter calls them.
 */
object BlockedCountries {

    val allowedCountries: List<String>
        get() = MainConfig.Settings.blockedCountries

    val blockedCountries: List<String>
        get() = MainConfig.Settings.countryCodes

    fun allowedCountries(): List<String> = allowedCountries

    fun blockedCountries(): List<String> = blockedCountries
}
