package app.security

import com.melvorix.onexuser.data.models.user.UserPhoneState
import app.security2.SecurityInfoModel

/**
 * Every field has a default, so SecurityLevelContainer() is an empty state with no checks and
 * phoneState UNKNOWN. Although the fields are private, the data class equality and copy still
 * cover all of them, title included.
 */
data class SecurityLevelContainer(
    private val lastDayChangePass: Int = 0,
    private val dayChangePassCount: Int = 0,
    private val protectionStage: Int = 0,
    private val securityItems: Map<SecurityCheck, Boolean> = mapOf(),
    private val phoneState: UserPhoneState = UserPhoneState.UNKNOWN,
    private val phone: String = "",
    private val isBlockEmailAuth: Boolean = false,
    private val isTwoFactorEnabled: Boolean = false,
    private val isPromoAvailable: Boolean = false,
    private val title: String = "",
    private val securityResultItems: List<SecurityInfoModel.TypeSecurityLevelItemResult> = listOf()
) {

    fun getDayChangePassCount() = dayChangePassCount

    fun getLastDayChangePass() = lastDayChangePass

    fun getProtectionStage() = protectionStage

    fun getPhoneState() = phoneState

    fun getPhoneNumber() = phone

    fun getSecurityItems() = securityItems

    fun getSecurityResultItems() = securityResultItems

    fun isBlockEmailAuth(): Boolean = isBlockEmailAuth

    fun isPromoAvailable(): Boolean = isPromoAvailable

    fun isTwoFactorEnabled(): Boolean = isTwoFactorEnabled
}
