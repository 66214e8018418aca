package module

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import dagger.Module
import dagger.Provides

/**
 * Module of the Book of Ra screen (TelvoLorActivity), in the form of the other game modules:
 * identifies the game for the shared logic of its subcomponent.
 */
@Module
class BookOfRaModule {

    @Provides
    fun getType(): TorsaRiaType = TorsaRiaType.BOOK_OF_RA
}
