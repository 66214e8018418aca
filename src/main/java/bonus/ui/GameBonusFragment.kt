/*
 * Hosts a bonus game inside the shared holder screen, with an empty fragment as the game and a
 * fixed background image. injectDependencies casts the activity's application to ValueProvider and
 * the provided object to GamesCoreDependencies. It builds a component from GameStarterProvider
 * with a fresh GameConfig and injects this fragment's fields. The view model is then made through
 * AssistedViewModelFactory with the router and the injected factory.
 */
package bonus.ui

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.bet2.Bonus
import app.screen.blank.BlankFragment
import game.holder.SymeMexHolderFragment
import game.holder.TorsaRiaHolderViewModel
import games.launcher.GameConfig
import games.launcher.GameStarterProvider
import javax.inject.Inject
import mvp.ValueProvider
import mvp.findRouter
import app.core.di.GameEvents
import org.melvorix.core.di.GamesCoreDependencies
import imageloader.ImageLoader
import viewmodel.factory.AssistedViewModelFactory

class GameBonusFragment : SymeMexHolderFragment() {

    /**
     * The factory lambda reads the lateinit viewModelFactory only on first access, so
     * injectDependencies must have run before getViewModel is first called, or the access throws.
     */
    @get:JvmName("getHolderViewModel") private val viewModel: TorsaRiaHolderViewModel by viewModels {
        AssistedViewModelFactory(findRouter(), viewModelFactory)
    }

    override fun getViewModel(): TorsaRiaHolderViewModel = viewModel

    @Inject
    lateinit var viewModelFactory: GameEvents.GameEventListener

    @Inject
    lateinit var imageManager: ImageLoader

    override fun injectDependencies() {
        val apiFactory = GameStarterProvider.factory()

        // Each failed cast throws IllegalStateException rather than leaving the fields uninjected.
        val application = requireActivity().application as? ValueProvider
            ?: throw IllegalStateException("Can not find dependencies provider for $this")

        val globalDependencies = application.provide() as? GamesCoreDependencies
            ?: throw IllegalStateException("Can not find dependencies provider for $this")

        val deps = GameConfig()

        val dependency = apiFactory.launch(
            globalDependencies,
            deps
        )

        dependency.inject(this)
    }

    /**
     * Returns a new BlankFragment on every call.
     */
    override fun getGameFragment(): Fragment {
        return BlankFragment()
    }

    // The image is always loaded into the holder's own background view
    override fun setupBackground(image: AppCompatImageView) {
        imageManager.loadImage(
            url = "/static/img/android/games/background/evbetix/background.webp",
            imageView = backgroundImage
        )
    }

    companion object {
        /**
         * The bonus is set on the new instance before it is returned to the caller.
         */
        fun newInstance(gameBonus: Bonus): GameBonusFragment {
            return GameBonusFragment().apply { setBonus(gameBonus) }
        }
    }
}
