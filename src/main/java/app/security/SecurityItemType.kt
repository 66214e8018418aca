/*
 * Lists the items of a security settings screen and gives each item its resources.
 * getSecurityLevel links an item to a SecurityCheck, and isEnabled looks that check up in the map
 * it is given. getStateRes uses that answer to choose a state string. Icon, title and analytics
 * name depend only on the item.
 */
package app.security

import org.melvorix.games.R

enum class SecurityItemType {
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
     * AUTH_HISTORY, EXIT_DEVICES and UNKNOWN have no check of their own, so all three map to
     * LEVEL_UNKNOWN.
     */
    fun getSecurityLevel(): SecurityCheck {
        return when (this) {
            PHONE_NUMBER -> SecurityCheck.LEVEL_PHONE
            CHANGE_PASSWORD -> SecurityCheck.LEVEL_PASSWORD
            SECRET_QUESTION -> SecurityCheck.LEVEL_QUESTION
            TWO_FACTOR -> SecurityCheck.LEVEL_TWO_FACTOR
            EMAIL -> SecurityCheck.LEVEL_EMAIL
            PERSONAL_DATA -> SecurityCheck.LEVEL_PERSONAL_DATA
            EMAIL_LOGIN -> SecurityCheck.LEVEL_EMAIL_LOGIN
            else -> SecurityCheck.LEVEL_UNKNOWN
        }
    }

    /**
     * Example: for TWO_FACTOR with the map {LEVEL_TWO_FACTOR: true}, isEnabled is true, which
     * gives security_tfa_state_true. An empty map gives the false string. CHANGE_PASSWORD ignores
     * the flag and always gets the same string.
     */
    fun getStateRes(securityLevel: Map<SecurityCheck, Boolean>): Int {
        val isEnabled = isEnabled(securityLevel)
        return when (this) {
            PHONE_NUMBER -> if (isEnabled) R.string.security_phone_number_state_true else R.string.security_phone_number_state_false
            CHANGE_PASSWORD -> R.string.security_password_state
            SECRET_QUESTION -> if (isEnabled) R.string.security_secret_question_state_true else R.string.security_secret_question_state_false
            TWO_FACTOR -> if (isEnabled) R.string.security_tfa_state_true else R.string.security_tfa_state_false
            EMAIL -> if (isEnabled) R.string.activated else R.string.security_phone_number_state_false
            PERSONAL_DATA -> if (isEnabled) R.string.filled_in else R.string.not_stated
            EMAIL_LOGIN -> if (isEnabled) R.string.security_email_state_true else R.string.security_email_state_false
            else -> R.string.empty_str
        }
    }

    /**
     * Every item except UNKNOWN has its own branch; UNKNOWN falls back to the secret question
     * icon.
     */
    fun getIconRes(): Int {
        return when (this) {
            PHONE_NUMBER -> R.drawable.ic_security_phone_number
            CHANGE_PASSWORD -> R.drawable.ic_security_change_password
            SECRET_QUESTION -> R.drawable.ic_security_secret_question
            TWO_FACTOR -> R.drawable.ic_security_2fa
            AUTH_HISTORY -> R.drawable.ic_security_auth_history
            EXIT_DEVICES -> R.drawable.ic_security_exit_devices
            EMAIL -> R.drawable.ic_security_email_login
            PERSONAL_DATA -> R.drawable.ic_security_profile
            EMAIL_LOGIN -> R.drawable.ic_ban
            else -> R.drawable.ic_security_secret_question
        }
    }

    /**
     * PERSONAL_DATA, EMAIL_LOGIN and UNKNOWN have no branch of their own and fall to the else
     * branch.
     */
    fun getAnalyticsName(): String {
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
     * A check that is missing from the map counts as false. Items that map to LEVEL_UNKNOWN are
     * enabled only if the map holds LEVEL_UNKNOWN as true.
     */
    fun isEnabled(securityLevel: Map<SecurityCheck, Boolean>) = securityLevel[getSecurityLevel()] ?: false

    /**
     * Every item except UNKNOWN has its own title.
     */
    fun getTitleRes(): Int {
        return when (this) {
            PHONE_NUMBER -> R.string.security_phone_number_title
            CHANGE_PASSWORD -> R.string.security_password_title
            SECRET_QUESTION -> R.string.security_secret_question_title
            TWO_FACTOR -> R.string.security_tfa_title
            AUTH_HISTORY -> R.string.settings_auth_history
            EXIT_DEVICES -> R.string.settings_exit
            EMAIL -> R.string.email_address
            PERSONAL_DATA -> R.string.personal_data
            EMAIL_LOGIN -> R.string.security_email_title
            else -> R.string.empty_str
        }
    }
}
