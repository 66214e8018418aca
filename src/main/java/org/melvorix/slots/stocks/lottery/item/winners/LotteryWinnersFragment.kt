/*
 * Shows one lottery's winner table, with a horizontal strip of date chips above it. The lottery id
 * and translation id are stored through argument delegates. In initViews the id is passed to the
 * presenter, which loads the dates and then calls either updateDays or updateWinner. Picking a
 * chip turns its date text back into a Date and asks the presenter for that day's winners, while
 * the rules menu item opens the rules for the stored translation id.
 */
package org.melvorix.slots.stocks.lottery.item.winners

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import org.melvorix.ui_common.moxy.fragments.BaseMoxyFragment
import app.args.delegate.FragmentIntArgument as IntPreference
import app.args.delegate.FragmentStringArgument as StringArgument
import org.melvorix.slots.games.promo.dailytournament.winner.adapters.ChipAdapter
import com.melvorix.onexcore.utils.DateFormatter
import com.drarorix.gamesui.features.common.views.SpacesRecyclerItemDecoration
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_lottery_winners.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.di.ForegroundComponentHelper
import org.melvorix.slots.feature.lottery.presentation.item.adapters.WinTableAdapter as WinnersAdapter
import org.melvorix.slots.tickets.WinTableResult
import org.melvorix.ui_common.viewcomponents.recycler.managers.ExpandableLayoutManager

class LotteryWinnersFragment() : BaseMoxyFragment(), LotteryWinnersView {

    /**
     * Writes both values through the delegates below, under the keys lottery_id and
     * translation_id; the empty primary constructor stays so Android can recreate the fragment.
     */
    constructor(lotteryId: Int, translationId: String) : this() {
        bundleLotteryId = lotteryId
        bundleTranslationId = translationId
    }

    private var bundleLotteryId: Int by IntPreference("lottery_id")

    private var bundleTranslationId: String by StringArgument("translation_id")

    override fun getTitleRes(): Int =
        R.string.winner_list

    override fun getLayoutId(): Int =
        R.layout.fragment_lottery_winners

    @InjectPresenter
    lateinit var presenter: LotteryWinnersPresenter

    @Inject
    lateinit var presenterLazy: dagger.Lazy<LotteryWinnersPresenter>

    @ProvidePresenter
    fun createPresenter(): LotteryWinnersPresenter {
        ForegroundComponentHelper.getComponent().injectLotteryWinners(this)
        return presenterLazy.get()
    }

    private val winnersAdapter by lazy { WinnersAdapter() }

    /**
     * The chip callback's value is parsed with the same false flag that updateDays uses when it
     * formats the chip's date text.
     */
    private val chipAdapter by lazy {
        ChipAdapter { presenter.onDateSelected(DateFormatter().parseDateTime(false, it)) }
    }

    override fun initViews() {
        super.initViews()
        // Setting the id also starts the presenter's date load, so it has to follow presenter
        // creation.
        presenter.setLotteryId(bundleLotteryId)
        recycler_view.layoutManager = ExpandableLayoutManager(recycler_view.context)
        chip_recycler_view.apply {
            layoutManager = LinearLayoutManager(this@LotteryWinnersFragment.context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(SpacesRecyclerItemDecoration(R.dimen.padding, true))
            adapter = chipAdapter
        }
    }

    override fun updateWinner(items: List<WinTableResult>) {
        with(recycler_view) {
            // The winners adapter is attached only when the first result arrives, and later calls
            // just replace the items.
            if (adapter == null) adapter = winnersAdapter
            winnersAdapter.setItems(items)
        }
    }

    override fun updateDays(days: List<Date>) {
        // Each chip holds the full date text (parsed back on selection) and its display label
        val items = days.map {
            // Each pair is (full date text, short label); for example, a date of 5 March gets the
            // label "05 March" from the "dd MMMM" pattern.
            DateFormatter().formatDateTimeOrEmpty(false, it) to DateFormatter().format2(it, "dd MMMM")
        }.toList()
        chipAdapter.setItems(items)
        // The first day is selected automatically, so its winners load without a tap; an empty
        // list selects nothing.
        items.firstOrNull()?.let { presenter.onDateSelected(DateFormatter().parseDateTime(false, it.first)) }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_rule, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            // let { true } reports the item as handled once the rules screen has been requested.
            R.id.open_rule -> presenter.openRules(bundleTranslationId).let { true }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object
}
