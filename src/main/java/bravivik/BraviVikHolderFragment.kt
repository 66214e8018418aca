/*
 * Hosts the BraviVik game in a shared holder screen. Dagger injection supplies a listener, used as
 * view-model factory input, and an image loader. The overrides expose the view model, game
 * fragment and background to the holder base. injectDependencies must run before viewModel is
 * first read, because the lazy factory dereferences the lateinit viewModelFactory.
 */
package bravivik

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.bet2.Bonus
import bravivik.di.BraviVikConfig
import bravivik.di.BraviVikInjector
import game.holder.SymeMexHolderFragment
import game.holder.TorsaRiaHolderViewModel
import imageloader.ImageLoader
import javax.inject.Inject
import mvp.ValueProvider
import mvp.findRouter
import app.core.di.GameEvents
import org.melvorix.core.di.GamesCoreDependencies
import viewmodel.factory.AssistedViewModelFactory

class BraviVikHolderFragment : SymeMexHolderFragment() {

    @Inject
    lateinit var viewModelFactory: GameEvents.GameEventListener

    @Inject
    lateinit var imageManager: ImageLoader

    /**
     * JvmName avoids a JVM signature clash with the getViewModel override; the view model is
     * created lazily on first access.
     */
    @get:JvmName("getHolderViewModel") private val viewModel: TorsaRiaHolderViewModel by viewModels {
        AssistedViewModelFactory(findRouter(), viewModelFactory)
    }

    override fun getViewModel(): TorsaRiaHolderViewModel = viewModel

    override fun getGameFragment(): Fragment =
            org.melvorix.five_dice_poker.presentation.game.BraviVikGameFragment.newInstance()

    override fun setupBackground(image: AppCompatImageView) {
        imageManager.loadImage("/static/img/android/games/background/bravivik/background.webp", backgroundImage)
    }

    override fun injectDependencies() {
        val daggerHolder = BraviVikInjector.factory()
        val application = requireActivity().application
        // Both checks throw IllegalStateException, when the application is not a ValueProvider and
        // when its provided object is not GamesCoreDependencies.
        if (application !is ValueProvider) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        if (application.provide() !is GamesCoreDependencies) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        daggerHolder.create(application.provide() as GamesCoreDependencies, BraviVikConfig()).injectDialog(this)
    }

    companion object {
        /**
         * The bonus is set on the fragment before it is returned to the caller.
         */
        fun newInstance(gameBonus: Bonus): BraviVikHolderFragment {
            val fragment = BraviVikHolderFragment()
            fragment.setBonus(gameBonus)
            return fragment
        }
    }
}
