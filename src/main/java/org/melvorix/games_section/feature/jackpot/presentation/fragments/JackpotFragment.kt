/*
 * Shows the jackpot screen: hourly, daily, weekly and monthly amounts with a currency symbol, over
 * three WebP images fetched with Glide from the app's image host. onPreCreate builds the Dagger
 * jackpot component from the application's core dependencies and injects the presenter factory and
 * settings manager. providePresenter and the image loaders then rely on those fields, so injection
 * must happen before the screen is ready. The presenter drives the view through showMessage and
 * setLoading, and toolbar clicks go back to it as onBackClick and openGames.
 */
package org.melvorix.games_section.feature.jackpot.presentation.fragments

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.isVisible
import com.melvorix.onexcore.domain.AppSettingsManager
import app.ui.base.BaseMvpFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import mvp.ValueProvider as DependenciesProvider
import mvp.findRouter
import app.di.jackpot3.DaggerJackpotComponent
import jackpotdi.JackpotComponent
import jackpotdi.JackpotModule
import jackpot.JackpotModel
import app.ui.view.PromoView
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games_section.feature.core.di.GamesSectionCoreDependencies
import org.melvorix.games_section.feature.jackpot.R
import org.melvorix.games_section.feature.jackpot.databinding.FragmentTorsaRiaJackpotFgBinding
import org.melvorix.games_section.feature.jackpot.presentation.presenters.JackpotPresenter
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.CacheKeyGlideUrl
import org.melvorix.ui_common.viewcomponents.viewBinding
import app.ui.StatusBarHelper

class JackpotFragment : BaseMvpFragment(), PromoView {

    @InjectPresenter
    lateinit var presenter: JackpotPresenter

    @Inject
    lateinit var jackpotPresenterFactory: JackpotComponent.PresenterFactory

    @Inject
    lateinit var appSettingsManager: AppSettingsManager

    /**
     * Listeners are bound before the images start loading; the background image's ready callback
     * reports to the presenter.
     */
    override fun onScreenReady() {
        bindToolbarListeners()
        loadFrontImage()
        loadBackImage()
        loadPictureImage()
    }

    override fun onPreCreate() {
        val jackpotComponentFactory = DaggerJackpotComponent.factory()
        val application = requireActivity().application
        // The application must provide the games section core dependencies
        if (application !is DependenciesProvider) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        // Checked separately because the cast below needs the dependencies object itself to be
        // GamesSectionCoreDependencies, not just the application to be a provider.
        if (application.dependencies !is GamesSectionCoreDependencies) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        jackpotComponentFactory
            .create(application.dependencies as GamesSectionCoreDependencies, JackpotModule())
            .inject(this)
    }

    /**
     * Uses the factory injected in onPreCreate, so that injection has to run before Moxy asks for
     * the presenter.
     */
    @ProvidePresenter
    fun providePresenter() = jackpotPresenterFactory.create(findRouter())

    private fun bindToolbarListeners() {
        with(viewBinding) {
            toolbar.setNavigationOnClickListener { onNavigationClick(it) }
            tvJackpotInfo.setOnClickListener { onInfoClick(it) }
        }
    }

    /**
     * Loads the background image into backLayout, centre-cropped and resized to the screen's width
     * and height. DATA disk caching keeps the downloaded bytes, so later loads decode from cache.
     * Only this load reports back to the presenter.
     */
    private fun loadFrontImage() {
        with(viewBinding) {
            Glide.with(frontLayout.context)
                .load(CacheKeyGlideUrl("${appSettingsManager.getImageUrl()}/static/img/android/games/promos/jackpot/jackpot_background_new.$FORMAT_WEBP"))
                .Q0(object : RequestListener<Drawable>{
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean = false

                    // Returning false here and in onLoadFailed lets Glide handle the result
                    // itself, putting the drawable into the target or applying its failure
                    // handling.
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        presenter.updateConnectionState()
                        return false
                    }

                })
                .optionalTransform(com.bumptech.glide.integration.webp.decoder.WebpDrawable::class.java, WebpDrawableTransformation(com.bumptech.glide.load.resource.bitmap.CenterCrop()))
                .override(frontLayout.context.run { AndroidUtils.getScreenWidth(this) },
                    frontLayout.context.run { AndroidUtils.getScreenHeight(this) })
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                .into(viewBinding.backLayout)
        }
    }

    /**
     * Loads the board image into frontLayout with the same crop, screen-sized resize and DATA disk
     * caching, but with no listener.
     */
    private fun loadBackImage() {
        with(viewBinding) {
            Glide.with(frontLayout.context)
                .load(CacheKeyGlideUrl("${appSettingsManager.getImageUrl()}/static/img/android/games/promos/jackpot/jackpot_board_new.$FORMAT_WEBP"))
                .optionalTransform(com.bumptech.glide.integration.webp.decoder.WebpDrawable::class.java, WebpDrawableTransformation(com.bumptech.glide.load.resource.bitmap.CenterCrop()))
                .override(frontLayout.context.run { AndroidUtils.getScreenWidth(this) },
                    frontLayout.context.run { AndroidUtils.getScreenHeight(this) })
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                .into(viewBinding.frontLayout)
        }
    }

    /**
     * The picture is loaded at its own size with no transformation; only the disk cache strategy
     * matches the other two.
     */
    private fun loadPictureImage() {
        Glide.with(viewBinding.frontLayout.context)
            .load(CacheKeyGlideUrl("${appSettingsManager.getImageUrl()}/static/img/android/games/promos/jackpot/jackpot_picture.$FORMAT_WEBP"))
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
            .into(viewBinding.pictureIv)
    }

    override fun showMessage(jackpotModel: JackpotModel, currencySymbol: String) {
        with(viewBinding) {
            // Each amount is the model value, a space and the symbol; an hour value of 250 with
            // symbol € shows as 250 €.
            tvHourlyJackpotAmount.text = "${jackpotModel.hour} $currencySymbol"
            tvDailyJackpotAmount.text = "${jackpotModel.day} $currencySymbol"
            tvWeeklyJackpotAmount.text = "${jackpotModel.week} $currencySymbol"
            tvMonthlyJackpotAmount.text = "${jackpotModel.month} $currencySymbol"
        }
    }

    /**
     * true shows the jackpot list, both layouts and the picture and hides emptyView; false does
     * the reverse.
     */
    override fun setLoading(loading: Boolean) {
        with(viewBinding) {
            emptyView.isVisible = !loading
            jackpotItems.isVisible = loading
            frontLayout.isVisible = loading
            backLayout.isVisible = loading
            pictureIv.isVisible = loading
        }
    }

    override fun onDestroy() {
        // Fullscreen flags are set on the activity before the fragment's own teardown runs.
        StatusBarHelper.setFullscreenFlags(requireActivity())
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The status bar offset is reapplied on every resume, not only on first display.
        updateToolbar()
    }

    private fun updateToolbar() {
        StatusBarHelper.applyStatusBarOffset(requireActivity(), viewBinding.toolbar)
    }

    private fun onNavigationClick(view: View) {
        presenter.onBackClick()
    }

    private fun onInfoClick(view: View) {
        presenter.openGames()
    }

    private val viewBinding: FragmentTorsaRiaJackpotFgBinding by viewBinding(FragmentTorsaRiaJackpotFgBinding::bind)
    override val statusBarColor = R.color.black
    override val layoutResId: Int
        get() = R.layout.fragment_one_x_games_jackpot_fg

    companion object {
        /**
         * Extension appended to all three image URLs.
         */
        private const val FORMAT_WEBP = "webp"
    }
}
