/*
 * Runs a screen for a two-hand pick game. The two hand widgets are its game views, and a tap on
 * either one sends that side to the presenter. The presenter answers through showConfirmation,
 * showDialog, setProgress and resetGameState. Each animation here raises the presenter's loading
 * count before it starts and lowers it in its end callback, so the two calls stay paired. Child
 * views come from a per-fragment cache that is emptied when the view is destroyed. Injection must
 * run before Moxy asks for the presenter, because providePresenter reads the injected factory.
 */
package com.melvorix.torsaria.features.leftright.leftrighthand

import app.games.leftright.LeftRightHandGameTypeProvider
import app.tickets.view.TicketsConfirmView
import android.animation.AnimatorSet
import android.view.View
import androidx.fragment.app.Fragment
import com.melvorix.torsaria.features.common.presenters.QueuedCasinoPresenter
import com.melvorix.torsaria.features.common.presenters.base.NewBaseCasinoPresenter
import com.melvorix.torsaria.features.leftright.common.presenters.BaseGaragePresenter
import com.melvorix.torsaria.features.leftright.leftrighthand.presenters.LeftRightHandPresenter
import com.melvorix.torsaria.features.leftright.leftrighthand.views.LeftRightHandWidget
import com.melvorix.ui_core.utils.animation.AnimatorCallbacks
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import io.reactivex.Completable
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.utils.setThrottledClick
import r8.LayoutIds
import app.ui.ids.ViewIds
import com.melvorix.torsaria.di.GamesComponent
import app.leftright.view.BaseDalvoVexFragment
import app.leftright.view.LeftRightView as BaseEvvoVex
import mvp.findRouter
import app.games.model2.Side

class LeftRightHandFragment : BaseDalvoVexFragment(), TicketsConfirmView {
    @InjectPresenter
    lateinit var luckyWheelPresenter: LeftRightHandPresenter
    /**
     * Set by injectDependencies; it is lateinit, so providePresenter throws if Moxy calls it
     * before injection has run.
     */
    @Inject
    lateinit var leftRightHandPresenterFactory: GamesComponent.LeftRightHandPresenterFactory

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent
            .leftRightHandComponent(LeftRightHandGameTypeProvider())
            .inject(this)
    }

    override fun getLayoutResId() = LayoutIds.activity_left_right_hand_x

    /**
     * Replays the hands animation. Any hand left open is closed first, then both widgets'
     * animators run together for 600 ms. Only when the whole set ends does the presenter hear that
     * the action finished, and only then does its loading count drop.
     */
    override fun showDialog() {
        getBonusPresenter().increaseLoadingCount()
        getChildView(ViewIds.leftHandView)!!.let { view ->
            if ((view as LeftRightHandWidget).isOpen()) {
                view.close(true, null)
            }
        }
        getChildView(ViewIds.rightHandView)!!.let { view ->
            if ((view as LeftRightHandWidget).isOpen()) {
                view.close(true, null)
            }
        }
        val set =
            AnimatorSet().apply {
                play(
                    (getChildView(ViewIds.leftHandView)!! as LeftRightHandWidget).createAnimator(),
                ).with(
                    (getChildView(ViewIds.rightHandView)!! as LeftRightHandWidget).createAnimator(),
                )
                duration = 600L
            }
        set.addListener(
            AnimatorCallbacks(
                onEndAction = {
                    getBonusPresenter().onGameActionFinished()
                    getBonusPresenter().decreaseLoadingCount()
                },
            ),
        )
        set.start()
    }

    override fun resetGameState() {
        (getChildView(ViewIds.leftHandView)!! as LeftRightHandWidget).close(false, null)
        (getChildView(ViewIds.rightHandView)!! as LeftRightHandWidget).close(false, null)
    }

    override fun showConfirmation(
        hand: Side,
        isWin: Boolean,
    ) {
        // Only the chosen side's widget opens, showing a win or a loss; the loading count raised
        // here drops when that open animation ends.
        getBonusPresenter().increaseLoadingCount()
        (getChildView(if (hand == Side.LEFT) ViewIds.leftHandView else ViewIds.rightHandView)!! as LeftRightHandWidget).open(
            isWin,
            AnimatorCallbacks(onEndAction = {
                getBonusPresenter().decreaseLoadingCount()
            }),
        )
    }

    override fun onScreenReady() {
        super.onScreenReady()

        // Each hand's tap starts an action for its own side, so the presenter learns which hand
        // was picked.
        getChildView(ViewIds.leftHandView)!!.setThrottledClick(function = {
            getBonusPresenter().startAction(Side.LEFT)
        })

        getChildView(ViewIds.rightHandView)!!.setThrottledClick(function = {
            getBonusPresenter().startAction(Side.RIGHT)
        })
    }

    /**
     * Returns views from viewCache by id and falls back to findViewById on the fragment's root
     * view, which is null before the view is created or after it is destroyed.
     */
    fun getChildView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = getView()?.findViewById<View>(id)
            // Only hits are cached, so a lookup made before the layout exists returns null now and
            // is retried on the next call.
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    override fun getPresenter(): QueuedCasinoPresenter<*> = getPresenter2()

    override fun getGameViews(): MutableList<View> {
        // Both casts throw if either view is missing, so this list can only be built while the
        // layout is attached.
        return object : ArrayList<View>() {
            init {
                add(getChildView(ViewIds.leftHandView) as LeftRightHandWidget)
                add(getChildView(ViewIds.rightHandView) as LeftRightHandWidget)
            }
        }
    }

    override fun setProgress(amount: Float) {
        // The finish dialog receives the win amount, and its callback reports to the presenter
        // that the game action finished.
        showFinishDialog(amount, null) { getBonusPresenter().onGameActionFinished() }
    }

    /**
     * Because of type erasure, this cast checks only the raw presenter class and not its view type
     * argument.
     */
    fun getPresenter2(): BaseGaragePresenter<BaseEvvoVex> =
        getBonusPresenter() as BaseGaragePresenter<BaseEvvoVex>

    override fun getBonusPresenter(): LeftRightHandPresenter = luckyWheelPresenter

    @ProvidePresenter
    fun providePresenter(): LeftRightHandPresenter = leftRightHandPresenterFactory.create(findRouter())

    /**
     * There is nothing to preload, so the loading source completes at once.
     */
    fun loadResources(): Completable = Completable.complete()

    override fun loadingSource() = loadResources()

    override val presenter: BaseGaragePresenter<BaseEvvoVex>
        get() = getPresenter2()

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping cached views here means a recreated view never gets views from the destroyed
        // hierarchy.
        clearViewCache()
    }

    companion object {
        fun newInstance(
            name: String,
            gameBonus: LuckyWheelBonus,
        ): Fragment {
            // The bonus and the game name are set on the new instance before it is handed back for
            // attaching.
            val fragment = LeftRightHandFragment()
            fragment.luckyWheelBonus = gameBonus
            fragment.gameName = name
            return fragment
        }
    }
}
