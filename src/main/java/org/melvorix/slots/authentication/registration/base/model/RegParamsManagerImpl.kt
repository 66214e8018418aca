/*
 * Supplies the values a registration request needs by reading them on each access from app
 * settings, stored preferences and a key holder, and hands password encryption to the crypto
 * manager.
 */
package org.melvorix.slots.authentication.registration.base.model

import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.onexregistration.domain.IRegParamsManager
import com.melvorix.onexuser.domain.ICryptoPassManager
import com.melvorix.onexuser.domain.PrefsManager
import com.melvorix.onexuser.domain.ProofOfWorkManager
import org.melvorix.slots.util.Keys

class RegParamsManagerImpl(
    private val appSettingsManager: AppSettingsManager,
    private val prefsManager: PrefsManager,
    private val cryptoPassManager: ICryptoPassManager,
    proofOfWorkManager: ProofOfWorkManager
) : IRegParamsManager {

    /**
     * Filled from the partner id in app settings, so it reports whatever partner id is configured.
     */
    override val countryId: Int
        get() = appSettingsManager.getPartnerId()

    // The request's PostBack: the stored referral post-back (pb)
    override val domain: String
        get() = prefsManager.getReferralSource()

    // The request's ReferralLink: the stored referral tag
    override val currency: String
        get() = prefsManager.getReferralCode()

    /**
     * Holds the value returned by Keys.getTwilioKey(), read anew on every access.
     */
    override val language: String
        get() = Keys.getTwilioKey()

    /**
     * Promo and social options are fixed off.
     */
    override val isPromoEnabled: Boolean
        get() = false

    override val isSocialEnabled: Boolean
        get() = false

    /**
     * The password and time go unchanged to cryptoPassManager, and its result is returned as is.
     */
    override fun getParam(password: String, time: Long): String = cryptoPassManager.encryptPassword(password, time)
}
