/*
 * Screen showing stock banners in a vertical RecyclerView, backed by a Moxy StocksPresenter that a
 * Dagger-built factory creates with the router from findRouter. onPreCreate injects the factory
 * first so that providePresenter can use it. The adapter reports banner taps to
 * presenter.openBannerInfo, and PromoView callbacks such as showBanners and onLoginRequired come
 * back from the presenter. The toolbar is taken from the host activity and stored for the base
 * class to read.
 */
package org.melvorix.slots.feature.stockGames.stocks.presentation

import android.graphics.Rect
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garretia.domain.info.banners.models.BannerModel
import app.content.Banner
import app.di.generated.AppComponent
import app.di.generated.ComponentProvider
import app.di.stocks.PromoView
import app.ui.ids.ViewIds
import games.base.GamesBaseFragment
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.feature.base.presentation.presenter.BaseGamesPresenter
import org.melvorix.slots.feature.dialogs.presentation.CustomAlertDialog
import org.melvorix.ui_common.moxy.activities.IntellijActivity
import org.melvorix.ui_common.utils.setVisibleOrGone as visibilityByBoolean
import stocks.StockAdapter

class StocksFragment : GamesBaseFragment(), PromoView {

    private var stocksToolbar: Toolbar? = null

    /**
     * Lazy so that presenter::openBannerInfo is bound on first use rather than at construction,
     * when the lateinit presenter is not yet set.
     */
    private val adapter by lazy { StockAdapter(presenter::openBannerInfo) }

    @Inject
    lateinit var stocksPresenterFactory: AppComponent.StocksBuilder

    @InjectPresenter
    lateinit var presenter: StocksPresenter

    override fun getPresenter(): BaseGamesPresenter<*> = presenter
    override val layoutResId: Int get() = R.layout.fragment_stock
    override val isBottomNavVisible: Boolean get() = true
    override val toolbar: Toolbar? get() = stocksToolbar

    override fun onPreCreate() {
        ComponentProvider.component.inject(this)
    }

    override fun onScreenReady() {
        // Stays null when the host activity is not an IntellijActivity.
        val toolbar = (activity as? IntellijActivity)?.getToolbar()
        setToolbar(toolbar)
        requireView().findViewById<RecyclerView>(ViewIds.recycler_view).also {
            it.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL,false)
            it.adapter = adapter
            it.addItemDecoration(SpacingDecoration(it))
        }
    }

    override fun onBannerClick(banner: BannerModel, name: String) {
        presenter.onBannerClick(banner)
    }

    override fun showBanners(banners: List<BannerModel>) {
        // The nothing_found view is visible only for an empty list and hidden otherwise.
        requireView().findViewById<View>(ViewIds.nothing_found).visibilityByBoolean(banners.isEmpty())
        adapter.setItems(banners)
    }

    override fun setLoading(isLoading: Boolean) {
    }

    override fun showBanner(banner: Banner, code: String) = Unit

    override fun onLoginRequired() {
        CustomAlertDialog.newInstance(
            title = getString(R.string.login_dialog_title),
            message = getString(R.string.login_dialog_message),
            positiveButton = getString(R.string.login_dialog_enter),
            negativeButton = getString(R.string.login_dialog_later)
        ) { alertDialog: CustomAlertDialog, result: CustomAlertDialog.DialogButton ->
            when (result) {
                // Only the positive button leads to auth; every other result just closes the
                // dialog.
                CustomAlertDialog.DialogButton.POSITIVE -> {
                    presenter.navigateToAuth()
                    alertDialog.dismiss()
                }

                else -> alertDialog.dismiss()
            }
        }.show(childFragmentManager, CustomAlertDialog.TAG)
    }

    @ProvidePresenter
    fun providePresenter() = stocksPresenterFactory.createPresenter(findRouter())

    override fun clearViewCache() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    fun setToolbar(toolbar: Toolbar?) {
        stocksToolbar = toolbar
    }

    class SpacingDecoration(view: RecyclerView) : RecyclerView.ItemDecoration() {
        /**
         * Read once per decoration from the padding_16 dimension, in pixels.
         */
        private val spacing =
            view.resources.getDimensionPixelSize(R.dimen.padding_16)

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            // Each item gets half the spacing on both sides and the full spacing below it, and
            // only adapter position 0 also gets it on top. With 32px spacing, items are inset 16px
            // sideways and separated by 32px, which matches the gap at the list's top edge.
            outRect.left = spacing/2
            outRect.right = spacing/2
            outRect.bottom = spacing

            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = spacing
            } else {
                outRect.top = 0
            }
        }
    }

}
