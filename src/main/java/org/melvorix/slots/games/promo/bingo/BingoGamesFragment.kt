/*
 * Lists bingo games as large cards whose buy-field and onTorsaRiaClicked taps go to the presenter,
 * and scrolls once to the game whose id was passed to newInstance. The presenter comes from
 * providePresenter after component injection. onResume asks it to reload the card, so updateItems
 * runs again with fresh data. Errors are routed by type: insufficient funds opens a dialog that
 * can start the payment screen, other server messages become toasts, and anything else goes to the
 * base fragment.
 */
package org.melvorix.slots.games.promo.bingo

import org.melvorix.slots.games.promo.bingo.adapter.BingoLargeAdapter as BingoGamesAdapter
import android.content.DialogInterface
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import org.melvorix.slots.games.base.BaseGamesFragment
import org.melvorix.slots.games.base.BaseGamesPresenter
import com.melvorix.onexcore.data.model.ServerException
import com.melvorix.onexuser.domain.entity.symemex.configs.gameId
import dagger.Lazy
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_one_x_games_bingo_items.*
import com.drarorix.gamesmodel.bingo.models.BingoCardGameName as BingoCard
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.common.SpacingItemDecoration
import org.melvorix.slots.di.ForegroundComponentHelper
import org.melvorix.slots.payment.ui.PaymentActivity
import org.melvorix.slots.util.ToastUtils
import org.melvorix.ui_common.utils.setVisibleOrGone
import ru.terrakok.cicerone.Router
import org.melvorix.slots.games.promo.bingo.BingoView
import com.melvorix.onexcore.data.errors.ServerError

class BingoGamesFragment : BaseGamesFragment(), BingoView {
    @Inject
    lateinit var presenterLazy: Lazy<BingoPresenter>

    @Inject
    lateinit var torsaRiaRouter: Router

    @InjectPresenter
    lateinit var presenter: BingoPresenter

    /**
     * Lazy because it reads presenter, which is set only after binding; initViews is where it is
     * read.
     */
    private val gamesAdapter by lazy {
        BingoGamesAdapter(
            presenter.imageBaseUrl(),
            presenter::buyBingoField,
            presenter::onTorsaRiaClicked
        )
    }

    override fun layoutResId() = R.layout.fragment_one_x_games_bingo_items

    override fun getTitleRes() = R.string.stock_bingo

    override fun getPresenter(): BaseGamesPresenter<*> = presenter

    @ProvidePresenter
    fun providePresenter(): BingoPresenter {
        // Injection must happen before presenterLazy.get(), or the lateinit field is still unset.
        ForegroundComponentHelper.getComponent().injectBingoGames(this)
        return presenterLazy.get()
    }

    override fun initViews() {
        recycler_view.layoutManager = LinearLayoutManager(recycler_view.context)
        recycler_view.addItemDecoration(SpacingItemDecoration(R.dimen.padding_16))
        recycler_view.adapter = gamesAdapter
    }

    override fun updateItems(bingoCard: BingoCard) {
        val games = bingoCard.games()
        gamesAdapter.update(games)

        // -1 means no scroll request; it is used when there are no arguments and is written back
        // after a successful scroll.
        val id = arguments?.getInt(ID_PARAM) ?: -1
        if (id == -1) return

        // Scroll to the requested game once, then forget the request
        games.indexOfFirst { gameId(it.type()) == id }.takeIf { it >= 0 }?.also {
            recycler_view.scrollToPosition(it)
            arguments?.putInt(ID_PARAM, -1)
        }
    }

    override fun showProgress(show: Boolean) {
        bingo_progress.setVisibleOrGone(show)
    }

    override fun showError(throwable: Throwable) {
        showProgress(false)
        // A ServerException without a message is dropped and nothing is shown, after the progress
        // bar has already been hidden.
        if (throwable is ServerException) {
            val message = throwable.message ?: return
            if (throwable.error == ServerError.InsufficientFunds)
                showInsufficientFundsDialog(message)
            else {
                ToastUtils.show(requireContext(), message)
            }
        } else {
            super.showError(throwable)
        }
    }

    private fun showInsufficientFundsDialog(message: String) {
        // Returns while detached, because requireContext() below would throw without a context.
        if (context == null) return
        AlertDialog.Builder(requireContext(), R.style.AppAlertDialogStyle).run {
            setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.replenish, this@BingoGamesFragment::onReplenishClick)
                    .setNegativeButton(R.string.cancel, this@BingoGamesFragment::onCancelClick)
            show()
        }
    }

    private fun onReplenishClick(dialog: DialogInterface, which: Int) {
        PaymentActivity.start(requireContext(), true)
    }

    private fun onCancelClick(dialog: DialogInterface, which: Int) {}

    /**
     * This screen does not offer card changes, so the request from the view interface is ignored.
     */
    override fun showChangeCardDialog() {}

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_rule, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.open_rule) {
            presenter.showRules()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so coming back from the payment screen brings fresh data.
        presenter.loadBingoCard()
    }

    companion object {
        /**
         * Always stores the id, so a fragment made here carries a scroll request until updateItems
         * finds the game.
         */
        fun newInstance(id: Int): BingoGamesFragment = BingoGamesFragment().apply {
            arguments = Bundle().apply {
                putInt(ID_PARAM, id)
            }
        }

        private const val ID_PARAM = "ID"
    }
}
