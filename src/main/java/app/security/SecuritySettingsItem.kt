/*
 * Builds the rows of a multi-type security settings list. Each item carries a row kind, a security
 * setting type, an on/off state and display strings, and its kind is mapped to a layout resource
 * that serves as the view type. The Factory functions turn a SecurityItemType and a map of
 * SecurityCheck flags into an item, resolving strings through the given Context. Specialized
 * builders cover phone, password and level-description rows. Value equality over all six fields
 * lets rebuilt items compare equal when nothing shown differs.
 */
package app.security

import android.content.Context
import app.security2.SecurityInfoModel.TypeSecurityLevelItemResult
import com.melvorix.onexuser.data.models.user.UserPhoneState
import org.melvorix.games.R
import org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleItem
import java.util.Locale

class SecuritySettingsItem(
        val type: ItemType = ItemType.EMPTY,
        val settingType: SecurityItemType = SecurityItemType.UNKNOWN,
        val state: Boolean = false,
        val title: String = "",
        val description: String = "",
        val name: String = ""
) : MultipleItem() {

    /**
     * Both divider kinds share one layout. EMPTY yields 0, which is never a valid Android resource
     * id.
     */
    override val viewType: Int
        get() = when (type) {
            ItemType.EMPTY -> 0
            ItemType.DIVIDER_TOP -> R.layout.view_settings_security_divider
            ItemType.DIVIDER_BOTTOM -> R.layout.view_settings_security_divider
            ItemType.SIMPLE -> R.layout.view_settings_security_item
            ItemType.LEVEL -> R.layout.view_settings_security_level
            ItemType.PROGRESS -> R.layout.view_settings_security_progress
            ItemType.TITLE -> R.layout.view_settings_security_title
        }

    enum class ItemType {
        EMPTY, DIVIDER_TOP, DIVIDER_BOTTOM, SIMPLE, LEVEL, PROGRESS, TITLE
    }

    /**
     * Compares all six constructor fields, so separately built items with the same inputs count as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SecuritySettingsItem) return false

        if (type != other.type) return false
        if (settingType != other.settingType) return false
        if (state != other.state) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Combines the same six fields in the same order as equals, with state counted as 1 or 0, so
     * equal items hash equally.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + settingType.hashCode()
        result = 31 * result + if (state) 1 else 0
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "SecuritySettingsItem(type=$type, settingType=$settingType, state=$state, title=$title, description=$description, name=$name)"
    }

    companion object Factory {

        /**
         * Title and description are both capitalized with the default locale. With the default
         * empty map, state and description come from however SecurityItemType handles no checks.
         */
        fun createSimple(
            context: Context,
            settingType: SecurityItemType,
            list: Map<SecurityCheck, Boolean> = emptyMap(),
            type: ItemType = ItemType.SIMPLE
        ) = SecuritySettingsItem(
            type = type,
            settingType = settingType,
            state = settingType.isEnabled(list),
            title = context.getString(settingType.getTitleRes()).capitalize(Locale.getDefault()),
            description = context.getString(settingType.getStateRes(list)).capitalize(
                Locale.getDefault()
            )
        )

        /**
         * The description is taken from the first entry in items whose level equals the setting's
         * security level. If no entry matches, or its descriptions are null, it falls back to the
         * state string for list. Unlike createSimple, nothing is capitalized.
         */
        fun createWithItems(
            context: Context,
            settingType: SecurityItemType,
            list: Map<SecurityCheck, Boolean> = emptyMap(),
            items: List<TypeSecurityLevelItemResult>,
            type: ItemType = ItemType.SIMPLE
        ) = SecuritySettingsItem(
            type = type,
            settingType = settingType,
            state = settingType.isEnabled(list),
            title = context.getString(settingType.getTitleRes()),
            description = items.firstOrNull {
                it.getLevel() == settingType.getSecurityLevel()
            }?.getDescriptions() ?: context.getString(settingType.getStateRes(list))
        )

        /**
         * Always builds a SIMPLE row. CHANGE_PHONE formats phone into the activated text and
         * ACTIVATE_PHONE into the not-activated text, both with Locale.ENGLISH. Any other state
         * gets a fixed text without the number.
         */
        fun createPhone(
            context: Context,
            type: SecurityItemType,
            list: Map<SecurityCheck, Boolean>,
            phoneState: UserPhoneState,
            phone: String
        ) = SecuritySettingsItem(
            type = ItemType.SIMPLE,
            settingType = type,
            state = type.isEnabled(list),
            title = context.getString(type.getTitleRes()),
            description = when (phoneState) {
                UserPhoneState.CHANGE_PHONE ->
                    String.format(
                        Locale.ENGLISH,
                        context.getString(R.string.security_phone_activated),
                        phone
                    )
                UserPhoneState.ACTIVATE_PHONE ->
                    String.format(
                        Locale.ENGLISH,
                        context.getString(R.string.security_phone_not_activated),
                        phone
                    )
                else -> context.getString(R.string.security_phone_number_state_false)
            }
        )

        /**
         * dayChangePassCount fills the title's format argument. A lastDayChangePass of 0 selects
         * the fixed security_password_change_now string. Any other value, such as 30, becomes the
         * argument of the state string.
         */
        fun createPassword(
            context: Context,
            type: SecurityItemType,
            list: Map<SecurityCheck, Boolean>,
            lastDayChangePass: Int,
            dayChangePassCount: Int
        ) = SecuritySettingsItem(
            type = ItemType.SIMPLE,
            settingType = type,
            state = type.isEnabled(list),
            title = context.getString(type.getTitleRes(), dayChangePassCount),
            description = if (lastDayChangePass == 0) {
                context.getString(R.string.security_password_change_now)
            } else {
                context.getString(type.getStateRes(list), lastDayChangePass)
            }
        )
    }
}
