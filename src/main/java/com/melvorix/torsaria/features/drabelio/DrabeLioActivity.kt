package com.melvorix.torsaria.features.drabelio

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.melvorix.torsaria.di.GamesComponent
import com.melvorix.torsaria.di.drabelio.DrabeLioModule
import com.melvorix.torsaria.domain.managers.GamesImageManager
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.drabelio.model.PharaohsCardType
import com.melvorix.torsaria.features.drabelio.presenter.DrabeLioPresenter
import com.melvorix.torsaria.features.drabelio.views.PharaohsTableView
import imageloader.ImageLoader
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.ui_common.utils.setThrottledClick
import res.R

/**
 * Pharaoh's Kingdom: the player bets, the table of cards is laid out and the card that decides
 * the round is shown; a new bet starts the next round.
 */
class DrabeLioActivity : NewBaseGameWithBonusActivity(), DrabeLioView {

    /**
     * Set by the DI injectors; Moxy takes this instance through providePresenter.
     */
    lateinit var drabeLioPresenter: DrabeLioPresenter

    lateinit var gamesImageManager: GamesImageManager

    lateinit var imageLoader: ImageLoader

    @InjectPresenter
    lateinit var pharaohsPresenter: DrabeLioPresenter

    @ProvidePresenter
    fun providePresenter(): DrabeLioPresenter = drabeLioPresenter

    private val backgroundImage by lazy { findViewById<ImageView>(R.id.background_image) }
    private val table by lazy { findViewById<PharaohsTableView>(R.id.pharaohs_table) }
    private val manageLayout by lazy { findViewById<View>(R.id.pharaohs_manage_layout) }
    private val description by lazy { findViewById<TextView>(R.id.description) }
    private val newBet by lazy { findViewById<View>(R.id.new_bet) }

    override fun getLayoutId(): Int = R.layout.activity_pharaohs_kingdom

    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> = pharaohsPresenter

    override fun injectDependencies(gamesComponent: GamesComponent) =
        gamesComponent.createDrabeLioComponent(DrabeLioModule()).inject(this)

    override fun loadBackground() =
        imageManager.loadImageDisposable("/static/img/android/games/background/drabelio/background.webp", backgroundImage)

    override fun initViews() {
        super.initViews()
        casinoMitaVia.setOnButtonClick {
            pharaohsPresenter.makeBet(casinoMitaVia.value)
        }
        newBet.setThrottledClick {
            reset()
        }
        manageLayout.visibility = View.GONE
    }

    override fun showWinGame(
        cards: List<List<PharaohsCardType>>,
        cardType: PharaohsCardType,
        winAmount: Float,
        message: String,
        multiplier: Float,
        hasBonus: Boolean
    ) {
        showTable(cards, cardType, message)
        showFinishDialog(winAmount, null) {
            pharaohsPresenter.onResultShown(hasBonus)
        }
    }

    override fun showLoseGame(
        cards: List<List<PharaohsCardType>>,
        cardType: PharaohsCardType,
        message: String,
        amount: Float,
        hasBonus: Boolean
    ) {
        showTable(cards, cardType, message)
        showFinishDialog(0f, null) {
            pharaohsPresenter.onResultShown(hasBonus)
        }
    }

    private fun showTable(cards: List<List<PharaohsCardType>>, cardType: PharaohsCardType, message: String) {
        table.showCards(cards, cardType)
        description.text = message
        description.visibility = View.VISIBLE
    }

    /**
     * The round is over: the bet view is hidden and the new-bet button offered.
     */
    override fun showNewBet() {
        manageLayout.visibility = View.VISIBLE
        newBet.isEnabled = true
    }

    override fun disableManageButtons() {
        newBet.isEnabled = false
        manageLayout.visibility = View.GONE
    }

    override fun disableAccountChoose() {
        casinoMitaVia.visibility = View.INVISIBLE
    }

    override fun reset() {
        super.reset()
        table.clear()
        description.visibility = View.GONE
        manageLayout.visibility = View.GONE
        casinoMitaVia.visibility = View.VISIBLE
    }
}
