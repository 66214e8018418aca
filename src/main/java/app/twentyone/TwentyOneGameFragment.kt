/*
 * Hosts the TwentyOne game inside the shared holder fragment. It builds its dependency component
 * from the application's GamesCoreDependencies, supplies the inner game fragment, loads the
 * background image and exposes the holder view model. The view model is created lazily by a
 * factory that reads the injected viewModelFactory, so injection has to happen before getViewModel
 * is first called.
 */
package app.twentyone

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import app.bet2.Bonus
import app.core.di.GameEvents
import org.melvorix.core.di.GamesCoreDependencies
import app.twentyone.presentation.TwentyOneComponentHolder
import app.twentyone.presentation.TwentyOneConfig
import game.holder.SymeMexHolderFragment
import game.holder.TorsaRiaHolderViewModel
import imageloader.ImageLoader
import javax.inject.Inject
import mvp.ValueProvider
import mvp.findRouter
import viewmodel.factory.AssistedViewModelFactory

class TwentyOneGameFragment : SymeMexHolderFragment() {

    /**
     * The factory lambda runs only on the first access to value and reads viewModelFactory at that
     * moment. The ViewModel is kept in this fragment's own store.
     */
    private val viewModelDelegate = createViewModelLazy(TorsaRiaHolderViewModel::class, {
        this.viewModelStore
    }) { (AssistedViewModelFactory(findRouter(), viewModelFactory)) }

    @Inject
    lateinit var gamesImageManager: ImageLoader

    /**
     * Requires the application to be a ValueProvider whose provide() returns
     * GamesCoreDependencies. Otherwise either branch throws IllegalStateException. provide() is
     * called twice: once for the type check and once for the cast.
     */
    override fun injectDependencies() {
        val componentBuilder = TwentyOneComponentHolder.factory()

        val applicationContext = requireActivity().application
        if (applicationContext is ValueProvider) {
            if (applicationContext.provide() is GamesCoreDependencies) {
                val provider = applicationContext.provide()
                componentBuilder
                    .create(provider as GamesCoreDependencies, TwentyOneConfig())
                    .bindViewModel(this)
            } else {
                throw IllegalStateException("Can not find dependencies provider for $this")
            }
        } else {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
    }

    /**
     * The name is fully qualified because the inner game fragment has the same simple name as this
     * class.
     */
    override fun getGameFragment(): Fragment = org.melvorix.twentyone.presentation.game.TwentyOneGameFragment()

    override fun setupBackground(image: AppCompatImageView) {
        // The background is loaded into the holder's backgroundImage, not into the image argument.
        gamesImageManager.loadImage("/static/img/android/games/background/21/background.webp", backgroundImage)
    }

    override fun getViewModel(): TorsaRiaHolderViewModel {
        return viewModelDelegate.value
    }

    @Inject
    lateinit var viewModelFactory: GameEvents.GameEventListener

    companion object {
        /**
         * The bonus is set on the new instance before it is returned to the caller.
         */
        fun newInstance(gameBonus: Bonus): TwentyOneGameFragment =
            TwentyOneGameFragment().apply { setBonus(gameBonus) }
    }
}
