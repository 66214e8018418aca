/*
 * Fills in the holder base class with a game fragment, a background image and a holder view model.
 * injectDependencies builds a Dagger component from the application's GamesCoreDependencies and a
 * new TeldeRioState. It then injects viewModelFactory and imageManager. Both are lateinit, so
 * setupBackground or the view model throws if either is read before injection. The view model is
 * created lazily by viewModels from the found router and the injected listener. newInstance hands
 * a Bonus to the base class through setBonus.
 */
package gamefragment

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import app.telderio.di.TeldeRioState
import app.telderio.di.DaggerTeldeRioComponent
import app.bet2.Bonus
import app.core.di.GameEvents
import org.melvorix.core.di.GamesCoreDependencies
import game.holder.SymeMexHolderFragment
import game.holder.TorsaRiaHolderViewModel
import imageloader.ImageLoader
import javax.inject.Inject
import mvp.ValueProvider
import mvp.findRouter
import org.melvorix.african_roulette.presentation.game.TeldeRioGameFragment
import viewmodel.factory.AssistedViewModelFactory

class TeldeRioFragment : SymeMexHolderFragment() {

    @Inject
    lateinit var viewModelFactory: GameEvents.GameEventListener

    @Inject
    lateinit var imageManager: ImageLoader

    override fun getGameFragment(): TeldeRioGameFragment = TeldeRioGameFragment.newInstance()

    override fun setupBackground(image: AppCompatImageView) {
        // The holder's own background view is loaded, not the passed image.
        imageManager.loadImage(
            "/static/img/android/games/background/africanroulete/background.webp",
            backgroundImage
        )
    }

    /**
     * JvmName gives this getter a different JVM name, so it does not clash with the getViewModel
     * override below.
     */
    @get:JvmName("getHolderViewModel") private val viewModel: TorsaRiaHolderViewModel by viewModels {
        AssistedViewModelFactory(findRouter(), viewModelFactory)
    }

    override fun getViewModel(): TorsaRiaHolderViewModel = viewModel

    override fun injectDependencies() {
        val factory = DaggerTeldeRioComponent.factory()
        // The application has to provide the core games dependencies.
        val application = requireActivity().application
        // Either check failing throws, so injection stops before the component is built.
        if (application !is ValueProvider) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        if (application.provide() !is GamesCoreDependencies) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        // provide() is called again here, and the cast holds only because the check above passed
        // for the same result.
        factory
            .create(
                application.provide() as GamesCoreDependencies,
                TeldeRioState()
            )
            .inject(this)
    }

    companion object {
        /**
         * setBonus runs on the new instance before it is returned to the caller.
         */
        fun newInstance(gameBonus: Bonus) = TeldeRioFragment().apply {
            setBonus(gameBonus)
        }
    }
}
