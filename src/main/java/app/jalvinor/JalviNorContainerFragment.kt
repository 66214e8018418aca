/*
 * Hosts the JalviNorFragment game inside the SymeMexHolderFragment shell. injectDependencies
 * builds a Dagger MoreLess component from the application's GameParams and fills both injected
 * fields. The holder view model is created lazily through AssistedViewModelFactory with the found
 * router, so injection must finish before holderViewModel is first read. A small id-to-view cache
 * spares repeated lookups and is emptied when the view is destroyed.
 */
package app.jalvinor

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.bet2.Bonus
import app.core.di.GameEvents
import app.core.di.GameParams
import game.holder.SymeMexHolderFragment
import game.holder.TorsaRiaHolderViewModel
import javax.inject.Inject
import moreless.di.DaggerMoreLessComponent
import moreless.di.JalviNorConfig
import mvp.ValueProvider
import mvp.findRouter
import org.melvorix.more_less.presentation.game.JalviNorFragment
import imageloader.ImageLoader
import viewmodel.factory.AssistedViewModelFactory

/**
 * @property viewModelFactory required for TorsaRiaHolderViewModel
 */
class JalviNorContainerFragment : SymeMexHolderFragment() {

    @Inject
    lateinit var viewModelFactory: GameEvents.GameEventListener

    @Inject
    lateinit var gameStore: ImageLoader

    private val holderViewModel: TorsaRiaHolderViewModel by viewModels {
        AssistedViewModelFactory(findRouter(), viewModelFactory)
    }

    override fun injectDependencies() {
        // Fails with IllegalStateException if the application is not a ValueProvider or provides
        // something other than GameParams.
        val component = DaggerMoreLessComponent.builder()
            .create(
                (requireActivity().application as? ValueProvider)?.provide()
                    ?.let { (it as? GameParams) } ?: throw java.lang.IllegalStateException(
                    "Can not find dependencies provider for $this"
                ),
                JalviNorConfig()
            )

        component.inject(this)
    }

    override fun getGameFragment(): Fragment {
        return JalviNorFragment()
    }

    override fun setupBackground(image: AppCompatImageView) {
        // This game sets no background image.
    }

    override fun getViewModel(): TorsaRiaHolderViewModel = holderViewModel

    private val viewsCache = mutableMapOf<Int, View?>()

    fun findViewCached(id: Int): View? {
        // getOrPut treats a stored null as absent, so an id that was not found is looked up again
        // on the next call.
        return viewsCache.getOrPut(id){
            view?.findViewById(id)
        }
    }

    fun clearViewsCache() {
        viewsCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing once the view is gone keeps views of the old hierarchy from being returned
        // after a new view is created.
        clearViewsCache()
    }

    companion object {
        fun newInstance(gameBonus: Bonus): JalviNorContainerFragment {
            val fragment = JalviNorContainerFragment()
            fragment.setBonus(gameBonus)
            return fragment
        }
    }
}
