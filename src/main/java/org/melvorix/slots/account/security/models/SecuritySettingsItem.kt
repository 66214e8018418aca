/*
 * Builds row models for a security settings list. Each item's Type picks a layout resource through
 * viewType, and the item also carries a setting type, an on/off state, a title and a description.
 * The companion factories fill title and description from string resources via SecuritySettingType
 * methods and a levels map. Separate factories handle server-supplied descriptions, password age
 * and phone state. Equality covers all six fields, so two rows built from the same data compare
 * equal.
 */
package org.melvorix.slots.account.security.models

import android.content.Context
import com.melvorix.onexuser.data.models.user.UserPhoneState
import com.melvorix.viewcomponents.recycler.multiple.MultipleType
import java.util.Locale
import org.melvorix.games.R
import org.melvorix.slots.account.security.models.response.SecurityLevelGetResponse

/**
 * Immutable row model for the security settings list (its fields are read by the holders). None of the factories below set name, so
 * items built through them always have an empty name.
 */
class SecuritySettingsItem(
    val type: Type = Type.EMPTY,
    val settingType: SecuritySettingType = SecuritySettingType.UNKNOWN,
    val state: Boolean = false,
    val title: String = "",
    val description: String = "",
    val name: String = ""
) : MultipleType() {
    /**
     * EMPTY is the only kind with no layout behind it: viewType maps it to 0.
     */
    enum class Type {
        EMPTY,
        DIVIDER_TOP,
        DIVIDER_BOTTOM,
        SIMPLE,
        LEVEL,
        PROGRESS,
        TITLE,
    }

    /**
     * Both divider kinds share one layout, so top and bottom dividers differ only by their Type
     * value, which equals still compares.
     */
    override val viewType: Int
        get() = when (type) {
        Type.DIVIDER_TOP, Type.DIVIDER_BOTTOM -> R.layout.view_settings_security_divider
        Type.TITLE -> R.layout.view_settings_security_title
        Type.SIMPLE -> R.layout.view_settings_security_item
        Type.LEVEL -> R.layout.view_settings_security_level
        Type.PROGRESS -> R.layout.view_settings_security_progress
        Type.EMPTY -> 0
    }

    companion object {
        /**
         * State and description are both read from the same levels map, so a row built from one
         * snapshot shows a matching switch and text.
         */
        fun createSimpleItem(
            context: Context,
            settingType: SecuritySettingType,
            levels: Map<SecurityLevelType, Boolean> = mapOf(),
            type: Type = Type.SIMPLE
        ) = SecuritySettingsItem(
            type = type,
            settingType = settingType,
            state = settingType.isEnabled(levels),
            title = context.getString(settingType.getTitleRes()),
            description = context.getString(settingType.getStateTextRes(levels))
        )

        /**
         * find takes the first response entry whose level type matches, so later duplicates are
         * ignored. When nothing matches, or the match yields null, the text falls back to the
         * state resource.
         */
        fun createItemFromLevels(
            context: Context,
            settingType: SecuritySettingType,
            levels: Map<SecurityLevelType, Boolean> = mapOf(),
            items: List<SecurityLevelGetResponse.TypeSecurityLevelItemResult>,
            type: Type = Type.SIMPLE
        ) = SecuritySettingsItem(
            type = type,
            settingType = settingType,
            state = settingType.isEnabled(levels),
            title = context.getString(settingType.getTitleRes()),
            // Prefer the server-provided text for this setting, fall back to the local resource
            description = items.find { it.getLevelType() == settingType.toSecurityLevelType() }?.getDescription()
                ?: context.getString(settingType.getStateTextRes(levels))
        )

        /**
         * The title's format argument is dayChangePassCount. A lastDayChangePass of 0 selects the
         * fixed change-now text. Any other value, say 30, is inserted into the state text resource
         * instead.
         */
        fun createPasswordChangeItem(
            context: Context,
            type: SecuritySettingType,
            levels: Map<SecurityLevelType, Boolean>,
            lastDayChangePass: Int,
            dayChangePassCount: Int
        ) = SecuritySettingsItem(
            type = Type.SIMPLE,
            settingType = type,
            state = type.isEnabled(levels),
            title = context.getString(type.getTitleRes(), dayChangePassCount),
            description = if (lastDayChangePass == 0) {
                context.getString(R.string.security_password_change_now)
            } else {
                context.getString(type.getStateTextRes(levels), lastDayChangePass)
            }
        )

        /**
         * The phone string appears in the description only for CHANGE_PHONE and ACTIVATE_PHONE.
         * Every other state shows a fixed text and ignores phone.
         */
        fun createPhoneItem(
            context: Context,
            type: SecuritySettingType,
            levels: Map<SecurityLevelType, Boolean>,
            phoneState: UserPhoneState,
            phone: String
        ) = SecuritySettingsItem(
            type = Type.SIMPLE,
            settingType = type,
            state = type.isEnabled(levels),
            title = context.getString(type.getTitleRes()),
            description = when (phoneState) {
                // Formatting with Locale.ENGLISH rather than the device default keeps the output
                // independent of the user's locale.
                UserPhoneState.CHANGE_PHONE -> String.format(
                    Locale.ENGLISH,
                    context.getString(R.string.security_phone_activated),
                    phone
                )
                UserPhoneState.ACTIVATE_PHONE -> String.format(
                    Locale.ENGLISH,
                    context.getString(R.string.security_phone_not_activated),
                    phone
                )
                else -> context.getString(R.string.security_phone_number_state_false)
            }
        )

    }

    /**
     * Any SecuritySettingsItem, including a subclass instance, passes the type check, and then all
     * six fields must match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SecuritySettingsItem) return false

        return type == other.type &&
                settingType == other.settingType &&
                state == other.state &&
                title == other.title &&
                description == other.description &&
                name == other.name
    }

    /**
     * Combines the same six fields as equals, in the same order, with multiplier 31, so equal
     * items always hash alike. The state field contributes 1 or 0.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + settingType.hashCode()
        result = 31 * result + (if (state) 1 else 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    /**
     * Prints every field, name included, so rows from the factories show an empty name here.
     */
    override fun toString(): String {
        return "SecuritySettingsItem(type=$type, settingType=$settingType, state=$state, title=$title, description=$description, name=$name)"
    }


}
