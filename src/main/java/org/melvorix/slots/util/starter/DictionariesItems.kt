/*
 * Lists the cached dictionaries, each paired with the preferences key that stores its last update
 * time.
 */
package org.melvorix.slots.util.starter

enum class DictionariesItems(val prefsKey: String) {
    SPORTS("dictionary_update_time_sport"),
    EVENTS("dictionary_update_time_events"),
    GROUPS("dictionary_update_time_groups"),
    CURRENCIES("dictionary_update_time_currencies"),
    COUNTRIES("dictionary_update_time_countries"),
    APP_STRINGS("dictionary_update_time_app_strings")
}
