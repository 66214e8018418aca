/*
 * Settings menu entries. itemType makes DESCRIPTION the only description-style entry; every other
 * constant, including any added later, becomes a regular item.
 */
package app.profile3

enum class SettingsOption {
    DESCRIPTION,
    REPLENISH,
    WITHDRAWAL,
    HISTORY,
    SUPPORT,
    RULES,
    PROMOCODES,
    SECURITY_SETTINGS,
    SHARE_APP,
    ACTUAL_WORKING_MIRROR;

    val itemType: SettingsUserOption.ItemType
        get() = when (this) {
            DESCRIPTION -> SettingsUserOption.ItemType.DESCRIPTION_TYPE
            else -> SettingsUserOption.ItemType.ITEM_TYPE
        }

}
