/*
 * Acts as a launch pad that opens the game picked by gameId and passes the game's exit result back
 * to its presenter. onCreate first builds the games component from the application's dependencies
 * and injects the presenter factory, then lets Moxy create the presenter, which on first attach
 * asks this view to showGameScreen. That method either replaces this screen with a BonusScreen for
 * the African roulette or launches the mapped casino activity through resultLauncher. When the
 * activity finishes, handleActivityResult extracts balanceId and hands the result to
 * GamesNavigationPresenter.handleResult, which chooses where to navigate.
 */
package com.melvorix.torsaria.features

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import app.args.delegate.FragmentIntArgument
import app.args.delegate.FragmentSerializableArgument
import app.args.delegate.FragmentStringArgument
import gamefragment.TeldeRioFragment
import app.brilarel.BonusScreen
import com.melvorix.torsaria.features.common.activities.base.NewBaseCasinoActivity
import com.melvorix.torsaria.features.crystal.CrystalActivity
import com.melvorix.torsaria.features.ixvitec.IxviTecActivity
import com.melvorix.torsaria.features.pelritia.PelriTiaActivity
import com.melvorix.torsaria.features.drabelio.DrabeLioActivity
import com.melvorix.torsaria.features.zentalio.ZentaLioActivity
import com.melvorix.torsaria.features.solitaire.SolitaireActivity
import com.melvorix.torsaria.features.garterix.GarteRixActivity
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.games.di3.DaggerGamesComponent
import app.games.di3.GameTypeProvider
import com.melvorix.torsaria.di.GamesComponent
import com.melvorix.torsaria.di.GamesDependencies
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import kotlin.reflect.KClass
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.ValueProvider
import mvp.findRouter
import app.games.di.GamesStateView
import org.melvorix.core.data.LuckyWheelBonus

class GamesNavigationFragment : MvpAppCompatFragment(), GamesStateView {

    companion object {
        /**
         * Lives in the companion so the launcher callback can route through it; if the result
         * carries no intent or no balanceId extra, balanceId becomes 0.
         */
        private fun handleActivityResult(
            fragment: GamesNavigationFragment,
            result: ActivityResult
        ) {
            val balanceId = result.data?.getLongExtra("balanceId", 0L) ?: 0L
            fragment.presenter.handleResult(result, balanceId)
        }

        /**
         * Sets name, id and bonus through the argument delegates right after construction, before
         * the fragment is attached.
         */
        fun newInstance(gameName: String, gameId: Int, bonus: LuckyWheelBonus): GamesNavigationFragment =
            GamesNavigationFragment()
                .also {
                    it.gameName = gameName
                    it.gameId = gameId
                    it.bonus = bonus
                }
    }

    /**
     * Filled by deps.inject in onCreate; createPresenter reads it, so any use before injection
     * throws UninitializedPropertyAccessException.
     */
    lateinit var gamesNavigationPresenterFactory: GamesComponent.GamesNavigationComponent

    /**
     * Recomputed from gameId on every read. Eight game types are mapped and any other yields null,
     * after which showGameScreen opens nothing. TeldeRioFragment is a fragment, not an activity,
     * and serves only as the marker that showGameScreen checks first.
     */
    private val gameActivity: KClass<*>?
        get() = when (GameType.fromId(gameId)) {
            GameType.SEA_BATTLE ->
                ZentaLioActivity::class
            GameType.CRYSTAL ->
                CrystalActivity::class
            GameType.SOLITAIRE ->
                SolitaireActivity::class
            GameType.KILLER_CLUBS ->
                IxviTecActivity::class
            GameType.NERVES_OF_STEAL ->
                PelriTiaActivity::class
            GameType.PHARAOHS_KINGDOM ->
                DrabeLioActivity::class
            GameType.SPIN_AND_WIN ->
                GarteRixActivity::class
            GameType.AFRICAN_ROULETTE ->
                TeldeRioFragment::class
            else -> null
        }

    val viewCache = mutableMapOf<Int, View>()

    /**
     * Moxy's binder calls this through providePresenter; it needs the factory injected in onCreate
     * and the router found from this fragment.
     */
    @ProvidePresenter
    fun createPresenter() =
        gamesNavigationPresenterFactory.createPresenter(findRouter())

    /**
     * Assigned by the PresentersBinder's bind, not by Dagger.
     */
    @InjectPresenter
    lateinit var presenter: GamesNavigationPresenter

    /**
     * Registered in a property initializer, so during construction, because AndroidX only allows
     * registering before the fragment is created; the callback forwards every result, whatever its
     * code.
     */
    private val resultLauncher =
        registerForActivityResult(StartActivityForResult()) {
            handleActivityResult(this, it)
        }

    /**
     * Set by newInstance; all three are read in showGameScreen to build the intent or the bonus
     * screen.
     */
    var gameName: String by FragmentStringArgument("GAME_NAME")
    var gameId: Int by FragmentIntArgument("GAME_ID")
    var bonus: LuckyWheelBonus by FragmentSerializableArgument("GAME_BONUS")

    /**
     * The cast to KClass<NewBaseCasinoActivity> is unchecked because of erasure, so it assumes
     * each mapped class other than the roulette marker is a NewBaseCasinoActivity subtype.
     */
    @Suppress("UNCHECKED_CAST")
    override fun showGameScreen() {
        // The African roulette stands only as a fragment screen (BonusScreen): it takes this
        // screen's place instead of being started as an activity.
        if (gameActivity == TeldeRioFragment::class) return findRouter().replaceScreen(BonusScreen(bonus))
        // When gameActivity is null nothing is launched and this screen stays as it is.
        gameActivity?.let { activityClazz ->
            resultLauncher.launch(
                NewBaseCasinoActivity.newIntent(
                    context = requireContext(),
                    gameType = activityClazz as KClass<NewBaseCasinoActivity>,
                    gameName = gameName,
                    bonus = bonus
                )
            )
        }
    }

    /**
     * Errors reported to this view are dropped without being shown.
     */
    override fun showError(throwable: Throwable) = Unit

    // The screen only hands over to the game activity, so it has no progress of its own to show.
    override fun setProgressVisible(visible: Boolean) = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component is built anew on every onCreate, including after recreation.
        val deps = DaggerGamesComponent.create().run {
            // Fails with IllegalStateException if the application does not implement
            // ValueProvider, or if what it provides is not GamesDependencies.
            val dep = requireActivity().application.let {
                check(it is ValueProvider) {
                    "Can not find dependencies provider for ${this@GamesNavigationFragment}"
                }
                it.provide()
            }.let {
                check(it is GamesDependencies) {
                    "Can not find dependencies provider for ${this@GamesNavigationFragment}"
                }
                it
            }
            // Builds the component from the checked dependencies plus a new GameTypeProvider.
            build(dep, GameTypeProvider())
        }
        deps.inject(this)

        // Called after injection because Moxy's delegate creates the presenter during
        // super.onCreate, and createPresenter needs the injected factory.
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }
}
