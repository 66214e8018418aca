/*
 * Keys for per-feature security flags, with LEVEL_UNKNOWN as the fallback key.
 */
package org.melvorix.slots.account.security.models

enum class SecurityLevelType {
    LEVEL_UNKNOWN,
    LEVEL_PHONE,
    LEVEL_PASSWORD,
    LEVEL_QUESTION,
    LEVEL_TWO_FACTOR,
    LEVEL_PERSONAL_DATA,
    LEVEL_EMAIL_LOGIN,
    LEVEL_EMAIL
}
