package org.melvorix.slots.authentication.login.presenters

import com.melvorix.onexuser.domain.exceptions.NeedTwoFactorException
import org.melvorix.slots.configs.domain.MainConfigRepository
import org.melvorix.slots.configs.models.Settings
import org.melvorix.slots.main.logout.LogoutRepository
import org.melvorix.slots.util.locking.SlotsLocking

/*
 * Older names the login presenter calls, joined to the members that stand in the tree.
 */

/** The main config, as getSettings gives it. */
internal fun MainConfigRepository.getCommonConfig(): Settings = getSettings()

/** The config's SwitchLogin flag: the login form may switch between e-mail/id and phone. */
internal fun Settings.hasExtraAuthOptions(): Boolean = switchLogin

/** Clears the stored session, managers and caches (clearAllData). */
internal fun LogoutRepository.clearData() = clearAllData()

/** The token of the login that waits for its second factor. */
internal val NeedTwoFactorException.token: String get() = token2fa

/** Locks the app through its lock screen keeper. */
internal fun SlotsLocking.lock() = setLocked(true)
