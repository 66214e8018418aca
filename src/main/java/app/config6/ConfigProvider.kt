/*
 * Exposes the common, settings and support sections of the injected LocalConfigProvider's config.
 * Each getter reads mainConfigDataStore.config anew on every call, so no section is cached here.
 */
package app.config6

import app.config5.CommonConfig
import app.config5.SettingsConfig
import app.config5.SupportInfo
import app.config2.LocalConfigProvider

class ConfigProvider(
    private val mainConfigDataStore: LocalConfigProvider
) {

    fun getGeneralConfig(): CommonConfig = mainConfigDataStore.config.common

    fun getPaymentConfig(): SettingsConfig = mainConfigDataStore.config.settings

    fun getThemeConfig(): SupportInfo = mainConfigDataStore.config.support
}
