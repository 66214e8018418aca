/*
 * Shows the weekly reward as a pager of day cards, with a progress strip, a day counter and a
 * countdown on the current day's card. onPreCreate injects the factory that createPresenter needs.
 * The presenter then pushes days, the current day, loading and timer ticks through the
 * DaldeViaView methods. The page-change callback and clicks on the progress strip keep pager,
 * strip and counter in step. currentDayHolder caches the card that receives ticks until the view
 * or adapter is rebuilt.
 */
package org.melvorix.games_section.feature.weekly_reward.presentation

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.ui.base.BaseMvpFragment
import databinding.FragmentOnexgamesWeeklyRewardBinding
import day.info.DayInfoModel
import di.dependencies.AppDependencies
import imageloader.ImageLoader
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.ValueProvider
import mvp.findRouter
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.viewcomponents.viewBinding
import resources.R
import app.bet2.StringFormatter
import app.daldevia.DaldeViaAdapter
import app.daldevia.DaldeViaViewHolder
import app.daldevia.di.DaldeViaComponent
import app.daldevia.di.DaldeViaComponent2

class DaldeViaFragment : BaseMvpFragment(), DaldeViaView {

    @Inject
    lateinit var imageManager: ImageLoader

    @Inject
    lateinit var stringsManager: StringFormatter

    @Inject
    lateinit var daldeViaPresenterFactory: DaldeViaComponent2.Dependencies

    @InjectPresenter
    lateinit var presenter: DaldeViaPresenter

    /**
     * Card of the current day, found lazily on the first timer tick. It must be cleared whenever
     * the pager's holders may change.
     */
    private var currentDayHolder: DaldeViaViewHolder? = null

    private val viewBinding by viewBinding(FragmentOnexgamesWeeklyRewardBinding::bind)

    private val statusBarColor = R.attr.statusBarColorNew

    override fun onPreCreate() {
        val provider = requireActivity().application as? ValueProvider
            ?: throw IllegalStateException("Can not find dependencies provider for $this")

        if (provider.provide() !is AppDependencies) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }

        DaldeViaComponent
            .factory()
            .create(provider.provide() as AppDependencies)
            .inject(this)
    }

    override fun onScreenReady() {
        // The view hierarchy is new here, so any holder cached from an earlier view is dropped.
        currentDayHolder = null
        setupToolbar()

        imageManager.loadImage(
            "/static/img/android/actions/everyweekTournament/background.webp",
            viewBinding.ivBackground
        )

        viewBinding.vpDays.apply {
            // 24dp is converted to pixels and used as the gap between adjacent pages.
            val pageMargin = AndroidUtils.dpToPx(requireContext(), 24F)
            setPageTransformer(MarginPageTransformer(pageMargin))
        }
        viewBinding.vpDays.g(object : ViewPager2.OnPageChangeCallback() {
            override fun c(position: Int) {
                super.c(position)
                // Pager positions are zero-based while the counter is one-based, so page 0 shows
                // day 1.
                showDaysAmount(position + 1)
                viewBinding.daysProgressView.setSelectedDay(position)
            }
        })
        // The clicked index is used directly as the pager position. The page-change callback then
        // updates the counter and strip.
        viewBinding.daysProgressView.setOnItemClickListener {
            viewBinding.vpDays.setCurrentItem(it)
        }
        // Builds the heading from three strings, with only the day-count part in bold.
        // INCLUSIVE_EXCLUSIVE keeps that span off the trailing text.
        viewBinding.tvDescription.text = SpannableStringBuilder()
            .append(getString(R.string.promo_weekly_reward_heading_part1))
            .append(" ")
            .append(
                getString(R.string.promo_weekly_reward_day_count),
                StyleSpan(Typeface.BOLD),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            .append(" ")
            .append(getString(R.string.promo_weekly_reward_heading_part2))

        viewBinding.infoImageView.setOnClickListener {
            presenter.onRulesClick()
        }
    }

    override fun showDays(forPlayAvailable: Boolean, daysInfo: List<DayInfoModel>) {
        // A new adapter is built on every call, carrying the current play flag and the presenter's
        // click handlers.
        val adapter = DaldeViaAdapter(
            forPlayAvailable = forPlayAvailable,
            imageManager = imageManager,
            onPlayClick = presenter::onPlayClick,
            onPlayLuckyWheelClick = presenter::onPlayLuckyWheelClick,
            stringsManager  = stringsManager,
        )

        // The old holders belong to the replaced adapter, so the cache is cleared before the swap.
        currentDayHolder = null
        viewBinding.vpDays.adapter = adapter
        adapter.setItems(daysInfo)
        viewBinding.daysProgressView.visibility = View.VISIBLE
        // The counter is refreshed from the pager's current position, because setting the adapter
        // alone may not fire the page callback.
        showDaysAmount(viewBinding.vpDays.currentItem + 1)
    }

    override fun showLoading(show: Boolean) {
        viewBinding.progressView.visibility = if(show) View.VISIBLE else View.GONE
    }

    /**
     * milliseconds is passed straight to the holder as given by the presenter, which sends the
     * absolute deadline.
     */
    override fun updateTimer(milliseconds: Long, currentDay: Int) {
        if (currentDayHolder == null) {
            // ViewPager2's first child is its internal RecyclerView, which holds the page holders.
            val childAt = viewBinding.vpDays.getChildAt(0) as RecyclerView
            // If no holder is found yet, the cache stays null and the lookup is retried on the
            // next tick.
            currentDayHolder = childAt.Z(currentDay) as DaldeViaViewHolder?
        }
        // The safe call skips the tick when no holder was found.
        currentDayHolder?.updateTimer(milliseconds)
    }

    private fun showDaysAmount(days: Int) {
        // For example, position 2 in a 7-item adapter reads day 3 of 7. Without an adapter the
        // total falls back to 0.
        viewBinding.tvDayOfDay.text = getString(
            R.string.promo_weekly_reward_days_amount, days, viewBinding.vpDays.adapter?.itemCount
                ?: 0
        )
    }

    override fun showCurrentDay(selectedDay: Int, completed: Boolean) {
        // Moves the pager and marks the strip, so the user lands on today's card with its
        // completion state.
        viewBinding.vpDays.setCurrentItem(selectedDay)
        viewBinding.daysProgressView.setCurrentDay(selectedDay, completed)
    }

    @ProvidePresenter
    fun createPresenter(): DaldeViaPresenter {
        return daldeViaPresenterFactory.createPresenter(findRouter())
    }

    override fun navigateToAllGames() {
        // Posts the all-games tab id under NAVIGATION_REQUEST_KEY/TAB_ARG before closing, so a
        // listener can switch tabs.
        setFragmentResult("NAVIGATION_REQUEST_KEY", bundleOf("TAB_ARG" to R.id.all_games))
        findRouter().closeAll()
    }

    private fun setupToolbar() {
        viewBinding.toolbar.setNavigationOnClickListener {
            presenter.onBackClick()
        }
    }

    override fun getStatusBarColor(): Int = statusBarColor

    override fun getLayoutResId(): Int = R.layout.fragment_torsaria_weekly_reward
    override fun getActionBarTitleRes(): Int = R.string.promo_weekly_reward_title

    companion object
}
