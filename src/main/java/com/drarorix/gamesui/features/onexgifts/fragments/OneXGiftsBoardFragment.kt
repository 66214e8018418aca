/*
 * Fragment that shows the 1xGifts leaderboard and play button as a Moxy view. Dependencies are
 * injected in onPreCreate, and Moxy then builds the presenter from the Dagger Lazy. When the
 * action bar is ready, the fragment loads the header image, attaches the list and sends the SANTA
 * native type to the presenter. The presenter calls back through the OneXGiftsView methods. These
 * fill the boards and list, wire the play button, and for web games report a balance error, offer
 * a wallet choice or start WebGameActivity.
 */
package com.drarorix.gamesui.features.onexgifts.fragments

import androidx.recyclerview.widget.LinearLayoutManager
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesui.R
import com.drarorix.gamesui.di.FeatureGamesComponentProvider
import com.drarorix.gamesui.features.common.TorsaRiaUtils
import com.drarorix.gamesui.features.common.WalletForGame
import com.drarorix.gamesui.features.onexgifts.BoardTypes
import com.drarorix.gamesui.features.onexgifts.adapter.OneXGiftsBoardAdapter
import com.drarorix.gamesui.features.onexgifts.presenters.OneXGiftsPresenter
import com.drarorix.gamesui.features.onexgifts.views.OneXGiftsView
import com.drarorix.gamesui.features.webgames.activities.WebGameActivity
import com.melvorix.moxy.fragments.IntellijFragment
import com.melvorix.torsaria.domain.managers.GamesImageManager
import com.melvorix.torsaria.features.santa.models.one_x_gifts.OneXGiftsInfo
import com.melvorix.torsaria.utils.extensions.setHeightByScreenSize
import org.melvorix.ui_common.utils.AndroidUtils
import com.melvorix.utils.ColorAssistant
import com.melvorix.utils.debounceClick
import com.melvorix.utils.SnackbarUtils
import com.melvorix.viewcomponents.ReturnValueDialog
import org.melvorix.ui_common.utils.setVisibleOrGone
import dagger.Lazy
import kotlinx.android.synthetic.main.fragment_one_x_gifts_board.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import javax.inject.Inject

class OneXGiftsBoardFragment : IntellijFragment(), OneXGiftsView {

    companion object

    /**
     * Wrapped in Lazy so the presenter is created only when Moxy calls provideOneXGiftsPresenter.
     */
    @Inject
    lateinit var presenterLazy: Lazy<OneXGiftsPresenter>

    @InjectPresenter
    lateinit var presenter: OneXGiftsPresenter

    @Inject
    lateinit var imageManager: GamesImageManager

    private val adapter by lazy {
        OneXGiftsBoardAdapter()
    }

    /**
     * Injection has to run here, before Moxy asks for the presenter. The cast fails with
     * ClassCastException if the application does not implement FeatureGamesComponentProvider.
     */
    override fun onPreCreate() {
        ((requireActivity().application) as FeatureGamesComponentProvider).getFeatureGamesComponent().injectGiftsBoard(this)
    }

    override fun layoutResId() = R.layout.fragment_one_x_gifts_board

    @ProvidePresenter
    fun provideOneXGiftsPresenter(): OneXGiftsPresenter {
        return presenterLazy.get()
    }

    override fun onSupportActionBarReady() {
        super.onSupportActionBarReady()

        image_back.setHeightByScreenSize(45)

        imageManager.loadSquareImage("${imageManager.getBaseImageUrl()}/static/img/android/games/background/1xgifts/background.webp", image_back)

        recycler_view_board.layoutManager = LinearLayoutManager(recycler_view_board.context)
        recycler_view_board.adapter = adapter

        // The text_back view is shown only in light mode and removed from layout otherwise.
        text_back.setVisibleOrGone(AndroidUtils.isLightMode(requireContext()))
        presenter.updateTorsaRia(TorsaRiaTypeCommon.TorsaRiaTypeNative(TorsaRiaType.SANTA))
    }

    /**
     * Each call replaces the play button's handler. A native type opens the game directly, a web
     * type goes through the presenter, and any other subtype does nothing.
     */
    override fun updateGameClick(gameName: String, type: TorsaRiaTypeCommon) {

        play_button.debounceClick {
            if (type is TorsaRiaTypeCommon.TorsaRiaTypeNative) {
                TorsaRiaUtils.openGame(requireContext(), type.gameType, gameName)
            } else if (type is TorsaRiaTypeCommon.TorsaRiaTypeWeb) {
                presenter.onWebGameClicked(type)
            }
        }
    }

    override fun startWebGameActivity(gameId: Long, gameType: Int) {
        launchWebGame(gameId, gameType)
    }

    private fun launchWebGame(gameId: Long, gameType: Int) {
        WebGameActivity.start(requireContext(), gameType, gameId)
    }

    override fun showNoBalancesError() {
        SnackbarUtils.showWithResId(requireActivity(), R.string.get_balance_list_error)
    }

    /**
     * The chosen wallet's walletId goes to WebGameActivity.start together with the game type.
     */
    override fun showBalancesListDialog(walletsForGame: List<WalletForGame>, gameType: Int) {
        ReturnValueDialog.show(childFragmentManager,
                R.string.choose_type_account,
                walletsForGame,
                {
                    launchWebGame(it.walletId, gameType)
                })
    }

    /**
     * This can be called before injection sets the presenter, and reading an uninitialized
     * lateinit throws. The guard skips loading then, and otherwise gifts info is reloaded each
     * time the fragment becomes visible.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (::presenter.isInitialized && isVisibleToUser) {
            presenter.loadGiftsInfo()
        }
    }

    /**
     * The user's own rating goes to the player board, and the global rating entries become the
     * list rows.
     */
    override fun updateInfo(info: OneXGiftsInfo) {
        player_board.updateBoard(BoardTypes.PLAYER, info.rateInfo.userRateInfo)
        board_description.updateBoard(BoardTypes.DESCRIPTION)
        adapter.setItems(info.rateInfo.globalRateInfo)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
