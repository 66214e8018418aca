/*
 * Fragment that shows a games options bar with auto-spin, instant_bet and settings buttons, acting
 * as a Moxy OptionsView. Dependencies come from a component built out of the application's
 * GamesCoreDependencies, and Moxy gets the presenter from the injected Lazy. Button clicks go to
 * the presenter, and the presenter drives the screen back through the override methods, which
 * change text, drawables, visibility and clickability. injectDependencies must fill presenterLazy
 * before Moxy calls createPresenter.
 */
package org.melvorix.core.presentation.menu.options

import aa0.BaseGamesFragment
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import dagger.Lazy
import iy.ColorRes
import iy.DrawableRes
import iy.LayoutRes
import iy.StringRes
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_games_options.*
import org.melvorix.core.di.BonusComponentModule
import org.melvorix.core.di.GamesBonusComponentFactory
import org.melvorix.core.di.GamesCoreDependencies
import ly.AutoSpinAmount
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.ui_common.utils.setDebouncedClickListener
import mvp.ValueProvider as DependenciesProvider
import wy.OptionsView

open class SymeMexOptionsFragment : BaseGamesFragment(), OptionsView {

    /**
     * Filled by inject(this); reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenterLazy: Lazy<SymeMexOptionsPresenter>

    /**
     * Moxy assigns this from createPresenter, so the instance comes from the Dagger Lazy.
     */
    @InjectPresenter
    lateinit var presenter: SymeMexOptionsPresenter

    @ProvidePresenter
    fun createPresenter(): SymeMexOptionsPresenter {
        return presenterLazy.get()
    }

    override fun getLayoutId(): Int = LayoutRes.fragment_games_options

    override fun injectDependencies() {
        val factory = GamesBonusComponentFactory.builder()
        // The application has to provide the games core dependencies
        val application = requireActivity().application
        // Fails fast when the application cannot supply dependencies, since injection cannot go on
        // without them.
        if (application !is DependenciesProvider) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        // Checking the type first makes the cast on the next statement succeed.
        if (application.getDependencies() !is GamesCoreDependencies) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        factory
            .dependencies(application.getDependencies() as GamesCoreDependencies, BonusComponentModule())
            .inject(this)
    }

    override fun onInitViews() {
        super.onInitViews()

        // Auto-spin uses a plain listener, while the other two buttons pass 500L to
        // setDebouncedClickListener.
        autospin.setOnClickListener { presenter.onAutoSpinClicked() }
        instant_bet.setDebouncedClickListener(500L) {
            presenter.onTaldeNoClicked()
        }
        settings.setDebouncedClickListener(500L) {
            presenter.onSettingsClicked()
        }
    }

    override fun setAutoSpinVisible(visible: Boolean) {
        autospin.isVisible = visible
    }

    override fun setAutoSpinActive(isActive: Boolean) {
        // With no attached context the whole update is skipped and the views keep their previous
        // state.
        context?.let {
            // Active shows the stop label and a solid primary background; inactive shows the
            // checkbox label and a blue stroke background.
            autospin_text.text = if (isActive) {
                getString(StringRes.games_autobet_stop)
            } else {
                getString(StringRes.games_autobet_checkbos)
            }
            autospin.background =
                ContextCompat.getDrawable(
                    it,
                    if (isActive) DrawableRes.background_round_solid_primary_light
                    else DrawableRes.background_round_stroke_blue
                )
        }
    }

    /**
     * Active uses the plain icon with primary text; inactive uses the white icon with white text.
     */
    override fun setTaldeNoActive(isActive: Boolean) {
        context?.let {
            instant_bet_icon.setImageDrawable(
                ContextCompat.getDrawable(
                    it,
                    if (isActive) DrawableRes.ic_one_click_bet_office
                    else DrawableRes.ic_one_click_bet_office_white
                )
            )
            instant_bet_text.setTextColor(
                ContextCompat.getColor(
                    it,
                    if (isActive) ColorRes.primary_color_new
                    else ColorRes.white
                )
            )
        }
    }

    /**
     * Only blocks taps; the buttons keep their visibility and their current look.
     */
    override fun setOptionsClickable(isClickable: Boolean) {
        autospin.isClickable = isClickable
        instant_bet.isClickable = isClickable
        settings.isClickable = isClickable
    }

    /**
     * Auto-spin stays visible here; its visibility is set only by setAutoSpinVisible.
     */
    override fun hideBetOptions() {
        settings.isVisible = false
        instant_bet.isVisible = false
    }

    override fun showBetOptions() {
        settings.isVisible = true
        instant_bet.isVisible = true
    }

    /**
     * Endless shows the icon in place of the text; each counted value hides the icon and shows its
     * number. Any other value leaves both views unchanged.
     */
    override fun setAutoSpinAmount(autoSpinAmount: AutoSpinAmount) {
        when (autoSpinAmount) {
            AutoSpinAmount.AUTOSPIN_ENDLESS -> {
                autospin_amount_icon.isVisible = true
                autospin_amount_text.isVisible = false
            }
            AutoSpinAmount.AUTOSPIN_5 -> {
                autospin_amount_icon.isVisible = false
                autospin_amount_text.isVisible = true
                autospin_amount_text.text = "5"
            }
            AutoSpinAmount.AUTOSPIN_10 -> {
                autospin_amount_icon.isVisible = false
                autospin_amount_text.isVisible = true
                autospin_amount_text.text = "10"
            }
            AutoSpinAmount.AUTOSPIN_25 -> {
                autospin_amount_icon.isVisible = false
                autospin_amount_text.isVisible = true
                autospin_amount_text.text = "25"
            }
            AutoSpinAmount.AUTOSPIN_50 -> {
                autospin_amount_icon.isVisible = false
                autospin_amount_text.isVisible = true
                autospin_amount_text.text = "50"
            }
            else -> {
                //do nothing
            }
        }
    }

    /**
     * Text only, visibility untouched: if AUTOSPIN_ENDLESS was set last, the count stays hidden.
     */
    override fun setAutoSpinCount(autoSpinCount: Int) {
        autospin_amount_text.text = autoSpinCount.toString()
    }
}
