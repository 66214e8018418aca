/*
 * Lists the options of the account settings screen and maps each one to a row kind: only
 * DESCRIPTION uses the description row, and every other option uses the item row.
 */
package org.melvorix.slots.account.main.models

import org.melvorix.slots.account.main.models.SettingsUserOption.LayoutType

enum class SettingUserType {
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

    /**
     * The when names every constant and has no else branch, so a newly added constant fails to
     * compile until it is given a layout type.
     */
    fun getLayoutType() = when (this) {
        DESCRIPTION -> LayoutType.DESCRIPTION_TYPE
        REPLENISH,
        WITHDRAWAL,
        HISTORY,
        SUPPORT,
        RULES,
        ACTUAL_WORKING_MIRROR,
        PROMOCODES,
        SECURITY_SETTINGS,
        SHARE_APP -> LayoutType.ITEM_TYPE
    }
}
