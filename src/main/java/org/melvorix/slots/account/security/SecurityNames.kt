package org.melvorix.slots.account.security

import android.content.Context
import com.melvorix.onexuser.data.models.user.UserActivationType
import com.melvorix.onexuser.data.models.user.UserPhoneState
import com.melvorix.onexuser.domain.entity.ProfileInfo
import kotlinx.android.synthetic.main.fragment_security_section.*
import org.melvorix.slots.account.security.models.SecurityLevel
import org.melvorix.slots.account.security.models.SecurityLevelContainer
import org.melvorix.slots.account.security.models.SecurityLevelType
import org.melvorix.slots.account.security.models.SecuritySettingType
import org.melvorix.slots.account.security.models.SecuritySettingsItem
import org.melvorix.slots.account.security.models.response.SecurityLevelGetResponse
import org.melvorix.slots.util.SlotsPrefsManager
import org.melvorix.slots.util.analytics.SecurityLogger

/*
 * The names the security presenter and screen read, over the security data that SecurityInteractor
 * builds (SecurityLevelContainer) and the row model SecuritySettingsItem, as the newer security
 * screen reads the same fields: flags/settings = securityItems, phoneStatus = phoneState,
 * level = protectionStage, giftAvailable = isPromoAvailable, password change = lastDayChangePass
 * (days since the change) and dayChangePassCount.
 */
internal val SecurityLevelContainer.flags: Map<SecurityLevelType, Boolean>
    get() = securityItems

internal val SecurityLevelContainer.settings: Map<SecurityLevelType, Boolean>
    get() = securityItems

internal val SecurityLevelContainer.phoneStatus: UserPhoneState
    get() = phoneState

internal val SecurityLevelContainer.level: Int
    get() = protectionStage

internal val SecurityLevelContainer.giftAvailable: Boolean
    get() = isPromoAvailable

internal val SecurityLevelContainer.passwordChangeTime: Int
    get() = lastDayChangePass

internal val SecurityLevelContainer.passwordChangeState: Int
    get() = dayChangePassCount

/** A setting counts as set up when the server marks its level item as done. */
internal fun SecuritySettingType.isAvailable(flags: Map<SecurityLevelType, Boolean>): Boolean = isEnabled(flags)

internal val ProfileInfo.authType: UserActivationType
    get() = activationType

internal fun SecurityLevel.Companion.fromValue(value: Int): SecurityLevel = fromId(value)

/** The protection level header: enabled settings of all, and the level. */
internal fun SecurityAdapter.setHeader(progress: Pair<Int, Int>, level: SecurityLevel) =
    updateSecurityState(progress, level)

internal fun SecuritySettingsItem.Companion.createPhoneItem(
    context: Context,
    type: SecuritySettingType,
    levels: Map<SecurityLevelType, Boolean>,
    phone: String,
    phoneState: UserPhoneState
) = createPhoneItem(context, type, levels, phoneState, phone)

/** The e-mail row: its text comes from the server's level item when it sends one. */
internal fun SecuritySettingsItem.Companion.createEmailItem(
    context: Context,
    type: SecuritySettingType,
    levels: Map<SecurityLevelType, Boolean>,
    items: List<SecurityLevelGetResponse.TypeSecurityLevelItemResult>
) = createItemFromLevels(context, type, levels, items)

internal fun SecuritySettingsItem.Companion.createPasswordItem(
    context: Context,
    type: SecuritySettingType,
    levels: Map<SecurityLevelType, Boolean>,
    lastDayChangePass: Int,
    dayChangePassCount: Int
) = createPasswordChangeItem(context, type, levels, lastDayChangePass, dayChangePassCount)

internal fun SecuritySettingsItem.Companion.createItem(
    context: Context,
    type: SecuritySettingType,
    levels: Map<SecurityLevelType, Boolean> = mapOf()
) = createSimpleItem(context, type, levels)

/** Ends the pull-to-refresh spinner. */
internal fun SecurityFragment.showRefresh(refreshing: Boolean) {
    swipeRefreshView.isRefreshing = refreshing
}

/**
 * Stores whether e-mail sign-in is blocked, in the user preferences the newer security screen
 * writes (restrictEmail).
 */
internal fun SlotsPrefsManager.AlertDelayStore.save(isEmailRestricted: Boolean) =
    SlotsPrefsManager.UserPreferences.setRestrictEmail(isEmailRestricted)
