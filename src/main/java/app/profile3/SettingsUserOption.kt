/*
 * List item for one settings entry. It picks its row layout from the option's item type and
 * compares by value, so a multi-type list can tell description rows from ordinary rows.
 */
package app.profile3

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import org.melvorix.games.R
import org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleItem

class SettingsUserOption(
    val optionItem: SettingsOption,
    @StringRes val titleId: Int = R.string.empty_str,
    @DrawableRes val iconId: Int = 0
) : MultipleItem() {

    enum class ItemType {
        DESCRIPTION_TYPE, ITEM_TYPE
    }

    /**
     * viewType is a layout id: DESCRIPTION maps to item_user_description, and every other option
     * maps to item_user.
     */
    override val viewType: Int
        get() = when (optionItem.itemType) {
            ItemType.DESCRIPTION_TYPE -> R.layout.item_user_description
            ItemType.ITEM_TYPE -> R.layout.item_user
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SettingsUserOption) return false

        if (optionItem != other.optionItem) return false
        if (titleId != other.titleId) return false
        if (iconId != other.iconId) return false

        return true
    }

    /**
     * Uses the usual multiplier-31 fold over the same three fields that equals compares, so equal
     * options hash alike.
     */
    override fun hashCode(): Int {
        var result = optionItem.hashCode()
        result = 31 * result + titleId
        result = 31 * result + iconId
        return result
    }

    override fun toString(): String {
        return "SettingsUserOption(optionItem=$optionItem, titleId=$titleId, iconId=$iconId)"
    }

}
