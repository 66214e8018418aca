/*
 * Runs one round of a card game on this screen. The bet amount from casinoMitaVia goes to the
 * presenter through makeBet, and a tap on the choice view goes there through makeChoice. The
 * presenter then calls back into switchChoiceView, setSelectedChoice and showResult. showResult
 * flips the card, then shows the finish dialog, and only the dialog's completion reports
 * onGameActionFinished. reset puts the choice view, the card and the bet control back and marks
 * the game inactive. While casinoMitaVia is hidden, the back key goes to the presenter.
 */
package com.melvorix.torsaria.features.altarex

import com.melvorix.torsaria.di.altarex.AltaRexModule
import android.view.View
import android.widget.ImageView
import com.melvorix.torsaria.features.altarex.models.AltaRexChoice as LuckyCardChoice
import com.melvorix.torsaria.features.altarex.models.AltaRexResponse as LuckyCardResponse
import cardviews.LuckyCardView
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.altarex.presenters.AltaRexPresenter
import com.melvorix.torsaria.features.altarex.views.AltaRexChoiceView
import com.melvorix.torsaria.features.altarex.views.AltaRexNewWidget
import com.melvorix.ui_core.utils.animation.ViewTransitions
import com.melvorix.torsaria.di.GamesComponent
import io.reactivex.Completable
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import resources.LayoutIds
import app.ui.ids.ViewIds

class AltaRexActivity : NewBaseGameWithBonusActivity(), LuckyCardView {

    /**
     * Relative image path, handed unchanged to imageManager by loadBackground.
     */
    companion object {
        private const val BACKGROUND_URL =
            "/static/img/android/games/background/altarex/background.webp"
    }

    /**
     * getGamePresenter and baseGamePresenter both return the injected AltaRexPresenter.
     */
    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> =
        baseGamePresenter

    override fun getLayoutId(): Int =
        LayoutIds.activity_lucky_card_x

    @InjectPresenter
    override lateinit var presenter: AltaRexPresenter

    val baseGamePresenter: AltaRexPresenter
        get() = presenter

    @ProvidePresenter
    fun providePresenter(): AltaRexPresenter {
        return baseGamePresenter
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent
            .createAltaRexComponent(AltaRexModule())
            .inject(this)
    }

    override fun initViews() {
        super.initViews()
        casinoMitaVia.setOnButtonClick {
            baseGamePresenter.makeBet(casinoMitaVia.value)
        }
        (findCachedView(ViewIds.choiceView) as AltaRexChoiceView)
            .setListener(object : AltaRexChoiceView.ChoiceListener {
                override fun onChoiceSelected(view: View, choice: LuckyCardChoice) {
                    (findCachedView(ViewIds.choiceView) as AltaRexChoiceView).isEnabled = false
                    baseGamePresenter.makeChoice(choice)
                }
            })
    }

    /**
     * Both branches call crossfadeScale with the same two views in opposite order, so each call
     * undoes the other's transition.
     */
    override fun switchChoiceView(showChoice: Boolean) {
        if (showChoice) {
            ViewTransitions.crossfadeScale(findCachedView(ViewIds.choiceView) as AltaRexChoiceView, casinoMitaVia)
        } else {
            ViewTransitions.crossfadeScale(casinoMitaVia, findCachedView(ViewIds.choiceView) as AltaRexChoiceView)
        }
    }

    /**
     * The dialog is shown only from the flip's completion callback, so the win sum appears after
     * the card is revealed; the presenter learns the round is over only after both steps.
     */
    override fun showResult(altaRexResponse: LuckyCardResponse) {
        (findCachedView(ViewIds.cardView) as AltaRexNewWidget).flipCard(altaRexResponse.card) {
            showFinishDialog(altaRexResponse.winSum, null) {
                baseGamePresenter.onGameActionFinished()
            }
        }
    }

    /**
     * A null choice clears any highlight; any other value is marked as the selected type.
     */
    override fun setSelectedChoice(choice: LuckyCardChoice?) {
        if (choice == null) {
            (findCachedView(ViewIds.choiceView) as AltaRexChoiceView).clearSelection()
        } else {
            (findCachedView(ViewIds.choiceView) as AltaRexChoiceView)
                .setSelectedType(choice)
        }
    }

    override fun loadBackground(): Completable {
        return imageManager.loadImageDisposable(BACKGROUND_URL, findCachedView(ViewIds.background_image) as ImageView)
    }

    /**
     * A hidden bet control means a round is in progress, so the presenter handles back; otherwise
     * the base class handles it.
     */
    override fun onBackPressed() {
        if (casinoMitaVia.visibility != View.VISIBLE) {
            baseGamePresenter.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The order matters: base reset first, then the game is marked inactive, the choice view is
     * re-enabled and cleared (undoing the disable done in the choice listener), the card is reset,
     * and casinoMitaVia is brought back in place of the choice view.
     */
    override fun reset() {
        super.reset()
        baseGamePresenter.setGameActive(false)
        (findCachedView(ViewIds.choiceView) as AltaRexChoiceView).isEnabled = true
        (findCachedView(ViewIds.choiceView) as AltaRexChoiceView).clearSelection()
        (findCachedView(ViewIds.cardView) as AltaRexNewWidget).reset()
        switchChoiceView(false)
    }
}
