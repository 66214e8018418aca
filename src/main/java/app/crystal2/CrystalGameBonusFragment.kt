/*
 * Hosts the crystal game inside the shared holder fragment for a given bonus, supplying its view
 * model, game fragment, background and injection. A crystal component is built lazily from the
 * application's GamesCoreDependencies and the router, and both injection and background loading go
 * through it. The injected factory must be set by injectDependencies before the view model is
 * first read.
 */
package app.crystal2

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import app.bet2.Bonus
import app.core.di.GameEvents
import org.melvorix.core.di.GamesCoreDependencies
import app.crystal.di.CrystalGameComponent
import app.crystal.di.GameComponent
import game.holder.SymeMexHolderFragment
import game.holder.TorsaRiaHolderViewModel
import javax.inject.Inject
import mvp.ValueProvider
import mvp.findRouter
import org.melvorix.crystal.presentation.game.CrystalGameFragment
import viewmodel.factory.AssistedViewModelFactory

class CrystalGameBonusFragment : SymeMexHolderFragment() {

    @Inject
    lateinit var viewModelFactory: GameEvents.GameEventListener

    /**
     * The view model is created on first access with the router and the injected viewModelFactory,
     * so reading it before injection throws UninitializedPropertyAccessException on the lateinit
     * field.
     */
    @get:JvmName("getHolderViewModel") private val viewModel by viewModels<TorsaRiaHolderViewModel> { AssistedViewModelFactory(findRouter(), viewModelFactory) }

    override fun getViewModel(): TorsaRiaHolderViewModel = viewModel

    /**
     * NONE mode does no locking; the component is built once, on first access.
     */
    private val crystalComponent: CrystalGameComponent by lazy(LazyThreadSafetyMode.NONE) { crystalMetal() }

    override fun getGameFragment() = CrystalGameFragment.newInstance()

    /**
     * requireActivity throws if the fragment is not attached. The application must be a
     * ValueProvider whose provide() returns GamesCoreDependencies, otherwise an
     * IllegalStateException is thrown.
     */
    private fun crystalMetal(): CrystalGameComponent {
        val builder = GameComponent.builder()
        val application = requireActivity().application
        if (application !is ValueProvider) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        if (application.provide() !is GamesCoreDependencies) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        return builder.create(application.provide() as GamesCoreDependencies, router = findRouter())
    }

    override fun setupBackground(image: AppCompatImageView) {
        crystalComponent.brilaRel.loadImage("/static/img/android/games/background/crystal/background_new.webp", backgroundImage)
    }

    override fun injectDependencies() {
        crystalComponent.setDependencies(this)
    }

    companion object {
        fun newInstance(gameBonus: Bonus): CrystalGameBonusFragment {
            return CrystalGameBonusFragment().apply { setBonus(gameBonus) }
        }
    }
}
