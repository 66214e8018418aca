/*
 * Shows a lottery's winners grouped by date, with a horizontal row of date chips above a winners
 * list. After injection, onScreenReady asks the presenter for the dates of the lottery id held in
 * the fragment arguments. The presenter answers through showDates, which fills the chips and at
 * once selects the first date. Choosing a chip parses its label back into a Date and passes it to
 * the presenter, which in turn calls showWinners with the rows for that day. The toolbar menu
 * opens the rules for the stored translation id.
 */
package org.melvorix.slots.feature.lottery.presentation.item.winners

import android.text.format.DateFormat
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import app.args.delegate.FragmentIntArgument
import app.args.delegate.FragmentStringArgument
import base.BaseToolbarFragment
import app.games.adapters.SelectableAdapter
import com.melvorix.onexcore.utils.DateFormatter
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_lottery_winners.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.di.DaggerAppComponent
import org.melvorix.slots.di.DiComponent
import org.melvorix.slots.feature.lottery.presentation.item.adapters.WinTableAdapter
import org.melvorix.slots.tickets.WinTableResult
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.ui_common.viewcomponents.recycler.decorators.SpacingDecoration
import org.melvorix.ui_common.viewcomponents.recycler.managers.ExpandableLayoutManager
import java.util.Date

class LotteryWinnersFragment() : BaseToolbarFragment(), LotteryWinnersView {
    /**
     * Writes through the argument delegates below, so onScreenReady and the rules menu read the
     * values from them rather than from constructor fields.
     */
    constructor(lotteryId: Int, translationId: String) : this() {
        this.bundleLotteryId = lotteryId
        this.bundleTranslationId = translationId
    }

    @Inject
    lateinit var lotteryWinnersPresenterFactory: DiComponent.LotteryWinnersPresenterInjector
    @Inject
    lateinit var dateFormatter: DateFormatter
    @InjectPresenter
    lateinit var presenter: LotteryWinnersPresenter

    private var bundleLotteryId by FragmentIntArgument("lottery_id")
    private var bundleTranslationId: String by FragmentStringArgument("translation_id")

    private val winnersAdapter by lazy { WinTableAdapter() }

    // Selecting a date chip reloads the winners for that date
    private val chipAdapter: SelectableAdapter by lazy {
        SelectableAdapter {
            presenter.onDateSelected(dateFormatter.parseDateTime(DateFormat.is24HourFormat(requireContext()), it))
        }
    }

    override fun showWinners(items: List<WinTableResult>) {
        // The adapter is attached only on the first result; later calls just replace its items.
        if (recycler_view.adapter == null) {
            recycler_view.adapter = winnersAdapter
        }
        winnersAdapter.setItems(items)
    }

    override val layoutResId: Int get() = R.layout.fragment_lottery_winners

    override val actionBarTitleRes: Int get() = R.string.winner_list

    override fun setupToolbar() {
        super.setupToolbar()
        toolbar?.apply {
            inflateMenu(R.menu.menu_rule)
            setOnMenuItemClickListener {
                if (it.itemId == R.id.open_rule) {
                    presenter.openRules(bundleTranslationId)
                }
                // Returns true for every item, so any menu click counts as handled.
                true
            }
        }
    }

    override fun showDates(days: List<Date>) {
        // Each chip is a pair of identical formatted strings, and the second is what gets parsed
        // back when it is selected.
        val dates = days.map {
            Pair(
                dateFormatter.formatDateTimeOrEmpty(DateFormat.is24HourFormat(requireContext()), it),
                dateFormatter.formatDateTimeOrEmpty(DateFormat.is24HourFormat(requireContext()), it)
            )
        }
        chipAdapter.setItems(dates)
        // Picks the first date right away so winners load without a tap; an empty list selects
        // nothing and the winners list stays without an adapter.
        dates.firstOrNull()?.let {
            presenter.onDateSelected(dateFormatter.parseDateTime(DateFormat.is24HourFormat(requireContext()), it.second))
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()

        presenter.loadDates(bundleLotteryId)

        recycler_view.layoutManager = ExpandableLayoutManager(recycler_view.context)
        chip_recycler_view.apply {
            layoutManager = LinearLayoutManager(this@LotteryWinnersFragment.context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(SpacingDecoration(R.dimen.padding_8, true))
        }
        chip_recycler_view.adapter = chipAdapter
    }

    /**
     * Must run before providePresenter, since lotteryWinnersPresenterFactory is lateinit and
     * reading it earlier throws.
     */
    override fun onPreCreate() {
        DaggerAppComponent
            .builder()
            .dependencies(ApplicationLoader.instance.appComponent)
            .build()
            .injectLotteryWinnersFragment(this)
    }

    @ProvidePresenter
    fun providePresenter(): LotteryWinnersPresenter {
        return lotteryWinnersPresenterFactory.createPresenter(findRouter())
    }

    override fun onBackClicked() {
        presenter.onBackPressed()
    }

    override val toolbar: Toolbar?
        get() = toolbar_lottery_winners

    companion object
}
