/*
 * Shows the lottery list screen: once Dagger fills in the presenter factory, the Moxy presenter
 * drives the screen through LotteryView. It toggles the sign-in banner and pushes banners into a
 * vertical list. Banner taps go back to the presenter through OpenBannerFunction, and the sign-in
 * button calls openLogin. An empty banner list brings up the "soon" placeholder instead.
 */
package org.melvorix.slots.feature.lottery.presentation

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.content.Banner
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_lottery.*
import base.BaseToolbarFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.di.DaggerAppComponent
import org.melvorix.slots.di.DiComponent
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.ui_common.utils.setVisibleOrGone
import stocks.StockAdapter
import mvp.findRouter

class LotteryFragment : BaseToolbarFragment(), LotteryView {

    @Inject
    lateinit var lotteryPresenterFactory: DiComponent.LotteryPresenterInjector

    @InjectPresenter
    lateinit var presenter: LotteryPresenter

    /**
     * Lazy, so the adapter is built only on first use, after Moxy has injected presenter; the
     * click handler keeps that presenter instance.
     */
    private val adapterLazy by lazy {
        StockAdapter(OpenBannerFunction(presenter))
    }

    override val layoutResId: Int get() = R.layout.fragment_lottery

    /**
     * Must run before createPresenter, which reads the lateinit factory and would throw if
     * injection had not happened yet.
     */
    override fun onPreCreate() {
        DaggerAppComponent
            .builder()
            .appDependencies(ApplicationLoader.instance.appComponent)
            .build()
            .injectLotteryFragment(this)
    }

    override fun onScreenReady() {
        super.onScreenReady()

        unauth_banner.setAuthButtonClick {
            presenter.openLogin()
        }

        unauth_banner.setTextMessage()

        recycler_view.apply {
            layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )
            adapter = adapterLazy
            addItemDecoration(SpacingDecoration())
        }
    }

    @ProvidePresenter
    fun createPresenter() = lotteryPresenterFactory.createPresenter(findRouter())

    override fun setUnauthBannerVisible(visible: Boolean) {
        unauth_banner.setVisibleOrGone(visible)
    }

    override fun showBanners(banners: List<Banner>) {
        // For an empty list the placeholder is shown and the adapter still gets the empty list, so
        // the list area stays blank.
        setLotterySoonVisible(banners.isNullOrEmpty())
        adapterLazy.setItems(banners)
    }

    fun setLotterySoonVisible(visible: Boolean) {
        lottery_soon_container.setVisibleOrGone(visible)
    }

    private class SpacingDecoration : RecyclerView.ItemDecoration() {

        private val padding = ApplicationLoader.instance.resources.getDimensionPixelSize(
            R.dimen.padding_16
        )

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Items get half the padding on each side and a full padding below, and only the first
            // item also gets a full padding on top. With a padding of 32 px, the gap between two
            // items is 32 px, not 64.
            outRect.run {
                left = padding / 2
                right = padding / 2
                bottom = padding
            }
            if (parent.getChildAdapterPosition(view) == 0)
                outRect.top = padding
            else
                outRect.top = 0
        }
    }

    private class OpenBannerFunction(private val presenter: LotteryPresenter) : (Banner) -> Unit {
        override fun invoke(banner: Banner) {
            presenter.openBanner(banner)
        }
    }

    override val isBottomNavVisible: Boolean get() = true
}
