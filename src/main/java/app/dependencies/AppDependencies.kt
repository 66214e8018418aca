/*
 * Holds three lateinit dependencies. Each must be assigned before it is read, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package app.dependencies

import common.model.GameInfo
import com.garretia.domain.info.banners.BannersApiService
import prefs.PrefsManager

class AppDependencies {
    lateinit var prefsManager: PrefsManager
    lateinit var rulesRepository: BannersApiService
    lateinit var appSettingsManager: GameInfo
}
