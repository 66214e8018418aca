/*
 * Adapts the app's main settings to the games module's config interface. Settings is fetched once
 * at construction and read again on each access, and cashback is always reported as enabled.
 */
package org.melvorix.slots.util.games

import com.drarorix.gamesmodel.games.domain.GamesMainConfig
import org.melvorix.slots.configs.domain.MainConfigRepository
import org.melvorix.slots.configs.models.Settings

class GamesMainConfigImpl(mainConfigRepository: MainConfigRepository) : GamesMainConfig {

    private val settings: Settings = mainConfigRepository.getSettings()

    override val isFilterEnabled: Boolean
        get() = settings.allowFrame

    override val isCashBackEnabled: Boolean
        get() = true
}
