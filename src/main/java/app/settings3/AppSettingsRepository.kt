/*
 * Serves TotpSettings values from injected sources: codeLength comes from the GameInfo's sportId,
 * the four text settings come from PrefsManager, and formatUserLabel hands both arguments to
 * encryptPassword. Each getter reads its source again on every access, so nothing is cached.
 */
package app.settings3

import com.melvorix.onexuser.domain.ICryptoPassManager
import prefs.PrefsManager
import auth.totp.TotpSettings
import common.model.GameInfo

class AppSettingsRepository(
    private val appSettingsManager: GameInfo,
    private val prefsManager: PrefsManager,
    private val cryptoPassManager: ICryptoPassManager,
) : TotpSettings {
    override val codeLength: Int get() = appSettingsManager.sportId

    override val secretKey: String get() = prefsManager.getSecretKey()

    override val accountName: String get() = prefsManager.getAccountName()

    override val issuer: String get() = prefsManager.getIssuer()

    override val hint: String get() = prefsManager.getHint()

    override fun formatUserLabel(password: String, timestamp: Long): String =
        cryptoPassManager.encryptPassword(password, timestamp)

    /**
     * These three flags do not consult any stored preference and always return false.
     */
    override val isActive: Boolean get() = false

    override val isRequired: Boolean get() = false

    override val isConfirmed: Boolean get() = false
}
