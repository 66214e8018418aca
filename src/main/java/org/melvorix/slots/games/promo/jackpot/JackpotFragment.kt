/*
 * Shows the jackpot promo: a full-screen background and board image loaded from the server, four
 * bonus amounts and, for signed-out users, a banner with a login button. The presenter decides
 * authorization and sends the amounts through showBonusValues and showUnauthState. Once the
 * background image has loaded, the fragment asks the presenter to apply the auth state again. The
 * rules menu item is passed to the presenter, while the login button navigates with the fragment's
 * own Router.
 */
package org.melvorix.slots.games.promo.jackpot

import android.graphics.drawable.Drawable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_jackpot.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.common.AppScreens.LoginFragmentScreen as LoginScreen
import org.melvorix.slots.common.module.ServiceModule as Endpoints
import org.melvorix.slots.di.ForegroundComponentHelper
import com.bumptech.glide.Glide as ImageLoader
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.moxy.fragments.BaseMoxyFragment
import ru.terrakok.cicerone.Router

class JackpotFragment : BaseMoxyFragment(), JackpotView {

    @Inject
    lateinit var presenterLazy: dagger.Lazy<JackpotPresenter>

    @Inject
    lateinit var router: Router

    @InjectPresenter
    lateinit var presenter: JackpotPresenter

    override fun showBonusValues(
        hour: String,
        day: String,
        week: String,
        month: String,
        currencySymbol: String
    ) {
        // Each amount gets a space and the symbol appended, e.g. "150" and "€" give "150 €"; with
        // an empty symbol the text keeps a trailing space.
        this.hour.text = "$hour $currencySymbol"
        this.day.text = "$day $currencySymbol"
        this.week.text = "$week $currencySymbol"
        this.month.text = "$month $currencySymbol"
    }

    /**
     * isAuth true shows the jackpot views and hides the banner, and false does the reverse; the
     * banner text is set in both cases.
     */
    override fun showUnauthState(isAuth: Boolean) {
        setJackpotVisible(isAuth)
        unauth_banner.setVisibleOrGone(!isAuth)
        unauth_banner.setTextMessage()
    }

    private fun setJackpotVisible(isVisible: Boolean) {
        jackpot_items.setVisibleOrGone(isVisible)
        front_layout.setVisibleOrGone(isVisible)
        back_layout.setVisibleOrGone(isVisible)
    }

    override fun initViews() {
        // Without a context nothing is loaded and the login button gets no handler.
        context?.let {
            val screenWidth = AndroidUtils.getScreenWidth(it)
            val screenHeight = AndroidUtils.getScreenHeight(it)
            // Both images are decoded at full screen size rather than view size, and FitCenter
            // reaches animated WebP frames through WebpDrawableTransformation.
            ImageLoader.with(front_layout.context)
                .load("${Endpoints.baseUrl()}/static/img/android/games/promos/jackpot/jackpot_background.webp")
                .listener(object : RequestListener<Drawable?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide go on with its normal failure handling for
                        // the target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The auth state is sent again only after the background has arrived;
                        // returning false still lets Glide set the drawable into back_layout.
                        presenter.updateAuthState()
                        return false
                    }
                })
                .transform(
                    WebpDrawable::class.java,
                    WebpDrawableTransformation(FitCenter())
                )
                .override(screenWidth, screenHeight)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(back_layout)

            ImageLoader.with(front_layout.context)
                .load("${Endpoints.baseUrl()}/static/img/android/games/promos/jackpot/jackpot_board.webp")
                .transform(
                    WebpDrawable::class.java,
                    WebpDrawableTransformation(FitCenter())
                )
                .override(screenWidth, screenHeight)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(front_layout)

            // Login uses the injected Cicerone Router, not the presenter's router.
            unauth_banner.setAuthButtonClick { router.navigateTo(LoginScreen()) }
        }
    }

    @ProvidePresenter
    fun providePresenter(): JackpotPresenter {
        // Injection fills presenterLazy before get() reads it.
        ForegroundComponentHelper.getComponent().injectJackpot(this)
        return presenterLazy.get()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_rule, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.open_rule -> {
                // Navigation is left to the presenter; returning true marks the click as handled.
                presenter.onRulesClick()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_jackpot

    override fun getTitleRes(): Int = R.string.jackpot_title
}
