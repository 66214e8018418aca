package app.settings3

import com.melvorix.onexuser.domain.ICryptoPassManager
import app.prefs.PrefsManager
import auth.totp.TotpSettings
import common.model.GameInfo

class AppSettingsRepository(
    private val appSettingsManager: GameInfo,
    private val prefsManager: PrefsManager,
    private val cryptoPassManager: ICryptoPassManager,
) : TotpSettings {
    /**
     * Code length is read from GameInfo.sportId, not from PrefsManager.
     */
    override fun getCodeLength(): Int = appSettingsManager.sportId

    override fun getSecretKey(): String = prefsManager.getSecretKey()

    override fun getAccountName(): String = prefsManager.getAccountName()

    override fun getIssuer(): String = prefsManager.getIssuer()

    override fun getHint(): String = prefsManager.getHint()

    override fun formatUserLabel(password: String, timestamp: Long): String =
        cryptoPassManager.encryptPassword(password, timestamp)

    /**
     * Always false here, as are isRequired and isConfirmed, whatever prefs hold.
     */
    override fun isActive(): Boolean = false

    override fun isRequired(): Boolean = false

    override fun isConfirmed(): Boolean = false
}
