package com.melvorix.torsaria.features.belrerex

import com.melvorix.torsaria.di.belrerex.BelreRexModule
import android.view.View

import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.BaseIxteBexPresenter
import com.melvorix.torsaria.features.belrerex.presenters.BelreRexPresenter

import indianpokerview.BelreRexView
import cards.Card
import indianpokermodels.Combination
import com.melvorix.kotlin.delegates.rx.ReDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.Completable

import kotlinx.android.synthetic.main.activity_indian_poker.*

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import org.melvorix.ui_common.utils.setInvisible
import org.melvorix.ui_common.utils.setVisibleOrGone

import com.melvorix.torsaria.di.GamesComponent

/**
 * Indian poker screen. It deals three cards, waits for the flip animation, then shows the
 * combinations.
 */
class BelreRexActivity : NewBaseGameWithBonusActivity(), BelreRexView {

    @InjectPresenter
    override lateinit var presenter: BelreRexPresenter

    override fun getGamePresenter(): BaseIxteBexPresenter<*> {
        return presenter
    }

    /**
     * The animation subscription is held through a delegate built on the activity's destroy-scoped
     * disposable.
     */
    private val animationDisposableDelegate = ReDisposable(getDestroyDisposable())
    private var animationDisposable: Disposable? by animationDisposableDelegate

    @ProvidePresenter
    fun providePresenter(): BelreRexPresenter {
        return presenter
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createBelreRexComponent(BelreRexModule())
            .inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_indian_poker
    }

    override fun initViews() {
        super.initViews()
        indian_poker_status_field.setDescriptionHolder(getDescriptionHolder())
        indian_poker_status_field.clearStatus()
        playPauseGameButton.setOnButtonClick(::onStartGameClick, 500)
    }

    override fun loadBackground(): Completable {
        return imageManager.loadImage("/static/img/android/games/background/belrerex/background.webp", background_image)
    }

    override fun reset() {
        super.reset()
        // Disposing here stops a pending flip callback from reporting combinations onto a table
        // that has just been cleared.
        animationDisposable?.dispose()
        indian_poker_status_field.clearStatus()
        indian_poker_flip_card.clearCards()
        hello_text.setVisibleOrGone(true)
        // setInvisible(false) shows the view and setInvisible(true) hides it, so this brings back
        // the start button.
        playPauseGameButton.setInvisible(false)
        indian_poker_status_field.setInvisible(true)
        indian_poker_flip_card.setInvisible(true)
    }

    private fun onStartGameClick(view: View) {
        presenter.makeBet(playPauseGameButton.value)
    }

    override fun showDealtCards(firstCard: Card, secondCard: Card, thirdCard: Card, combinations: List<Combination>, newBet: Float) {
        // The subscription is made before showCards starts the flip, so this flip's completion is
        // observed. Errors are only printed.
        animationDisposable = indian_poker_flip_card.checkAnimation
            .subscribe({ onCardsFlipped(combinations, newBet, it) }, Throwable::printStackTrace)

        indian_poker_status_field.setInvisible(false)
        indian_poker_flip_card.setInvisible(false)
        hello_text.setVisibleOrGone(false)
        playPauseGameButton.setInvisible(true)
        indian_poker_flip_card.showCards(firstCard, secondCard, thirdCard, true)
    }

    private fun onCardsFlipped(combinations: List<Combination>, newBet: Float, flipped: Boolean) {
        // Disposing on the first emission means combinations are shown and the presenter is told
        // only once per deal. The flipped value is not used.
        animationDisposable?.dispose()
        indian_poker_status_field.setStatus(combinations)
        // The presenter is notified only after the status field shows the combinations.
        presenter.onCardsOpened(newBet)

    }

}
