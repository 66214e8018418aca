/*
 * Shows the more/less game screen, with five coefficient buttons, a progress view and a timer,
 * driven by a Moxy presenter through the MoreLessView callbacks. injectDependencies builds the
 * Dagger component first, so the presenter factory exists when Moxy calls providePresenter.
 * initViews then fills the button array, wires clicks with 1-based indices and tells the presenter
 * that the view is ready. Indices 1–5 map to more, less, equals, even and odd, and 0 means no
 * coefficient.
 */
package org.melvorix.more_less.presentation.game

import android.view.View
import android.widget.Button
import com.melvorix.ui_core.utils.animation.ViewTransitions
import moreless.di.DaggerMoreLessComponent
import moreless.di.JalviNorComponent
import moreless.di.JalviNorConfig
import games.BaseGameFragment
import java.util.Locale
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.ValueProvider as DependenciesProvider
import mvp.findRouter
import org.melvorix.core.di.GamesCoreDependencies
import com.melvorix.torsaria.features.common.dialogs.ConfirmDialogs
import org.melvorix.more_less.databinding.FragmentMoreLessNewBinding
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.setGlobalThrottledClick
import org.melvorix.ui_common.viewcomponents.viewBinding
import res.R

class JalviNorFragment : BaseGameFragment(), MoreLessView {

    /**
     * Moxy assigns this field through providePresenter, so it is never set directly here.
     */
    @Suppress("unused")
    @InjectPresenter
    lateinit var moreLessPresenter: JalviNorPresenter

    @Inject
    lateinit var jalviNorPresenterFactory: JalviNorComponent.PresenterFactory

    private val viewBinding by viewBinding(FragmentMoreLessNewBinding::bind)

    private lateinit var coefButtons: Array<Button>

    /**
     * Throws unless the application implements the provider and that provider returns
     * GamesCoreDependencies.
     */
    override fun injectDependencies() {
        val application = requireActivity().application
        if (application !is DependenciesProvider) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        val dependencies = application.provide()
        if (dependencies !is GamesCoreDependencies) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        DaggerMoreLessComponent.builder()
            .create(
                dependencies,
                JalviNorConfig()
            )
            .inject(this)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_more_less_new

    /**
     * This affects every direct child of buttonsLayout, not only the five coefficient buttons.
     */
    override fun setButtonsClickable(clickable: Boolean) {
        val childCount = viewBinding.buttonsLayout.childCount
        for (i in 0 until childCount) {
            viewBinding.buttonsLayout.getChildAt(i).isClickable = clickable
        }
    }

    /**
     * Exactly five values are expected, in button order. Any other size leaves the current labels
     * unchanged. Locale.ENGLISH keeps number formatting the same across device locales.
     */
    override fun showCoefficients(coefficients: List<String>) {
        if (coefficients.size != 5) {
            return
        }
        viewBinding.more.text =
            String.format(Locale.ENGLISH, getString(R.string.more_less_more), coefficients[0])
        viewBinding.less.text =
            String.format(Locale.ENGLISH, getString(R.string.more_less_less), coefficients[1])
        viewBinding.equals.text =
            String.format(Locale.ENGLISH, getString(R.string.more_less_equals), coefficients[2])
        viewBinding.even.text =
            String.format(Locale.ENGLISH, getString(R.string.more_less_even), coefficients[3])
        viewBinding.odd.text =
            String.format(Locale.ENGLISH, getString(R.string.more_less_odd), coefficients[4])
    }

    /**
     * With 0, all buttons go back to full opacity. With 1–5, every other button fades to 0.5. For
     * coef = 3, index 2 (equals) stays at 1.0 and the rest are dimmed. Values outside 0–5 throw.
     */
    override fun highlightCoefficient(coef: Int) {
        if (coef < 0 || coef > 5) {
            throw IllegalArgumentException()
        }

        for (i in coefButtons.indices) {
            coefButtons[i]
                .animate()
                .alpha(
                    if (coef != 0 && i + 1 != coef)
                        0.5f
                    else
                        1.0f
                )
                .start()
        }
    }

    /**
     * For BET_VIEW, INVISIBLE hides the buttons at once but keeps their space, and progress is
     * reset. Any other screen animates the buttons in.
     */
    override fun showScreenState(screen: MoreLessView.Screen) {
        if (screen === MoreLessView.Screen.BET_VIEW) {
            this.viewBinding.buttonsLayout.visibility = View.INVISIBLE
            viewBinding.progress.reset()
        } else {
            ViewTransitions.show(this.viewBinding.buttonsLayout)
        }
    }

    /**
     * Only a confirmation in the dialog reaches the presenter.
     */
    override fun showExitDialog() {
        ConfirmDialogs.newInstance {
            moreLessPresenter.onCancelConfirmed()
        }.show(childFragmentManager, ConfirmDialogs.TAG)
    }

    /**
     * The progress view and the timer always start and stop together.
     */
    override fun setProgressVisible(isVisible: Boolean) {
        if (isVisible) {
            viewBinding.progress.show()
            viewBinding.timer.start()
        } else {
            viewBinding.progress.hide()
            viewBinding.timer.stop()
        }
    }

    /**
     * Resetting only hides the timer and does not change its seconds or progress.
     */
    override fun resetTimer() = hideTimer()

    override fun hideTimer() {
        viewBinding.timer.hide()
    }

    override fun showTimer() {
        viewBinding.timer.show()
    }

    override fun setTimerSeconds(seconds: Int) {
        viewBinding.timer.setSeconds(seconds)
    }

    override fun setTimerProgress(progress: Int) {
        viewBinding.timer.setProgress(progress)
    }

    override fun initViews() {
        super.initViews()

        // The array order must match both the coefficient list order and the 1-based indices sent
        // to the presenter.
        coefButtons = arrayOf(
            viewBinding.more,
            viewBinding.less,
            viewBinding.equals,
            viewBinding.even,
            viewBinding.odd
        )

        for (i in coefButtons.indices) {
            // Clicks are throttled by the 500 timeout. i + 1 gives more = 1 through odd = 5, the
            // same numbering that highlightCoefficient uses.
            coefButtons[i].setGlobalThrottledClick(Timeout.TIMEOUT_500) {
                moreLessPresenter.onCoefficientClicked(i + 1)
            }
        }

        // This is called last, because presenter callbacks such as highlightCoefficient read
        // coefButtons, which throws if it is still unset.
        moreLessPresenter.onViewReady()
    }

    /**
     * The factory must already be injected, and the router comes from findRouter.
     */
    @ProvidePresenter
    fun providePresenter(): JalviNorPresenter =
        jalviNorPresenterFactory.createPresenter(findRouter())

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
