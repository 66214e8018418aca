package org.melvorix.slots.feature.account.security.presentation

import android.content.Context
import app.security.SecurityCheck
import app.security.SecurityItemType
import app.security.SecuritySettingsItem
import app.security2.SecurityInfoModel.TypeSecurityLevelItemResult
import com.melvorix.onexuser.data.models.user.UserPhoneState

// The row factories under the names this screen calls (as the older security screen names them).

fun SecuritySettingsItem.Factory.createPhoneItem(
    context: Context,
    type: SecurityItemType,
    list: Map<SecurityCheck, Boolean>,
    phoneState: UserPhoneState,
    phone: String
) = createPhone(context, type, list, phoneState, phone)

fun SecuritySettingsItem.Factory.createEmailItem(
    context: Context,
    type: SecurityItemType,
    list: Map<SecurityCheck, Boolean>,
    items: List<TypeSecurityLevelItemResult>
) = createWithItems(context, type, list, items)

fun SecuritySettingsItem.Factory.createPasswordItem(
    context: Context,
    type: SecurityItemType,
    list: Map<SecurityCheck, Boolean>,
    lastDayChangePass: Int,
    dayChangePassCount: Int
) = createPassword(context, type, list, lastDayChangePass, dayChangePassCount)

fun SecuritySettingsItem.Factory.createItem(
    context: Context,
    type: SecurityItemType,
    list: Map<SecurityCheck, Boolean> = emptyMap()
) = createSimple(context, type, list)
