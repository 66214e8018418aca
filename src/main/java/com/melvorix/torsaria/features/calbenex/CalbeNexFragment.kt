/*
 * Drives the bet, key-choice and chest-opening screen of a Moxy-backed game: it renders commands
 * from CalbeNexPresenter and sends the player's clicks back to it. The bet button, the numbered
 * keys and the play-more and new-bet buttons are wired in onScreenReady, and each forwards to a
 * presenter method. The presenter then drives the views back through the overridden view methods.
 * Animations end by calling into the presenter (onChestOpened) or into showButtons, so the next
 * step waits for the animation to finish. createPresenter relies on calbeNexPresenterFactory,
 * which is injected through the component that injectDependencies builds.
 */
package com.melvorix.torsaria.features.calbenex

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.torsaria.features.common.activities.base.BaseCasinoBonusFragment
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.calbenex.presenters.CalbeNexPresenter
import com.melvorix.ui_core.utils.animation.AnimatorCallbacks
import app.calbenex.CalbeNexGameConfig
import com.melvorix.torsaria.di.GamesComponent
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_sherlock_secret.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.utils.setThrottledClick
import res.R
import app.games.controls.GameControlsView as CalbeNexView

class CalbeNexFragment : BaseCasinoBonusFragment(), CalbeNexView {

	override fun injectDependencies(gamesComponent: GamesComponent) {
		// A new CalbeNexGameConfig builds the component, which fills the @Inject fields, including
		// calbeNexPresenterFactory.
		gamesComponent.createCalbeNexComponent(CalbeNexGameConfig()).inject(this)
	}

	override fun showInfoMessage(betSum: String, playMore: Boolean) {
		black_view.visibility = View.VISIBLE
		description.visibility = View.VISIBLE
		// Alpha starts at 0 so the description fades in at the last step instead of appearing at
		// full opacity.
		description.alpha = 0f
		AnimatorSet().apply {
			// Two stages run in order, about 1 s in all: for 500 ms the coefficient fades out, the
			// dim overlay fades in and the chest drops to half opacity, then the description fades
			// in over 500 ms.
			playSequentially(
				AnimatorSet().apply {
					playTogether(
						ObjectAnimator.ofFloat(result_coef, View.ALPHA, 1f, 0f).setDuration(500),
						ObjectAnimator.ofFloat(black_view, View.ALPHA, 0f, 1f).setDuration(500),
						ObjectAnimator.ofFloat(chest, View.ALPHA, 1f, 0.5f).setDuration(500)
					)
				},
				ObjectAnimator.ofFloat(description, View.ALPHA, 0f, 1f).setDuration(500)
			)
			// The buttons appear only once the whole sequence ends; new bet is always shown here,
			// and playMore decides the other button.
			addListener(AnimatorCallbacks(onEndAction = { showButtons(true, playMore, betSum) }))
			start()
		}
	}

	override fun showWinAmount(amount: Double, coef: String) {
		// The first line joins the coefficient label with coef formatted by the factor string; the
		// second holds the amount formatted with currencySymbol.
		val factor = "${getString(R.string.coefficient)}: ${getString(R.string.factor, coef)}"
		val win = getString(
			R.string.new_year_end_game_win_status, MoneyFormatter.formatWithCurrency(amount, currencySymbol)
		)

		description.text = "$factor\n$win"
	}

	override fun showButtons(showNewBet: Boolean, showPlayMore: Boolean, betSum: String) {
		// The label is refreshed even when the button stays hidden, so it shows the current sum
		// whenever it becomes visible.
		updatePlayMoreText(betSum, currencySymbol)
		play_more.visibility = if (showPlayMore) View.VISIBLE else View.GONE
		new_bet.visibility = if (showNewBet) View.VISIBLE else View.GONE
		setBonusEnabled(true)
	}

	override fun updateBetSum(amount: Float, currency: String) {
		// Changes are applied only while play-more is shown, otherwise they are ignored; for
		// example 10f is shown as "10.0".
		if (play_more.visibility == View.VISIBLE) {
			updatePlayMoreText(amount.toString(), currency)
			calbeNexPresenter.setBetSum(amount)
		}
	}

	override fun showLoseMessage() {
		description.text = getString(R.string.game_lose_status)
	}

	override fun reset() {
		chest.setBaseChestState()
		bonusView.isEnabled = true
		casinoMitaVia.visibility = View.VISIBLE
		black_view.visibility = View.VISIBLE
		description.visibility = View.VISIBLE
		// Alpha is set straight to 1 because no fade-in runs on reset.
		description.alpha = 1f
		description.text = getString(R.string.sherlock_secret_preview_text)
	}

