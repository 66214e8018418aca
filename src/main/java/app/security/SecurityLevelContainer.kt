package app.security

import com.melvorix.onexuser.data.models.user.UserPhoneState
import app.security2.SecurityInfoModel

/**
 * Every field has a default, so SecurityLevelContainer() is an empty state with no checks and
 * phoneState UNKNOWN. The data class equality and copy cover every field, title included.
 */
data class SecurityLevelContainer(
    val lastDayChangePass: Int = 0,
    val dayChangePassCount: Int = 0,
    val protectionStage: Int = 0,
    val securityItems: Map<SecurityCheck, Boolean> = mapOf(),
    val phoneState: UserPhoneState = UserPhoneState.UNKNOWN,
    val phone: String = "",
    val isBlockEmailAuth: Boolean = false,
    val isTwoFactorEnabled: Boolean = false,
    val isPromoAvailable: Boolean = false,
    val title: String = "",
    val securityResultItems: List<SecurityInfoModel.TypeSecurityLevelItemResult> = listOf()
) {

    fun getPhoneNumber() = phone
}
