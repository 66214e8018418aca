/*
 * Immutable snapshot of an account's security state: per-type flags keyed by SecurityLevelType,
 * phone details, password-change counters and server result items. The defaults describe an empty
 * state.
 */
package org.melvorix.slots.account.security.models

import com.melvorix.onexuser.data.models.user.UserPhoneState
import org.melvorix.slots.account.security.models.response.SecurityLevelGetResponse

data class SecurityLevelContainer(
    val lastDayChangePass: Int = 0,
    val dayChangePassCount: Int = 0,
    val protectionStage: Int = 0,
    val securityItems: Map<SecurityLevelType, Boolean> = mapOf(),
    val phoneState: UserPhoneState = UserPhoneState.UNKNOWN,
    val phone: String = "",
    val isBlockEmailAuth: Boolean = false,
    val isTwoFactorEnabled: Boolean = false,
    val isPromoAvailable: Boolean = false,
    val title: String = "",
    val securityResultItems: List<SecurityLevelGetResponse.TypeSecurityLevelItemResult> = emptyList()
)