	override fun showProgress(visible: Boolean) {
		progress.visibility = if (visible) View.VISIBLE else View.GONE
	}

	override fun setButtonsEnabled(enabled: Boolean) {
		// Enabled is the betting stage, with chest, overlay, description and bet control shown;
		// disabled is the key-choice stage, where only the keys are shown.
		chest.visibility = if (enabled) View.VISIBLE else View.GONE
		description.visibility = if (enabled) View.VISIBLE else View.GONE
		black_view.visibility = if (enabled) View.VISIBLE else View.GONE
		casinoMitaVia.visibility = if (enabled) View.VISIBLE else View.GONE
		keys_field.visibility = if (enabled) View.GONE else View.VISIBLE
		bonusView.isEnabled = enabled
	}

	override fun onScreenReady() {
		super.onScreenReady()
		casinoMitaVia.setOnButtonClick {
			calbeNexPresenter.makeBet(casinoMitaVia.value)
		}
		// keys are numbered from 1
		for (i in 0 until keys_field.childCount) {
			// Each click handler keeps its own i, so the child at index 0 reports key 1.
			keys_field.getChildAt(i).setOnClickListener { calbeNexPresenter.selectKey(i + 1) }
		}
		play_more.setThrottledClick { calbeNexPresenter.playMore() }
		new_bet.setThrottledClick { calbeNexPresenter.newBet() }
	}

	override fun showGameOver() {
		keys_field.visibility = View.GONE
		chest.visibility = View.VISIBLE
		result_coef.visibility = View.GONE
	}

	private fun updatePlayMoreText(winAmount: String, currency: String) {
		play_more.text = getString(R.string.play_more, winAmount, currency)
	}

	override fun showStatusMessage(win: Boolean, coef: String) {
		// Both callbacks end in onChestOpened(win); the first shows the coefficient animation
		// before that.
		chest.openChest(win, {
			// The fragment is passed in and checked because the callback can run after the view is
			// gone.
			fun open(fragment: CalbeNexFragment, win: Boolean, coef: String) {
				// Without an attached fragment and its view, the presenter is told at once and
				// no animation runs.
				if (fragment.view == null || !fragment.isAdded) {
					calbeNexPresenter.onChestOpened(win)
					return
				}
				fragment.result_coef.text = fragment.activity?.getString(R.string.factor, coef)
				fragment.result_coef.visibility = View.VISIBLE
				// The coefficient fades in and rises by 80 dp over 1 s; at density 2.0 that is 160
				// px upward.
				AnimatorSet().apply {
					playTogether(
						ObjectAnimator.ofFloat(fragment.result_coef, View.ALPHA, 0f, 1f).setDuration(1000),
						ObjectAnimator.ofFloat(
							fragment.result_coef,
							View.TRANSLATION_Y,
							0f,
							-TypedValue.applyDimension(
								TypedValue.COMPLEX_UNIT_DIP,
								80f,
								fragment.resources.displayMetrics
							)
						).setDuration(1000)
					)
					// The presenter moves on only after this animation ends.
					addListener(AnimatorCallbacks(onEndAction = { calbeNexPresenter.onChestOpened(win) }))
					start()
				}
			}
			open(this, win, coef)
		}, { calbeNexPresenter.onChestOpened(win) })
	}

	/**
	 * Assigned by the generated PresentersBinder.
	 */
	@InjectPresenter
	lateinit var calbeNexPresenter: CalbeNexPresenter

	@Inject
	lateinit var calbeNexPresenterFactory: GamesComponent.CalbeNexComponent

	/**
	 * Moxy calls this through the binder's providePresenter; it needs calbeNexPresenterFactory to
	 * be injected first.
	 */
	@ProvidePresenter
	fun createPresenter(): CalbeNexPresenter =
		calbeNexPresenterFactory.createPresenter(findRouter())

	/**
	 * The game presenter also serves as the bonus presenter for the base class.
	 */
	override fun getBonusPresenter(): NewLuckyWheelBonusPresenter<*> = calbeNexPresenter

	override fun loadingSource() =
		imageManager.loadImageDisposable(
			"/static/img/android/games/background/sherlock/background.webp",
			background
		)

	override fun getLayoutResId(): Int = R.layout.activity_sherlock_secret

	companion object {
		fun createFragment(name: String, gameBonus: LuckyWheelBonus): Fragment =
			CalbeNexFragment().also {
				// The bonus and name are set on the new instance before it is returned.
				it.luckyWheelBonus = gameBonus
				it.gameName = name
			}
	}
}
