/*
 * Hosts the GalroLor game inside the shared holder fragment. It injects its dependencies, loads
 * the background image and supplies the holder view model and the game fragment.
 * injectDependencies must run before viewModel is first read, because the view model factory uses
 * the injected viewModelFactory field. Dependencies come from the application, which must be a
 * ValueProvider whose provide() returns GameParams.
 */
package galrolor

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import app.bet2.Bonus
import app.core.di.GameEvents
import app.core.di.GameParams
import imageloader.ImageLoader
import melnora.DaggerGalroLorComponent
import melnora.GalroLorSettings
import game.holder.SymeMexHolderFragment
import game.holder.TorsaRiaHolderViewModel
import javax.inject.Inject
import mvp.ValueProvider
import mvp.findRouter
import org.melvorix.galrolor.presentation.game.GalroLorGameFragment
import viewmodel.factory.AssistedViewModelFactory

class GalroLorFragment : SymeMexHolderFragment() {

    @Inject lateinit var viewModelFactory: GameEvents.GameEventListener
    @Inject lateinit var gamesImageManager: ImageLoader

    /**
     * Created lazily on first access with the router and the injected listener. The JvmName keeps
     * this getter from clashing with the getViewModel() override below.
     */
    @get:JvmName("getHolderViewModel") private val viewModel: TorsaRiaHolderViewModel by viewModels {
        AssistedViewModelFactory(findRouter(), viewModelFactory)
    }

    override fun injectDependencies() {
        val component = DaggerGalroLorComponent.factory()

        val application = requireActivity().application
        // An application that is not a ValueProvider stops injection with IllegalStateException.
        val dependencies = when {
            application is ValueProvider -> application
            else -> {
                throw IllegalStateException("Can not find dependencies provider for $this")
            }
        }

        // A provided value that is not GameParams throws the same exception before the component
        // is created, so the cast below cannot fail.
        when (dependencies.provide()) {
            is GameParams -> {
            }
            else ->

                throw IllegalStateException("Can not find dependencies provider for $this")
        }

        component.create(dependencies.provide() as GameParams, GalroLorSettings())
            .inject(this)
    }
    override fun setupBackground(image: AppCompatImageView) {
        gamesImageManager.loadImage("/static/img/android/games/background/GalroLor/back_android.webp", backgroundImage)
    }

    override fun getViewModel() = viewModel

    override fun getGameFragment() = GalroLorGameFragment()

    companion object {

        // The bonus is stored on the new fragment before it is returned, so the holder has it from
        // creation.
        fun newInstance(gameBonus: Bonus): GalroLorFragment {
            val fragment = GalroLorFragment()
            fragment.setBonus(gameBonus)
            return fragment
        }
    }

}
