package com.melvorix.torsaria.features.lordavex

import android.view.View
import com.garretia.utilities.rx.toRxJava1Completable
import com.melvorix.torsaria.R
import com.melvorix.torsaria.di.GamesComponent
import com.melvorix.torsaria.di.lordavex.LordaVexModule
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.models.CasinoCard
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.lordavex.models.LordaVexQuestion
import com.melvorix.torsaria.features.lordavex.models.LordaVexUserChoice
import com.melvorix.torsaria.features.lordavex.presenters.LordaVexPresenter
import com.melvorix.torsaria.features.lordavex.views.LordaVexChoiceView
import com.melvorix.torsaria.features.altarex.views.AltaRexWidget
import com.melvorix.utils.animation.AnimationUtils
import kotlinx.android.synthetic.main.activity_i_do_not_believe.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import rx.Completable

class LordaVexActivity : NewBaseGameWithBonusActivity(), LordaVexView {

    @InjectPresenter
    override lateinit var presenter: LordaVexPresenter

    @ProvidePresenter
    fun providePresenter(): LordaVexPresenter {
        return presenter
    }

    override fun getLayoutId(): Int = R.layout.activity_i_do_not_believe

    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> = presenter

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createLordaVexComponent(LordaVexModule()).inject(this)
    }

    override fun setGameState(question: LordaVexQuestion, coefficients: List<Double>) {
        choiceView.question = context.getString(LordaVexQuestion.getChoiceStringRes(question))
        choiceView.coefficient = coefficients
    }

    override fun showResult(card: CasinoCard, winSum: Float) {
        cardView.showCard(card) {
            showFinishDialogWithCallback(winSum, null) {
                presenter.onGameFinished()
                presenter.setBetEnabled(false)
            }
        }
    }

    override fun setSelection(type: LordaVexUserChoice) {
        choiceView.setSelectedType(type)
    }

    override fun initViews() {
        super.initViews()
        choiceView.setup(context)
        casinoMitaVia.setOnButtonClick { presenter.makeBet(casinoMitaVia.value) }
        choiceView.setUserChoiceClick {
            choiceView.isEnabled = false
            presenter.userSelect(it)
        }
    }

    override fun loadBackground(): Completable {
        return imageManager
            .loadImageRx("/static/img/android/games/background/trueorlie/background.webp", backgroundImageView)
            .toRxJava1Completable()
    }

    override fun onBackPressed() {
        // While the bet view is hidden a game is in progress, so the presenter handles back.
        if (casinoMitaVia.visibility != View.VISIBLE) {
            presenter.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    override fun showValueChoice(showBet: Boolean) {
        if (showBet) {
            AnimationUtils.slideOutAndShow(casinoMitaVia, choiceView)
        } else {
            AnimationUtils.slideOutAndShow(choiceView, casinoMitaVia)
        }
    }

    override fun reset() {
        super.reset()
        choiceView.isEnabled = true
        choiceView.clearSelection()
        cardView.reset()
        showValueChoice(false)
    }
}
