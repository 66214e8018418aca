package app.ixvitec.game

import app.core.di.GameParams
import ixvitec.IxviTecFragment
import mvp.ViewModelFactory
import org.melvorix.killer_clubs.presentation.game.IxviTecGameFragment
import org.melvorix.killer_clubs.presentation.game.IxviTecGameViewModel
import org.melvorix.ui_common.router.NavigationRouter

interface IxviTecComponent {
    fun inject(fragment: IxviTecGameFragment)
    fun setRouter(fragment: IxviTecFragment)

    /** Injects the holder screen (its view model factory and image loader), as setRouter. */
    fun inject(fragment: IxviTecFragment)

    interface IxviTecComponentFactory {
        // Creates the component for one Killer Clubs game from its shared game params and config.
        fun create(gameParams: GameParams,
                   config: IxviTecGameConfig): IxviTecComponent
    }

    interface IxviTecView : ViewModelFactory<IxviTecGameViewModel, NavigationRouter>

    /** The factory under the name the holder screen declares it by. */
    interface Factory : IxviTecComponentFactory
}
