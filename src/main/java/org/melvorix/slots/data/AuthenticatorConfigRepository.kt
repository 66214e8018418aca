/*
 * Reports whether the authenticator config is enabled by reading a stored boolean flag, which is
 * false when unset. It also keeps a factory for the authenticator API that is built from the
 * injected ServiceGenerator.
 */
package org.melvorix.slots.data

import common.model.GameInfo
import app.network2.ServiceGenerator
import app.prefs2.UnsecurePreferences

class AuthenticatorConfigRepository(
    private val appSettingsManager: GameInfo,
    private val featureToggleMapper: SlotsDataMarker,
    private val publicDataSource: UnsecurePreferences,
    serviceGenerator: ServiceGenerator,
) {

    companion object {
        private const val KEY_AUTHENTICATOR_CONFIG_ENABLED = "AUTHENTICATOR_CONFIG_ENABLED"
    }

    /**
     * This is a lambda, so each invocation asks the ServiceGenerator for the service again instead
     * of holding one instance.
     */
    private val authenticatorApi: () -> AuthenticatorConfigApi = {
        serviceGenerator.getService(AuthenticatorConfigApi::class)
    }

    fun isAuthenticatorEnabled(): Boolean {
        return publicDataSource.getBoolean(KEY_AUTHENTICATOR_CONFIG_ENABLED, false)
    }

}
