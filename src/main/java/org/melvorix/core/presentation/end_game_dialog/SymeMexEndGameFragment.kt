/*
 * Shows the end-of-round screen for a game: title and description text chosen by win, half-return
 * or loss, a play-again button label and visibility, and a not-enough-funds dialog whose replenish
 * result is passed back to the presenter. Dependencies come from the application's provider and
 * are injected into presenterLazy, which providePresenter reads, so injectDependencies must run
 * before the presenter is requested. Button clicks and dialog results only call presenter methods;
 * the fragment keeps no game state. Child views are looked up once, cached in a map, and the map
 * is emptied when the view is destroyed.
 */
package org.melvorix.core.presentation.end_game_dialog

import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import base.BaseOneXFragment
import dagger.Lazy
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.core.R
import org.melvorix.core.di.BonusComponentModule
import org.melvorix.core.di.GamesBonusComponentFactory
import org.melvorix.core.di.GamesCoreDependencies
import com.garretia.utilities.MoneyFormatter
import com.garretia.utilities.ValueType
import common.model.defaultString
import org.melvorix.ui_common.utils.setDebouncedClickListener
import org.melvorix.ui_common.utils.setDialogResultListener
import org.melvorix.ui_common.viewcomponents.dialogs.ActionDialog
import mvp.ValueProvider as DependenciesProvider
import views.EndGameView

public class SymeMexEndGameFragment : BaseOneXFragment(), EndGameView {
    @Inject
    public lateinit var presenterLazy: Lazy<SymeMexEndGamePresenter>

    @InjectPresenter
    public lateinit var presenter: SymeMexEndGamePresenter

    override fun getLayoutId(): Int = R.layout.fragment_games_game_ended

    /**
     * Throws IllegalStateException if the application is not a DependenciesProvider, or if its
     * dependencies are not GamesCoreDependencies.
     */
    override fun injectDependencies() {
        val factory = GamesBonusComponentFactory.factory()
        val application = requireActivity().application
        if (application !is DependenciesProvider) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        if (application.dependencies() !is GamesCoreDependencies) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        // The cast depends on the type check above.
        factory.create(application.dependencies() as GamesCoreDependencies, BonusComponentModule()).inject(this)
    }

    override fun initViews() {
        super.initViews()
        // Uses the same NOT_ENOUGH_FUNDS key that showNotEnoughFundsDialog passes, so a result
        // from that dialog calls presenter.onReplenishClicked.
        registerNotEnoughFundsListener()
        findChildView<AppCompatButton>(R.id.play_again_button).setDebouncedClickListener { presenter.onPlayAgainClicked() }
        findChildView<AppCompatButton>(R.id.change_bet_button).setDebouncedClickListener { presenter.onChangeBetClicked() }
    }

    /**
     * Changes only clickability, so both buttons stay visible while they ignore taps.
     */
    override fun setButtonsClickable(clickable: Boolean) {
        findChildView<AppCompatButton>(R.id.play_again_button).isClickable = clickable
        findChildView<AppCompatButton>(R.id.change_bet_button).isClickable = clickable
    }

    override fun setPlayAgainVisible(visible: Boolean) {
        findChildView<AppCompatButton>(R.id.play_again_button).isVisible = visible
    }

    /**
     * The amount is formatted with ValueType.LIMIT and given, with currency, as the two arguments
     * of play_one_more_time.
     */
    override fun showPlayAgainText(amount: Double, currency: String) {
        findChildView<AppCompatButton>(R.id.play_again_button).text = getString(
            R.string.play_one_more_time,
            MoneyFormatter.format2(amount, ValueType.LIMIT),
            currency
        )
    }

    override fun showGameEnded(isWin: Boolean, amount: Double, currencySymbol: String, isHalfReturn: Boolean) {
        // Case order matters: the half-return win is tested first, because a plain isWin branch
        // placed first would also catch it. A loss ignores amount, currencySymbol and
        // isHalfReturn, so isWin false with isHalfReturn true still shows lose_status.
        when {
            isWin && isHalfReturn -> {
                findChildView<AppCompatTextView>(R.id.game_ended_title_text).text = getString(R.string.win_title)
                findChildView<AppCompatTextView>(R.id.game_ended_description_text).text =
                    getString(
                        R.string.win_status_return_half,
                        MoneyFormatter.formatWithCurrency(amount, currencySymbol, ValueType.LIMIT)
                    )
            }

            isWin -> {
                findChildView<AppCompatTextView>(R.id.game_ended_title_text).text = getString(R.string.win_title)
                // win_status takes three arguments: String.defaultString(), then the formatted
                // amount, then the symbol. The half-return text instead receives amount and symbol
                // joined into a single argument by formatWithCurrency.
                findChildView<AppCompatTextView>(R.id.game_ended_description_text).text = getString(
                    R.string.win_status,
                    String.defaultString(),
                    MoneyFormatter.format2(amount, ValueType.LIMIT),
                    currencySymbol
                )
            }
            else -> {
                findChildView<AppCompatTextView>(R.id.game_ended_title_text).text = getString(R.string.lose_status)
                findChildView<AppCompatTextView>(R.id.game_ended_description_text).text =
                    getString(R.string.play_more_or_not)
            }
        }
    }

    override fun showNotEnoughFundsDialog() {
        // Shows nothing when the fragment has no context, because the getString calls need one.
        if (context != null) {
            ActionDialog.show(
                getString(org.melvorix.core.R.string.error),
                getString(org.melvorix.core.R.string.not_enough_cash),
                childFragmentManager,
                NOT_ENOUGH_FUNDS,
                getString(org.melvorix.core.R.string.replenish),
                getString(org.melvorix.core.R.string.cancel)
            )
        }
    }

    private fun registerNotEnoughFundsListener() {
        setDialogResultListener(NOT_ENOUGH_FUNDS) {
            presenter.onReplenishClicked()
        }
    }

    // Child views already looked up, kept until the view is destroyed.
    private val views = mutableMapOf<Int, View>()

    /**
     * Returns the cached view for id if there is one. Otherwise it searches the fragment's current
     * view and caches the result only when a view was found. With no view, or no match, nothing is
     * cached, so a later call searches again.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findChildView(@IdRes id: Int): T {
        var cached = views[id]
        if (cached == null) {
            cached = view?.findViewById<View>(id)
            if (cached != null) {
                views[id] = cached
            }
        }
        return cached as T
    }

    override fun clearViews() {
        views.clear()
    }

    /**
     * Emptying the cache here means views from the destroyed hierarchy are not returned once a new
     * view is created.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    /**
     * Reads presenterLazy, so injectDependencies must already have run.
     */
    @ProvidePresenter
    public fun providePresenter(): SymeMexEndGamePresenter = presenterLazy.get()

    companion object {
        private const val NOT_ENOUGH_FUNDS = "NOT_ENOUGH_FUNDS"
    }
}
