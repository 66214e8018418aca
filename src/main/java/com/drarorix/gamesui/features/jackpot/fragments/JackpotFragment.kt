/*
 * Shows the jackpot screen. It injects itself from the application's feature games component, and
 * Moxy obtains the presenter from the Dagger lazy provider. initViews loads two screen-sized WebP
 * images from the service host into the back and front layouts. The content views are revealed
 * only once the background image is ready, while the board image loads on its own. The presenter
 * pushes four amounts through updateItems, and the toolbar and rules icon forward to the
 * presenter.
 */
package com.drarorix.gamesui.features.jackpot.fragments

import org.melvorix.slots.base.BaseFragment
import android.graphics.drawable.Drawable
import dagger.Lazy
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.drarorix.gamesui.features.jackpot.presenters.JackpotPresenter
import gamesui.R
import com.drarorix.gamesui.di.FeatureGamesComponentProvider
import com.drarorix.gamesui.di.FeatureGamesManager
import com.drarorix.gamesui.features.jackpot.views.JackpotView
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_one_x_games_jackpot_fg.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.setVisibleOrGone
import com.melvorix.onexcore.domain.AppSettingsManager
import com.bumptech.glide.request.target.Target
import org.melvorix.slots.common.module.ServiceModule

class JackpotFragment : BaseFragment(), JackpotView {

    @Inject
    lateinit var presenterLazy: Lazy<JackpotPresenter>

    @Inject
    lateinit var gamesManager: FeatureGamesManager

    @Inject
    lateinit var appSettingsManager: AppSettingsManager

    /**
     * Filled by Moxy through providePresenter; the click listeners call it.
     */
    @InjectPresenter
    lateinit var presenter: JackpotPresenter

    /**
     * Always false; bottomMenuVisible only returns it.
     */
    private val isBottomMenuVisible: Boolean = false
    fun bottomMenuVisible(): Boolean {
        return isBottomMenuVisible
    }

    fun showToolbar() = false

    val statusBarColor = R.attr.statusBarColorNew

    /**
     * The application must implement FeatureGamesComponentProvider, or the cast throws
     * ClassCastException. This must run before the presenter is requested, because
     * providePresenter reads presenterLazy.
     */
    override fun inject() {
        val appComponentProvider: FeatureGamesComponentProvider =
            (requireActivity().application) as FeatureGamesComponentProvider
        appComponentProvider.getFeatureGamesComponent().injectJackpot(this)
    }

    override fun initViews() {
        // Listeners are set before the images load, and both use the presenter.
        setupClickListeners()
        gamesManager
                .loadGameImage(
                        front_layout.context,
                        ServiceModule.getServiceUrl() + "/static/img/android/games/promos/jackpot/jackpot_background.webp"
                )
                .listener(object : RequestListener<Drawable> {
                    // Returning false lets Glide carry out its normal failure handling. The
                    // content views are not revealed on failure.
                    override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                    ) = false

                    override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                    ): Boolean {
                        // Reveals the content only after the background has loaded, so the screen
                        // does not show amounts over an empty background.
                        showContentViews()
                        // False lets Glide still set the drawable on back_layout.
                        return false
                    }
                })
                .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(com.bumptech.glide.load.resource.bitmap.CenterCrop()))
                .override(AndroidUtils.getScreenWidth(front_layout.context), AndroidUtils.getScreenHeight(front_layout.context))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(back_layout)
        // The board image has no listener, so its outcome does not affect which views are visible.
        gamesManager
                .loadGameImage(
                        front_layout.context,
                        ServiceModule.getServiceUrl() + "/static/img/android/games/promos/jackpot/jackpot_board.webp"
                )
            .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(com.bumptech.glide.load.resource.bitmap.CenterCrop()))
            .override(AndroidUtils.getScreenWidth(front_layout.context), AndroidUtils.getScreenHeight(front_layout.context))
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(front_layout)
    }

    override fun layoutResId() = R.layout.fragment_one_x_games_jackpot_fg

    /**
     * this. picks the synthetic view with the same name as the parameter. Each amount is followed
     * by a space and the currency symbol, for example 1500 and $ become "1500 $".
     */
    override fun updateItems(hour: String, day: String, week: String, month: String, currencySymbol: String) {
        this.hour.text = "$hour $currencySymbol"
        this.day.text = "$day $currencySymbol"
        this.week.text = "$week $currencySymbol"
        this.month.text = "$month $currencySymbol"
    }

    // Called from the image callback, so the views may already be gone.
    private fun showContentViews() {
        empty_view?.setVisibleOrGone(false)
        jackpot_items?.setVisibleOrGone(true)
        front_layout?.setVisibleOrGone(true)
        back_layout?.setVisibleOrGone(true)
    }

    /**
     * The toolbar's navigation icon and the rules icon forward to the presenter's goBack and
     * showRules.
     */
    private fun setupClickListeners() {
        toolbar.setNavigationOnClickListener { presenter.goBack() }
        iv_rules.setOnClickListener { presenter.showRules() }
    }

    /**
     * Moxy calls this to create the presenter, so the Dagger-built instance is used instead of a
     * default constructor.
     */
    @ProvidePresenter
    fun providePresenter(): JackpotPresenter = presenterLazy.get()

}
