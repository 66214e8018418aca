/*
 * Read-only TOTP settings: state flags, secret key, account and issuer names, code length and
 * label formatting.
 */
package auth.totp

interface TotpSettings {

    val isActive: Boolean

    val isRequired: Boolean

    val isConfirmed: Boolean

    val hint: String

    val secretKey: String

    val accountName: String

    val issuer: String

    val codeLength: Int

    fun formatUserLabel(accountName: String, id: Long): String

}
