/*
 * Lists the rows of a security settings screen and gives each a title, icon, state text and tag
 * string. State text comes from looking the row up in a flag map through its SecurityLevelType.
 * AUTH_HISTORY and EXIT_DEVICES have no flag type of their own, so they map to LEVEL_UNKNOWN and
 * count as enabled only if that key is present.
 */
package org.melvorix.slots.account.security.models

import org.melvorix.games.R

enum class SecuritySettingType {
    UNKNOWN,
    PHONE_NUMBER,
    CHANGE_PASSWORD,
    SECRET_QUESTION,
    TWO_FACTOR,
    PERSONAL_DATA,
    EMAIL_LOGIN,
    AUTH_HISTORY,
    EMAIL,
    EXIT_DEVICES;

    /**
     * Rows without a matching flag fall to LEVEL_UNKNOWN: UNKNOWN, AUTH_HISTORY and EXIT_DEVICES.
     */
    fun toSecurityLevelType() = when (this) {
        PHONE_NUMBER -> SecurityLevelType.LEVEL_PHONE
        CHANGE_PASSWORD -> SecurityLevelType.LEVEL_PASSWORD
        SECRET_QUESTION -> SecurityLevelType.LEVEL_QUESTION
        TWO_FACTOR -> SecurityLevelType.LEVEL_TWO_FACTOR
        PERSONAL_DATA -> SecurityLevelType.LEVEL_PERSONAL_DATA
        EMAIL_LOGIN -> SecurityLevelType.LEVEL_EMAIL_LOGIN
        EMAIL -> SecurityLevelType.LEVEL_EMAIL
        else -> SecurityLevelType.LEVEL_UNKNOWN
    }

    /**
     * Picks a true or false string from the row's flag. CHANGE_PASSWORD gets one string whatever
     * the flag, and rows without a branch get the empty string resource.
     */
    fun getStateTextRes(securityLevel: Map<SecurityLevelType, Boolean>): Int {
        // Looked up once before the switch, even for rows that ignore it, such as CHANGE_PASSWORD.
        val isSwitchType = isEnabled(securityLevel)
        return when (this) {
            PHONE_NUMBER -> if (isSwitchType) {
                R.string.security_phone_number_state_true
            } else {
                R.string.security_phone_number_state_false
            }
            CHANGE_PASSWORD -> R.string.security_password_state
            SECRET_QUESTION -> if (isSwitchType) {
                R.string.security_secret_question_state_true
            } else {
                R.string.security_secret_question_state_false
            }
            TWO_FACTOR -> if (isSwitchType) {
                R.string.security_tfa_state_true
            } else {
                R.string.security_tfa_state_false
            }
            PERSONAL_DATA -> if (isSwitchType) {
                R.string.filled_in
            } else {
                R.string.not_stated
            }
            EMAIL_LOGIN -> if (isSwitchType) {
                R.string.security_email_state_true
            } else {
                R.string.security_email_state_false
            }
            EMAIL -> if (isSwitchType) {
                R.string.activated
            } else {
                R.string.security_phone_number_state_false
            }
            else -> R.string.empty_str
        }
    }

    /**
     * SECRET_QUESTION and UNKNOWN both reach the secret-question icon through the else branch.
     */
    fun getIconRes() = when (this) {
        PHONE_NUMBER -> R.drawable.ic_security_phone_number
        CHANGE_PASSWORD -> R.drawable.ic_security_change_password
        TWO_FACTOR -> R.drawable.ic_security_2fa
        EMAIL_LOGIN -> R.drawable.ic_ban
        PERSONAL_DATA -> R.drawable.ic_security_profile
        AUTH_HISTORY -> R.drawable.ic_security_auth_history
        EXIT_DEVICES -> R.drawable.ic_security_exit_devices
        EMAIL -> R.drawable.ic_security_email_login
        else -> R.drawable.ic_security_secret_question
    }

    /**
     * Returns an empty string for UNKNOWN, EMAIL_LOGIN and PERSONAL_DATA.
     */
    fun getButtonTag(): String {
        return when (this) {
            PHONE_NUMBER -> "Phone_Button"
            CHANGE_PASSWORD -> "PasswordChange_Button"
            SECRET_QUESTION -> "SecretQuestion_Button"
            TWO_FACTOR -> "2FA"
            AUTH_HISTORY -> "LoginHistory_Button"
            EXIT_DEVICES -> "Logout_all"
            EMAIL -> "Email"
            else -> ""
        }
    }

    /**
     * A missing key counts as disabled, so an empty map makes every row false.
     */
    fun isEnabled(securityLevel: Map<SecurityLevelType, Boolean>): Boolean =
        securityLevel[toSecurityLevelType()] ?: false

    /**
     * Only UNKNOWN falls through to the empty-string title.
     */
    fun getTitleRes() = when (this) {
        PHONE_NUMBER -> R.string.security_phone_number_title
        CHANGE_PASSWORD -> R.string.security_password_title
        SECRET_QUESTION -> R.string.security_secret_question_title
        TWO_FACTOR -> R.string.security_tfa_title
        EMAIL_LOGIN -> R.string.security_email_title
        AUTH_HISTORY -> R.string.settings_auth_history
        PERSONAL_DATA -> R.string.personal_data
        EXIT_DEVICES -> R.string.settings_exit
        EMAIL -> R.string.email_address
        else -> R.string.empty_str
    }
}
