/*
 * Keys of the Boolean map that SecurityItemType reads to decide which items are enabled.
 */
package app.security

enum class SecurityCheck {
    LEVEL_UNKNOWN,

    LEVEL_PHONE,

    LEVEL_PASSWORD,

    LEVEL_QUESTION,

    LEVEL_TWO_FACTOR,

    LEVEL_PERSONAL_DATA,

    LEVEL_EMAIL_LOGIN,

    LEVEL_EMAIL
}
