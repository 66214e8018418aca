/*
 * Shows the weekly reward screen as a horizontal pager of day cards, a row of day markers and a
 * "day N of M" label, all kept in step. The presenter comes from Dagger through presenterLazy, and
 * its calls arrive here. createAdapter stores a flag, showDays builds a fresh adapter from it,
 * setCurrentDayPosition moves the pager and markers, and showTime forwards each countdown tick to
 * the current day's card. Page swipes and marker clicks update each other. The play actions either
 * hand a tab request back and leave, or open the lucky wheel game.
 */
package com.drarorix.gamesui.features.daldevia.ui

import com.drarorix.gamesui.features.daldevia.ui.DayViewHolder
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.MaterialToolbar
import com.drarorix.gamesui.features.daldevia.presentation.DaldeViaPresenter
import com.drarorix.gamesui.di.FeatureGamesComponentProvider
import com.drarorix.gamesmodel.weekly.domain.DayInfo
import fragments.BaseGamesFragment
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import com.melvorix.torsaria.domain.managers.GamesImageManager as ImageLoader
import com.melvorix.torsaria.domain.managers.GamesStringsManager as StringsManager
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import navigation.GamesNavigator
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.ui_common.utils.AndroidUtils
import resources.R
import com.drarorix.gamesui.features.daldevia.presentation.DaldeViaView
import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class DaldeViaFragment : BaseGamesFragment(), DaldeViaView {

    @Inject
    lateinit var imageManager: ImageLoader

    @Inject
    lateinit var stringsManager: StringsManager

    @Inject
    lateinit var router: OneXRouter

    @Inject
    lateinit var presenterLazy: dagger.Lazy<DaldeViaPresenter>

    @InjectPresenter
    lateinit var presenter: DaldeViaPresenter

    @ProvidePresenter
    fun providePresenter(): DaldeViaPresenter {
        return presenterLazy.get()
    }

    /**
     * Cached card of the current day for showTime. It is cleared whenever the views or the adapter
     * are rebuilt, because the old holder would no longer be shown.
     */
    private var dayViewHolder: DayViewHolder? = null

    // The flag of the last createAdapter, used by the adapter each showDays builds.
    private var adapterEnabled = false

    // Ends the day cards' countdowns with the view.
    private val destroyViewSubject = PublishSubject.create<Any>()
    /**
     * Handed to every adapter, so their countdowns stop as soon as destroyViewSubject emits.
     */
    private val dayTimersLifecycle = ObservableTransformer<Any, Any> { it.takeUntil(destroyViewSubject) }

    override fun onDestroyView() {
        // Emitting before super.onDestroyView ends the countdowns while their views still exist.
        destroyViewSubject.onNext(Unit)
        super.onDestroyView()
    }

    override fun getLayoutId(): Int = R.layout.fragment_torsaria_weekly_reward

    override fun injectDependencies() {
        (requireActivity().application as FeatureGamesComponentProvider).getFeatureGamesComponent().injectDaldeVia(this)
    }

    override fun getTitleResId(): Int = R.string.promo_weekly_reward_title

    override fun hasBackButton(): Boolean {
        return backButtonVisible
    }

    override fun getStatusBarColor(): Int {
        return statusBarColorRes
    }

    override fun hasBottomBar(): Boolean {
        return bottomBarVisible
    }

    override fun initViews() {
        dayViewHolder = null
        setupToolbar()
        val ivBackground = requireView().findViewById<ImageView>(R.id.ivBackground)
        imageManager.loadImage("/static/img/android/actions/everyweekTournament/background.webp", ivBackground)
        requireView().findViewById<ViewPager2>(R.id.vpDays).apply {
            // Leaves a 24 dp gap between neighboring day pages.
            setPageTransformer(
                MarginPageTransformer(
                    AndroidUtils.dpToPx(
                        requireContext(),
                        24f
                    )
                )
            )
        }
        requireView().findViewById<ViewPager2>(R.id.vpDays).registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Pages are 0-based and the label is 1-based, so page 0 reads as day 1.
                updateDayText(position + 1)
                requireView().findViewById<DaysProgressView>(R.id.daysProgressView).setSelectedDay(position)
            }
        })
        requireView().findViewById<DaysProgressView>(R.id.daysProgressView).setOnItemClickListener {
            requireView().findViewById<ViewPager2>(R.id.vpDays).setCurrentItem(it)
        }
        requireView().findViewById<TextView>(R.id.tvDescription).text = SpannableStringBuilder().apply {
            append(getString(R.string.promo_weekly_reward_heading_part1)).append(" ")
            // The bold span starts at the length after part one and its space. Example: if part
            // one is five characters, the day count is bolded from index 6 to the new end.
            val length = this.length
            this.append(getString(R.string.promo_weekly_reward_day_count))
            setSpan(
                StyleSpan(Typeface.BOLD),
                length,
                this.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            this.append(" ").append(getString(R.string.promo_weekly_reward_heading_part2))
        }
        requireView().findViewById<AppCompatImageView>(R.id.info).setOnClickListener {
            presenter.onTournamentClick()
        }
    }

    private fun setupToolbar() {
        requireView().findViewById<MaterialToolbar>(R.id.toolbar).setNavigationOnClickListener {
            presenter.onBackClick()
        }
    }

    override fun playGames() {
        // Passes the all games tab id back under the navigation key, then leaves this screen.
        setFragmentResult(
            "NAVIGATION_REQUEST_KEY",
            bundleOf("TAB_ARG" to R.id.all_games)
        )
        router.exit()
    }

    override fun playLuckyWheel() {
        router.navigateToAction {
            GamesNavigator.openGame(
                requireActivity(),
                GameType.LUCKY_WHEEL.getGameId(),
                getString(R.string.promo_lucky_wheel)
            )
        }
    }

    override fun createAdapter(isEnableAdapter: Boolean) {
        adapterEnabled = isEnableAdapter
    }

    override fun showDays(days: List<DayInfo>) = showDaysInfo(adapterEnabled, days)

    private fun showDaysInfo(active: Boolean, daysInfo: List<DayInfo>) {
        // A new adapter is made on every call, so the old day cards go away with the cached
        // holder.
        val daldeViaAdapter =
            DaldeViaDaysAdapter(
                isRegularPlay = active,
                imageManager = imageManager,
                onPlayClick = presenter::onPlayClick,
                onPlayLuckyWheelClick = presenter::onPlayLuckyWheelClick,
                stringsManager = stringsManager,
                lifecycle = dayTimersLifecycle
            )
        dayViewHolder = null
        requireView().findViewById<ViewPager2>(R.id.vpDays).adapter =
            daldeViaAdapter
        // Items are set once the adapter is attached. The label refresh below then reads itemCount
        // from the new list.
        daldeViaAdapter.setItems(daysInfo)
        requireView().findViewById<DaysProgressView>(R.id.daysProgressView)
            .apply {
                visibility = View.VISIBLE
            }
        updateDayText(requireView().findViewById<ViewPager2>(R.id.vpDays).currentItem + 1)
    }

    override fun showProgress(show: Boolean) {
        requireView().findViewById<FrameLayout>(R.id.progress_view).apply {
            visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    private fun updateDayText(day: Int) {
        // Example: on the third page of seven days, the format gets 3 and 7; with no adapter the
        // total is 0.
        requireView().findViewById<TextView>(R.id.tvDayOfDay).text =
            getString(
                R.string.promo_weekly_reward_days_amount,
                day,
                requireView().findViewById<ViewPager2>(R.id.vpDays)?.adapter?.itemCount ?: 0
            )
    }

    override fun showTime(time: Long, currentPage: Int) {
        if (dayViewHolder == null) {
            // ViewPager2 keeps its pages in an inner RecyclerView at child 0. If the page is not
            // laid out yet, the lookup gives null and is retried on the next tick, because the
            // cache stays empty.
            dayViewHolder =
                (requireView().findViewById<ViewPager2>(R.id.vpDays).getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(
                    currentPage
                ) as DayViewHolder?
        }
        dayViewHolder?.updateTimer(time)
    }

    override fun setCurrentDayPosition(day: Int, isCompleted: Boolean) {
        // When the page changes, this also fires onPageSelected, which updates the label and the
        // marker selection.
        requireView().findViewById<ViewPager2>(R.id.vpDays).setCurrentItem(day)
        requireView().findViewById<DaysProgressView>(R.id.daysProgressView)
            .setCurrentDay(day, isCompleted)
    }

    companion object {
        /**
         * Defaults read by the overrides above: no back button and no bottom bar.
         */
        private val statusBarColorRes = R.attr.statusBarColorNew
        private const val backButtonVisible = false
        private const val bottomBarVisible = false

        fun newInstance(): DaldeViaFragment {
            return DaldeViaFragment()
        }
    }
}
