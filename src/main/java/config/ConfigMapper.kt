/*
 * Turns the raw config sections held by ConfigHolder into mapped models, using one mapper per
 * section. Each getter reads its section and runs its mapper again on every call. The first call
 * of any getter also triggers ConfigHolder's JSON parse.
 */
package config

import app.mapper3.BetsConfigMapper
import app.mapper3.CommonConfigMapper
import app.mapper3.SettingsMapper
import app.mapper3.SupportMapper

class ConfigMapper(
    private val configLocalDataSource: ConfigHolder,
    private val betsConfigMapper: BetsConfigMapper,
    private val commonConfigMapper: CommonConfigMapper,
    private val settingsConfigMapper: SettingsMapper,
    private val supportConfigMapper: SupportMapper
) {
    fun getCommonConfig() = commonConfigMapper.toCommon(configLocalDataSource.commonConfig)

    fun getSettingsConfig() = settingsConfigMapper.toSettings(configLocalDataSource.settingsConfig)

    internal fun getSupportConfig() = supportConfigMapper.toSupport(configLocalDataSource.supportConfig)
}
