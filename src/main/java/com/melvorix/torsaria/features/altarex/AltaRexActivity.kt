package com.melvorix.torsaria.features.altarex

import android.view.View
import android.widget.ImageView
import cardmodels.LuckyCardChoice
import cardmodels.LuckyCardResponse
import cardmodules.AltaRexModule
import cardviews.LuckyCardView
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.GamePresenter
import com.melvorix.torsaria.features.altarex.presenters.AltaRexPresenter
import com.melvorix.torsaria.features.altarex.views.AltaRexChoiceView
import com.melvorix.torsaria.features.altarex.views.AltaRexWidget
import com.melvorix.ui_core.utils.animation.AnimationHelper
import components.GamesComponent
import ev.b_2
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import resources.LayoutIds
import app.ui.ids.ViewIds

/**
 * Lucky card screen: a bet is placed, then a choice is made, then the drawn card is shown and the
 * win settled.
 */
class AltaRexActivity : NewBaseGameWithBonusActivity(), LuckyCardView {

    companion object {
        /**
         * A relative path, resolved by imageManager in loadBackground.
         */
        private const val BACKGROUND_URL =
            "/static/img/android/games/background/altarex/background.webp"
    }

    /**
     * gamePresenter and baseGamePresenter both return the injected AltaRexPresenter.
     */
    override val gamePresenter: GamePresenter<*>
        get() = baseGamePresenter

    override val layoutResId: Int
        get() = LayoutIds.activity_lucky_card_x

    @InjectPresenter
    lateinit var presenter: AltaRexPresenter

    override val baseGamePresenter: AltaRexPresenter
        get() = presenter

    @ProvidePresenter
    fun providePresenter(): AltaRexPresenter {
        return baseGamePresenter
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent
            .altaRexComponent(AltaRexModule())
            .inject(this)
    }

    override fun initViews() {
        super.initViews()
        mitaVia.setOnButtonClick {
            baseGamePresenter.makeBet(mitaVia.getValue())
        }
        (findViewByIdCached(ViewIds.choiceView) as AltaRexChoiceView)
            .setListener(object : AltaRexChoiceView.ChoiceListener {
                override fun onChoiceSelected(view: View, choice: LuckyCardChoice) {
                    (findViewByIdCached(ViewIds.choiceView) as AltaRexChoiceView).isEnabled = false
                    baseGamePresenter.makeChoice(choice)
                }
            })
    }

    /**
     * true replaces the bet view with the choice view, and false swaps them back.
     */
    override fun switchChoiceView(showChoice: Boolean) {
        if (showChoice) {
            AnimationHelper.swapViews(mitaVia, findViewByIdCached(ViewIds.choiceView) as AltaRexChoiceView)
        } else {
            AnimationHelper.swapViews(findViewByIdCached(ViewIds.choiceView) as AltaRexChoiceView, mitaVia)
        }
    }

    override fun showResult(altaRexResponse: LuckyCardResponse) {
        (findViewByIdCached(ViewIds.cardView) as AltaRexWidget).showCard(
            altaRexResponse.card, {
                // The win is settled only after the card animation completes.
                finishGame(altaRexResponse.winSum, null) {
                    baseGamePresenter.onGameFinished()
                }
            }
        )
    }

    override fun setSelectedChoice(choice: LuckyCardChoice?) {
        // null clears the selection instead of selecting a type.
        if (choice == null) {
            (findViewByIdCached(ViewIds.choiceView) as AltaRexChoiceView).clearSelection()
        } else {
            (findViewByIdCached(ViewIds.choiceView) as AltaRexChoiceView)
                .setSelectedType(choice)
        }
    }

    override fun loadBackground(): b_2 {
        return imageManager.loadImage(BACKGROUND_URL, findViewByIdCached(ViewIds.background_image) as ImageView)
    }

    override fun onBackPressed() {
        // While the bet view is hidden, back goes to the presenter instead of closing the screen.
        if (mitaVia.visibility != View.VISIBLE) {
            baseGamePresenter.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    override fun reset() {
        super.reset()
        // The game is marked inactive before the views are restored and the bet view is swapped
        // back in.
        baseGamePresenter.setGameActive(false)
        (findViewByIdCached(ViewIds.choiceView) as AltaRexChoiceView).isEnabled = true
        (findViewByIdCached(ViewIds.choiceView) as AltaRexChoiceView).clearSelection()
        (findViewByIdCached(ViewIds.cardView) as AltaRexWidget).reset()
        switchChoiceView(false)
    }
}
