/*
 * Returns the mapper's common config, fetched again on every read with no caching in this class.
 */
package app.config.provider

import app.config3.AppConfig
import config.ConfigMapper

class ConfigProvider(private val configRepository: ConfigMapper) {

    val config: AppConfig
        get() = configRepository.getCommonConfig()

}
