/*
 * Adapts the config held by ConfigProvider into a payment gateway model and a social-login
 * availability flag.
 */
package org.melvorix.slots.domain

import app.bet2.Availability
import app.config.provider.ConfigProvider
import app.provider.ProviderHolder
import payment.common.CommonPaymentModel

class AppConfigProvider(
    private val configInteractor: ConfigProvider
) : ProviderHolder, Availability {

    fun getCurrentConfig() = configInteractor.config

    /**
     * Each argument reads the config anew; nothing is cached here, so every call builds the model
     * from the config returned at that moment.
     */
    override fun getGateway(): CommonPaymentModel = CommonPaymentModel(
        getCurrentConfig().isCaptchaEnabled,
        getCurrentConfig().cupisService,
        getCurrentConfig().cupisPrefix,
        getCurrentConfig().paymentHost
    )

    override fun isAvailable(): Boolean = configInteractor.config.isSocialLoginEnabled
}
