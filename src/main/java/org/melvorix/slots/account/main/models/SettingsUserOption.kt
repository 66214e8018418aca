/*
 * Describes one row of the settings list by its option, title string and icon; viewType turns the
 * option's layout type into a layout resource, which lets a multi-type adapter pick the matching
 * row.
 */
package org.melvorix.slots.account.main.models

import com.melvorix.viewcomponents.recycler.multiple.MultipleType

import org.melvorix.games.R

data class SettingsUserOption(
    val optionItem: SettingUserType,
    val titleId: Int = R.string.empty_str,
    val iconId: Int = 0
) : MultipleType() {

    enum class LayoutType {
        DESCRIPTION_TYPE,
        ITEM_TYPE
    }

    /**
     * For example, SUPPORT gives ITEM_TYPE and so R.layout.item_user, while DESCRIPTION gives
     * R.layout.item_user_description.
     */
    override val viewType: Int
        get() {
            val optionType = optionItem.getLayoutType()
            return when (optionType) {
                LayoutType.DESCRIPTION_TYPE -> R.layout.item_user_description
                LayoutType.ITEM_TYPE -> R.layout.item_user
            }
        }
}
