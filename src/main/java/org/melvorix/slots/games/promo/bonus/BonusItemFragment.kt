/*
 * Shows the user's bonuses in a pull-to-refresh list. The presenter comes from Dagger inside
 * providePresenter. The lazy adapter maps each clicked bonus's gameTypeId to a game type and
 * passes it to presenter.onBonusClick, and it builds images from the presenter's base URL. A pull
 * calls forceUpdate, and setBonuses stops the spinner and replaces the items.
 */
package org.melvorix.slots.games.promo.bonus

import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelZenviTraName as BonusItem
import androidx.recyclerview.widget.LinearLayoutManager
import gamescreens.GameScreen as GameTypeFactory
import org.melvorix.slots.games.base.BaseGamesPresenter
import org.melvorix.slots.games.base.BaseGamesFragment as BaseSlotsFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_bonus_item.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.di.ForegroundComponentHelper
import org.melvorix.ui_common.utils.AndroidUtils

class BonusItemFragment : BaseSlotsFragment(), BonusItemView {

    @Inject
    lateinit var presenterLazy: dagger.Lazy<BonusItemPresenter>

    @InjectPresenter
    lateinit var presenter: BonusItemPresenter

    /**
     * The adapter is built on first use and reads presenter.getSource() then, so the presenter
     * must already be bound by that time.
     */
    private val adapterLazy by lazy {
        BonusesAdapter(
            { bonusItem ->
                val theGameType =
                    GameTypeFactory.create(bonusItem.luckyWheelBonus.gameTypeId, false)
                presenter.onBonusClick(theGameType, bonusItem.gameName, bonusItem.luckyWheelBonus)
            },
            presenter.getSource()
        )
    }

    override fun getPresenter(): BaseGamesPresenter<*> = presenter

    @ProvidePresenter
    fun providePresenter(): BonusItemPresenter {
        // Injection must come before presenterLazy.get(); otherwise the lateinit field throws
        // UninitializedPropertyAccessException.
        ForegroundComponentHelper.getComponent().injectBonusItem(this)
        return presenterLazy.get()
    }

    override fun getLayoutId(): Int = R.layout.fragment_bonus_item

    override fun getTitleRes(): Int = R.string.stock_bonus

    override fun initViews() {
        // The layout manager is set before the context check, but when context is null the
        // padding, refresh listener and adapter are all skipped.
        recycler_view.layoutManager = LinearLayoutManager(context)
        val context = context ?: return
        // An 8 dp top padding with clipToPadding off lets rows scroll up through the padding.
        recycler_view.setPadding(0, AndroidUtils.dpToPx(context, 8f), 0, 0)
        recycler_view.clipToPadding = false
        swipe_refresh_view.setOnRefreshListener {
            presenter.forceUpdate()
        }
        recycler_view.adapter = adapterLazy
    }

    override fun setBonuses(bonuses: List<BonusItem>) {
        // Arriving data turns swiping back on and ends any refresh spinner before the items are
        // swapped.
        if (!swipe_refresh_view.isEnabled) swipe_refresh_view.isEnabled = true
        if (swipe_refresh_view.isRefreshing) swipe_refresh_view.isRefreshing = false
        adapterLazy.setItems(bonuses)
    }
}
