package org.melvorix.slots.account.security.models.response

import app.security2.SecurityInfoModel
import org.melvorix.slots.account.security.models.SecurityLevelType

/**
 * The user's security level as the older security screen reads it, made from the server's
 * SecurityInfoModel (Account/v3/GetSecurityUser). The level keys keep their names
 * (SecurityCheck.LEVEL_PHONE is SecurityLevelType.LEVEL_PHONE, and so on).
 */
class SecurityLevelGetResponse {

    class Value(info: SecurityInfoModel.SecurityInfo) {
        val lastDayChangePass: Int = info.lastDayChangePass
        val dayChangePassCount: Int = info.dayChangePassCount
        val protectionStage: Int = info.protectionStage
        val securityItems: Map<SecurityLevelType, Boolean> =
            info.levelStates.mapKeys { SecurityLevelType.valueOf(it.key.name) }
        val isPromoAvailable: Boolean = info.isAvailablePromo
        val title: String? = info.title
        val securityResultItems: List<TypeSecurityLevelItemResult> = info.securityLevels.map {
            TypeSecurityLevelItemResult(SecurityLevelType.valueOf(it.getLevel().name), it.getDescriptions())
        }
    }

    class TypeSecurityLevelItemResult(
        private val levelType: SecurityLevelType,
        private val description: String
    ) {
        fun getLevelType(): SecurityLevelType = levelType

        fun getDescription(): String = description
    }
}
