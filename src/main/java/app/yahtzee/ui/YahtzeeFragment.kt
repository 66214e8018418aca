/*
 * Hosts the Yahtzee game inside the shared holder screen. injectDependencies builds a Dagger
 * component from the application's GamesCoreDependencies and a new YahtzeeState, which fills the
 * @Inject fields. The holder view model is then created lazily from the found router and the
 * injected listener. The background is loaded through the injected image loader, and each
 * getGameFragment call supplies a new YahtzeeGameFragment. Injection must run before the view
 * model or the background is first used, because both read lateinit fields.
 */
package app.yahtzee.ui

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import app.bet2.Bonus
import app.yahtzee.DaggerYahtzeeComponent
import app.yahtzee.YahtzeeState
import game.holder.SymeMexHolderFragment
import game.holder.TorsaRiaHolderViewModel
import imageloader.ImageLoader
import javax.inject.Inject
import mvp.ValueProvider
import mvp.findRouter
import app.core.di.GameEvents
import org.melvorix.core.di.GamesCoreDependencies
import org.melvorix.yahtzee.presentation.game.YahtzeeGameFragment
import viewmodel.factory.AssistedViewModelFactory

class YahtzeeFragment : SymeMexHolderFragment() {

    companion object {
        /**
         * The bonus is attached before the fragment is returned, so it is set before any lifecycle
         * callback runs.
         */
        fun newInstance(gameBonus: Bonus): YahtzeeFragment {
            return YahtzeeFragment().apply {
                setBonus(gameBonus)
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: GameEvents.GameEventListener

    @Inject
    lateinit var gamesImageManager: ImageLoader

    /**
     * The factory lambda runs on first access and reads viewModelFactory, which throws if
     * injection has not yet happened. The JvmName keeps this property's getter from clashing with
     * the getViewModel() override on the JVM.
     */
    @get:JvmName("getHolderViewModel") private val viewModel : TorsaRiaHolderViewModel by viewModels {
        AssistedViewModelFactory(findRouter(),viewModelFactory)
    }

    /**
     * Fails fast with IllegalStateException if the application is not a ValueProvider or
     * gives no GamesCoreDependencies.
     */
    override fun injectDependencies() {
        val factory = DaggerYahtzeeComponent.factory()
        val application = requireActivity().application
        if (application !is ValueProvider) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        // provide() is a call, so no smart cast applies and the cast below is explicit.
        if (application.provide() !is GamesCoreDependencies) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        // A new YahtzeeState is built on every call, so repeated injection never shares a state
        // object.
        factory
            .create(application.provide() as GamesCoreDependencies, YahtzeeState())
            .setState(this)
    }

    override fun setupBackground(image: AppCompatImageView) {
        // FIT_XY is set before the view is handed to the loader, so the image stretches to fill
        // both dimensions and may lose its aspect ratio.
        gamesImageManager.loadImage(
            "/static/img/android/games/background/yahtzee/background.webp",
            backgroundImage.apply {
                scaleType = ImageView.ScaleType.FIT_XY
            }
        )
    }

    override fun getViewModel(): TorsaRiaHolderViewModel = viewModel

    override fun getGameFragment(): YahtzeeGameFragment {
        return YahtzeeGameFragment()
    }
}
