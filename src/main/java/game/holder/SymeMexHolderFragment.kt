package game.holder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import app.args.delegate.FragmentSerializableArgument
import app.bet2.Bonus
import app.cache.betmenu.SymeMexBetMenuFragment
import app.games.endgame.SymeMexEndGameFragment
import app.symemex.toolbar.SymeMexToolbarFragment
import app.title.SymeMexTitleFragment
import app.ui.ids.ViewIds
import base.BaseGameFragment
import org.melvorix.core.presentation.balance.SymeMexBalanceFragment
import org.melvorix.core.presentation.bonuses.FreeBonusFragment
import org.melvorix.ui_common.utils.observeWithLifecycle
import org.melvorix.ui_common.viewcomponents.dialogs.MessageDialog
import telvalio.R

/**
 * Base of the game holder screens: the game's background image under the game fragment.
 * A subclass fills its fields in injectDependencies (run on attach), builds its holder view model
 * with its GameEvents.GameEventListener, names the game fragment and loads its background into
 * backgroundImage. The bonus the game is opened with is set through setBonus before the fragment
 * is added, and kept in its arguments.
 * When the holder's view model has the games interactor (see TorsaRiaHolderViewModel), the holder also adds
 * the controls around the game: the toolbar (bonus choice, rules), the game's title, the balance, the bet menu (bet panel, fast bets,
 * options), the free-bonus button and the end-of-game view, and shows or hides them as the view model says.
 */
abstract class SymeMexHolderFragment : BaseGameFragment(0) {

    private val bonusArg = FragmentSerializableArgument<Bonus>(BONUS_KEY)

    protected val bonus: Bonus
        get() = if (arguments?.containsKey(BONUS_KEY) == true) bonusArg.getValue(this, this::bonus) else Bonus.empty()

    /** The full-screen image under the game; valid between onCreateView and onDestroyView. */
    protected lateinit var backgroundImage: AppCompatImageView
        private set

    abstract fun getViewModel(): TorsaRiaHolderViewModel

    abstract fun getGameFragment(): Fragment

    abstract fun setupBackground(image: AppCompatImageView)

    fun setBonus(gameBonus: Bonus) {
        bonusArg.setValue(this, this::bonus, gameBonus)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(inflater.context)
        backgroundImage = AppCompatImageView(inflater.context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        root.addView(backgroundImage, FrameLayout.LayoutParams(MATCH, MATCH))
        val column = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        column.addView(container(inflater, ViewIds.toolbar_container), LinearLayout.LayoutParams(MATCH, WRAP))
        column.addView(container(inflater, ViewIds.onex_holder_game_title_container), LinearLayout.LayoutParams(MATCH, WRAP))
        column.addView(container(inflater, ViewIds.onex_holder_balance_container), LinearLayout.LayoutParams(MATCH, WRAP))
        column.addView(FrameLayout(inflater.context).apply { id = ViewIds.onex_holder_game_container }, LinearLayout.LayoutParams(MATCH, 0, 1f))
        val controls = FrameLayout(inflater.context)
        controls.addView(container(inflater, ViewIds.onex_holder_menu_container), FrameLayout.LayoutParams(MATCH, WRAP))
        controls.addView(container(inflater, ViewIds.onex_holder_bonus_free_game_container, View.GONE), FrameLayout.LayoutParams(MATCH, WRAP))
        controls.addView(container(inflater, ViewIds.onex_holder_end_game_container, View.GONE), FrameLayout.LayoutParams(MATCH, WRAP))
        column.addView(controls, LinearLayout.LayoutParams(MATCH, WRAP))
        root.addView(column, FrameLayout.LayoutParams(MATCH, MATCH))
        return root
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        setupBackground(backgroundImage)
        getViewModel().openGame(bonus)
        getViewModel().onGameProcessChanged(true)
        // A recreated screen keeps the game fragment the fragment manager restored.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(ViewIds.onex_holder_game_container, getGameFragment())
                .commit()
            if (getViewModel().hasControls) addControls()
        }
        if (getViewModel().hasControls) observeControls()
        // The bonuses screen that the toolbar's bonus button opens on this router hands back the chosen bonus;
        // the game goes on with it (kept as the bonus the game is opened with when its view comes back).
        setFragmentResultListener("REQUEST_SELECT_BONUS_KEY") { _, result ->
            (result.getSerializable("RESULT_ON_ITEM_SELECTED_LISTENER_KEY") as? Bonus)?.let { setBonus(it); getViewModel().openGame(it) }
        }
    }

    // The game is in play while the holder's view stands (GamesInteractor.onGameProcessChanged; the options' auto-spin).
    override fun onDestroyView() {
        getViewModel().onGameProcessChanged(false)
        super.onDestroyView()
    }

    private fun container(inflater: LayoutInflater, containerId: Int, shown: Int = View.VISIBLE): View =
        FrameLayout(inflater.context).apply {
            id = containerId
            visibility = shown
        }

    private fun addControls() {
        // The toolbar (bonus choice and the game's rules) needs the game's type; it comes first, so that it hears the
        // balance's first account command, which shows its bonus button where the game and the account allow bonuses.
        getViewModel().gameType?.let { type ->
            childFragmentManager.beginTransaction()
                .replace(ViewIds.toolbar_container, SymeMexToolbarFragment.newInstance(bonus, type))
                .commit()
        }
        childFragmentManager.beginTransaction()
            .replace(ViewIds.onex_holder_game_title_container, SymeMexTitleFragment.create())
            .replace(ViewIds.onex_holder_balance_container, SymeMexBalanceFragment())
            .replace(ViewIds.onex_holder_menu_container, SymeMexBetMenuFragment())
            .replace(ViewIds.onex_holder_bonus_free_game_container, FreeBonusFragment())
            .replace(ViewIds.onex_holder_end_game_container, SymeMexEndGameFragment())
            .commit()
    }

    private fun observeControls() {
        getViewModel().getActions().observeWithLifecycle(viewLifecycleOwner) { action ->
            when (action) {
                is TorsaRiaHolderViewModel.HolderAction.ShowMenu -> show(ViewIds.onex_holder_menu_container, action.show)
                is TorsaRiaHolderViewModel.HolderAction.ShowEndGame -> show(ViewIds.onex_holder_end_game_container, action.show)
                is TorsaRiaHolderViewModel.HolderAction.ShowFreePlay -> show(ViewIds.onex_holder_bonus_free_game_container, action.show)
                is TorsaRiaHolderViewModel.HolderAction.ShowError -> showMessage(action.message)
                TorsaRiaHolderViewModel.HolderAction.NotEnoughMoney -> showMessage(getString(R.string.not_enough_cash))
            }
        }
    }

    private fun show(containerId: Int, show: Boolean) {
        view?.findViewById<View>(containerId)?.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showMessage(message: String) {
        MessageDialog.show(
            title = getString(R.string.error),
            message = message,
            fragmentManager = childFragmentManager,
            positiveText = getString(R.string.ok)
        )
    }

    private companion object {
        const val BONUS_KEY = "game_bonus"
        const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
        const val WRAP = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
