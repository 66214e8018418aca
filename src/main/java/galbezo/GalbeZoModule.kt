package galbezo

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import dagger.Module
import dagger.Provides

/**
 * The cyber wheel game's module: the game type its presenter is built with (as
 * app.galbezo.GalbeZoGameModule gives it).
 */
@Module
class GalbeZoModule {

    @Provides
    fun getGameType(): TorsaRiaType = TorsaRiaType.CYBER_TZSS
}
