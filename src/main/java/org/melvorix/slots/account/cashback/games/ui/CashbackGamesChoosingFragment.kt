/*
 * Lets the user pick cashback games for a month in a two-column grid. newInstance puts the month
 * in the arguments and keeps the callback in a field. The presenter loads games for that month and
 * returns them through updateGames, which builds the adapter and wires the accept button. The
 * button text shows how many items are checked. presenter.setGames is called only when exactly two
 * are selected, and finishFragment then runs the callback and leaves the screen.
 */
package org.melvorix.slots.account.cashback.games.ui

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import dagger.Lazy
import org.melvorix.ui_common.moxy.fragments.BaseMoxyFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.cashback_selector_layout.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.account.cashback.games.presenters.CashBackChoosingPresenter
import org.melvorix.slots.di.ForegroundComponentHelper
import org.melvorix.slots.games.main.GameItem
import org.melvorix.slots.util.ToastUtils
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.account.cashback.games.view.CashBackChoosingView

class CashbackGamesChoosingFragment : BaseMoxyFragment(), CashBackChoosingView {

    companion object {

        private const val MONTH_GAME = "MONTH_GAME"

        private val TAG = CashbackGamesChoosingFragment::class.java.simpleName

        /**
         * The callback is held only in memory, not in the Bundle, so a recreated fragment has the
         * month but no callback.
         */
        fun newInstance(callBack: () -> Unit, cashbackMonth: Int) =
            CashbackGamesChoosingFragment().apply {
                arguments = Bundle().apply { putInt(MONTH_GAME, cashbackMonth) }
                setGame = callBack
            }
    }

    @Inject
    lateinit var router: OneXRouter

    @InjectPresenter
    lateinit var presenter: CashBackChoosingPresenter

    @Inject
    lateinit var presenterLazy: Lazy<CashBackChoosingPresenter>

    /**
     * Injects the fragment first so presenterLazy is filled, then takes the presenter from it.
     */
    @ProvidePresenter
    fun providePresenter(): CashBackChoosingPresenter {
        ForegroundComponentHelper.getComponent().injectCashbackGamesChoosing(this)
        return presenterLazy.get()
    }

    private lateinit var setGame: () -> Unit

    override fun initViews() {
        super.initViews()
        // A retained presenter skips providePresenter, so router is filled here as well.
        if (!::router.isInitialized) ForegroundComponentHelper.getComponent().injectCashbackGamesChoosing(this)
        editButtonText(0)
        with(recycler_view) {
            layoutManager = GridLayoutManager(context, 2)
        }
        // A missing month argument falls back to 0.
        presenter.loadGames(arguments?.getInt(MONTH_GAME, 0) ?: 0)
    }

    /**
     * The adapter reports each change in the checked count through editButtonText, so the button
     * label follows the selection.
     */
    override fun updateGames(games: List<GameItem>, zenvaLix: List<TorsaRiaTypeCommon>) {
        (recycler_view as RecyclerView).adapter = CashbackChoosingAdapter(
            zenvaLix, ::editButtonText, presenter.isEnabled()
        ).apply {
            addItems(games)
        }
        // The list size is read when the button is clicked, so a size of 1 or 3 shows the error
        // toast and only a size of 2 reaches the presenter.
        add_games?.setOnClickListener {
            if (zenvaLix.size != 2)
                ToastUtils.showToastRes(requireContext(), R.string.add_games_error)
            else
                presenter.setGames(zenvaLix)
        }
    }

    override fun getLayoutId(): Int = R.layout.cashback_selector_layout

    override fun getTitleRes(): Int = R.string.one_x_games

    private fun editButtonText(countChecked: Int) {
        add_games.text = getString(R.string.cashback_accept, "$countChecked")
    }

    override fun finishFragment() {
        // The caller, when still set, is notified before navigating back.
        if (::setGame.isInitialized) setGame.invoke()
        router.exit()
    }

}
