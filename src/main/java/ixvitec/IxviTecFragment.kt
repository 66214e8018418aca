/*
 * Hosts the IxviTec game inside the SymeMexHolderFragment shell. It builds its injection component
 * from the application's dependency provider and supplies the holder view model and an
 * IxviTecGameFragment as the embedded game. It also loads a background image. On creation it asks
 * the view model to open the game with the stored bonus.
 */
package ixvitec

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.bet2.Bonus
import game.holder.SymeMexHolderFragment
import game.holder.TorsaRiaHolderViewModel
import javax.inject.Inject
import app.ixvitec.game.IxviTecComponent
import killerclubsdi.IxviTecComponentProvider
import app.ixvitec.game.IxviTecGameConfig
import mvp.ValueProvider
import mvp.findRouter
import app.core.di.GameEvents
import org.melvorix.core.di.GamesCoreDependencies
import org.melvorix.killer_clubs.presentation.game.IxviTecGameFragment
import resources.R
import imageloader.ImageLoader
import viewmodel.factory.AssistedViewModelFactory

class IxviTecFragment : SymeMexHolderFragment() {

    @Inject
    lateinit var viewModelFactory: GameEvents.GameEventListener

    @Inject
    lateinit var imageManager: ImageLoader

    /**
     * The factory lambda runs only when the view model is first read, so viewModelFactory must
     * already be injected by then; findRouter() is passed along with it.
     */
    private val viewModelLazy = viewModels<TorsaRiaHolderViewModel> {
        AssistedViewModelFactory(findRouter(), viewModelFactory)
    }

    override fun getViewModel(): TorsaRiaHolderViewModel = viewModelLazy.value

    override fun getGameFragment(): Fragment = IxviTecGameFragment()

    override fun injectDependencies() {

        val componentFactory: IxviTecComponent.Factory =
            IxviTecComponentProvider.factory()
        val application = requireActivity().application

        val appComponent = application as? ValueProvider
            ?: error("Can not find dependencies provider for $this")

        // The provider must yield GamesCoreDependencies; otherwise error() stops injection with an
        // IllegalStateException.
        if (appComponent.provide() !is GamesCoreDependencies) error("Can not find dependencies provider for $this")

        componentFactory.create(appComponent.provide() as GamesCoreDependencies, IxviTecGameConfig())
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getViewModel().openGame(getString(R.string.killer_clubs), bonus)
    }


    override fun setupBackground(image: AppCompatImageView) {
        val localPath = "/static/img/android/games/background/ixvitec/background.webp"

        imageManager.loadImage(localPath, image)
    }

    companion object {
        /**
         * Creates the fragment and stores gameBonus through setBonus before the fragment is
         * attached.
         */
        fun newInstance(gameBonus: Bonus): IxviTecFragment {
            val fragment = IxviTecFragment()
            fragment.setBonus(gameBonus)
            return fragment
        }
    }

}
