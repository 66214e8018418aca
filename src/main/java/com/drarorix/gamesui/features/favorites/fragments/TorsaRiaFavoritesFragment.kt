/*
 * Shows the user's favourite games in a grid, with an optional balance header, and passes user
 * actions on to the presenter. Dependencies are injected in onPreCreate before Moxy calls
 * createPresenter, which builds the presenter from the injected factory and the router. The
 * presenter then drives the screen through the ExtendedContentView methods: showBanners attaches
 * and fills the adapter, and the empty-state methods switch between the list and the empty view.
 * Dialog results come back through fragment result listeners that match on request-key strings.
 * The add-to-home-screen path loads a square preview bitmap and then asks the launcher to pin a
 * shortcut.
 */
package com.drarorix.gamesui.features.favorites.fragments

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.animation.AnimationUtils

import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager

import args.BooleanArgument
import app.ui.base.BaseMvpFragment

import casino.CasinoUrlDataSource

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.drarorix.gamesui.R
import app.component.GamesImageLoader
import app.component.TorsaRiaComponent
import app.component.GamesDependencies
import app.component.GamesUiComponent
import com.drarorix.gamesui.features.adapters.games.GamesAdapter
import com.drarorix.gamesui.features.favorites.presenters.TorsaRiaFavoriteGamesPresenter
import com.drarorix.gamesui.features.games.dialogs.GameActionDialog
import com.melvorix.balance.change_balance.dialog.ChangeBalanceDialog
import balance.Balance
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType

import com.drarorix.gamesmodel.favorites.models.FavoriteGame as FavouriteGame
import com.drarorix.gamesmodel.common.models.GpResult as Game
import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_casino_games_fg.*

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import mvp.ValueProvider
import mvp.findRouter

import app.gameactions.ActionIntentProvider

import org.melvorix.ui_common.snackbar.showForFragment
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.CustomTabsLauncher as BitmapUtils
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.utils.showDialogIfNotSaved

import com.melvorix.onexcore.domain.AppSettingsManager

import ui.view.ExtendedContentView

/**
 * The no-argument constructor stays available to the framework, while the secondary constructor
 * stores the flag through the BooleanArgument delegate under the key isAuthorized rather than in a
 * plain field.
 */
class TorsaRiaFavoritesFragment() :
    BaseMvpFragment(),
    ExtendedContentView {
    companion object {
        /**
         * The action dialog in showProgress and the listener in registerSelectorListener both use
         * this key on parentFragmentManager, so the dialog's result reaches
         * onSelectorDialogResult.
         */
        const val REQUEST_ACTION_SELECTOR_DIALOG_KEY = "REQUEST_ACTION_SELECTOR_DIALOG_KEY"
    }

    @InjectPresenter
    lateinit var presenter: TorsaRiaFavoriteGamesPresenter

    @Inject lateinit var torsaRiaFavoriteGamesPresenterFactory: GamesUiComponent.FavoriteGamesMembersInjector
    @Inject lateinit var appSettingsManager: AppSettingsManager
    @Inject lateinit var gamesManager: GamesImageLoader
    @Inject lateinit var casinoUrlDataSource: CasinoUrlDataSource

    /**
     * The adapter is built on first access, which happens after injection because its preview base
     * joins service() and the preview path. Game, action and favourite taps go straight to the
     * presenter. The last argument is pin-shortcut support, which is false when the fragment has
     * no activity at that moment.
     */
    private val adapter by lazy {
        GamesAdapter(appSettingsManager.service() + casinoUrlDataSource.getPreviewPath(),
            { type, gameName ->
                presenter.onGameSelected(type, gameName)
            },
            presenter::onActionSelected,
            presenter::onFavoriteSelected,
            activity?.applicationContext?.let { ShortcutManagerCompat.isRequestPinShortcutSupported(it) } ?: false
        )
    }

    /**
     * The animation is loaded on the first refresh tap and reused afterwards. NONE mode skips
     * locking, so it must only be touched from one thread.
     */
    private val headerAnimation by lazy(LazyThreadSafetyMode.NONE) {
        AnimationUtils.loadAnimation(requireContext(), R.anim.header_refresh)
    }

    override val statusBarColor = R.attr.statusBarColorNew

    private var bundleAuthorized by BooleanArgument("isAuthorized")

    constructor(isAuthorized: Boolean) : this() {
        bundleAuthorized = isAuthorized
    }

    override fun layoutResId(): Int {
        return R.layout.fragment_casino_games_fg
    }

    override val actionBarTitle: Int
        get() = R.string.favorites_name

    @ProvidePresenter
    fun createPresenter(): TorsaRiaFavoriteGamesPresenter {
        // The router comes from findRouter at creation time. Moxy calls this only when it holds no
        // presenter for this view.
        return torsaRiaFavoriteGamesPresenterFactory.create(findRouter())
    }

    override fun setButtonEnabled(enabled: Boolean) {
        // The presenter's enabled flag becomes the adapter's favourites-only switch.
        adapter.setFavoritesOnly(enabled)
    }

    override fun onReady() {
        registerSelectorListener()

        // The grid uses three columns in landscape and two in portrait, so a phone held sideways
        // shows 3 tiles per row.
        val columnCount =
            if (AndroidUtils.isLandscape(recycler_view.context)) 3 else 2
        recycler_view.layoutManager = GridLayoutManager(recycler_view.context, columnCount)

        val paddingSizePx = AndroidUtils.dpToPx(recycler_view.context, 8F)
        recycler_view.setPadding(
            paddingSizePx,
            paddingSizePx,
            paddingSizePx,
            paddingSizePx
        )
        // With 8dp padding on every side and clipping off, items scroll through the padding, and
        // the gap shows only at the ends of the list.
        recycler_view.clipToPadding = false

        toolbar.setNavigationOnClickListener {
            // The toolbar's navigation icon does not pop the back stack here; it leaves the
            // decision to the presenter.
            presenter.onOpenGames()
        }
    }

    /**
     * Injection must finish here because createPresenter reads the injected factory. It throws
     * unless the application is a ValueProvider whose provide() returns GamesDependencies.
     */
    override fun onPreCreate() {
        val application = requireActivity().application
        if (application !is ValueProvider) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        if (application.provide() !is GamesDependencies) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        TorsaRiaComponent
            .builder()
            .create(application.provide() as GamesDependencies)
            .injectFavoritesFragment(this)
    }

    override fun showBanners(item: List<Game>) {
        // The adapter is attached only on the first banners call, so the grid stays empty until
        // the presenter has data. Later calls only replace the items.
        if (recycler_view.adapter == null)
            recycler_view.adapter = adapter
        adapter.setItems(item)
    }

    override fun showItems(item: List<FavouriteGame>) {
        adapter.setFavoriteGames(item)
    }

    override fun showProgress(show: Boolean) {
        // The show flag and the request key go into GameActionDialog, so its answer returns
        // through the selector listener registered in onReady.
        val dialog = GameActionDialog(show, REQUEST_ACTION_SELECTOR_DIALOG_KEY)
        showDialogIfNotSaved(dialog, parentFragmentManager)
    }

    override fun setRefreshing(show: Boolean) {
        // Only the progress bar changes; the list and the empty view keep their state.
        progress_bar.isVisible = show
    }

    override fun setVisible(isVisible: Boolean) {
        // Hiding only collapses the header, and listeners and click handlers from an earlier
        // visible call stay set. Each visible call registers the balance listener again on
        // childFragmentManager, which replaces the previous listener for the same key.
        clBalance.isVisible = isVisible
        if (isVisible) {
            childFragmentManager.setFragmentResultListener(
                "SELECT_BALANCE_REQUEST_KEY",
                this@TorsaRiaFavoritesFragment,
                { requestKey, result -> onBalanceSelected(requestKey, result) })

            ivUpdateBalance.setImageColorByAttr(R.attr.primaryColorNew)
            ivUpdateBalance.setExternalBorderColorByAttr(R.attr.backgroundNew)
            ivUpdateBalance.setInternalBorderColorByAttr(R.attr.backgroundNew)

            clWallet.setThrottledClick() { presenter.onRetry() }
            btnPay.setThrottledClick() { presenter.onDepositClick() }
            // Taps are throttled to TIMEOUT_1000, and the spin starts before the presenter is
            // asked for a new balance.
            flUpdateBalance.setThrottledClick(Timeout.TIMEOUT_1000) {
                ivUpdateBalance.startAnimation(headerAnimation)
                presenter.updateBalance()
            }
            ivUpdateBalance.setImageColorByAttr(R.attr.primaryColorNew)
            ivUpdateBalance.setExternalBorderColorByAttr(R.attr.backgroundNew)
            ivUpdateBalance.setInternalBorderColorByAttr(R.attr.backgroundNew)
        }
    }

    override fun showChangeBalanceDialog() {
        // This uses the same childFragmentManager and key as the listener set in setVisible, so a
        // choice reaches onBalanceSelected only after setVisible(true) has run.
        ChangeBalanceDialog.show(
            BalanceType.GAMES,
            fragmentManager = childFragmentManager,
            requestKey = "SELECT_BALANCE_REQUEST_KEY"
        )
    }

    override fun showEmpty() {
        showForFragment(
            messageRes = R.string.get_balance_list_error
        )
    }

    /**
     * The presenter asks for this when the wallet is tapped (onRetry): the balance choice opens.
     */
    override fun hideKeyboard() = showChangeBalanceDialog()

    /**
     * Sent when favourite games were found: the list shows again in place of the empty view.
     */
    override fun onRetry() = showContent()

    override fun showEmptyFavorites() {
        // Each empty state sets its own text, shows empty_view and hides the list; showContent
        // reverses the visibility.
        empty_view.setText(R.string.empty_favorites_slots)
        empty_view.isVisible = true
        recycler_view.isVisible = false
    }

    override fun showError() {
        empty_view.setText(R.string.data_retrieval_error)
        empty_view.isVisible = true
        recycler_view.isVisible = false
    }

    override fun showMessage(message: String) {
        // The presenter's message replaces the wallet label text.
        tvWallet.text = message
    }

    override fun updateState() {
        // Used for the signed-out case, where the unauthorized description replaces the list.
        empty_view.setText(R.string.unauthorized_favorites_desc)
        empty_view.isVisible = true
        recycler_view.isVisible = false
    }

    override fun showContent() {
        empty_view.isVisible = false
        recycler_view.isVisible = true
    }

    private fun onBalanceSelected(requestKey: String, result: Bundle) {
        // Other keys, and bundles without the selection entry, are ignored. The value is cast to
        // Balance, so any other type under that key throws ClassCastException.
        if (requestKey != "SELECT_BALANCE_REQUEST_KEY") return
        if (result.containsKey("RESULT_ON_ITEM_SELECTED_LISTENER_KEY")) {
            val balance =
                result.getSerializable("RESULT_ON_ITEM_SELECTED_LISTENER_KEY") as Balance
            presenter.onBalanceSelected(balance)
        }
    }

    override fun showDialog(
        id: Int,
        gameName: String,
        gameUrl: String,
        shortcutsNavigationProvider: ActionIntentProvider
    ) {
        // The URL is plain concatenation with no separators added: base B, square path P and game
        // URL g give B+P+g.
        val imageUrl = appSettingsManager.service() + casinoUrlDataSource.getSquarePreviewUrl() + gameUrl
        // When detached, the method returns before any image loading begins.
        val context = activity?.applicationContext ?: return

        // submit() loads the bitmap in the background rather than into a view, so the shortcut is
        // built only from these callbacks.
        gamesManager.loadBitmap(context, imageUrl)
            .listener(object : RequestListener<Bitmap> {
                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // A null bitmap yields no shortcut. Returning true tells Glide the listener
                    // has consumed the result.
                    resource?.let {
                        addGameShortcut(shortcutsNavigationProvider, id, gameName, it)
                    }
                    return true
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // If loading fails, the shortcut is still pinned, using the round placeholder
                    // drawable. Returning false lets Glide pass the failure on as usual.
                    addGameShortcut(
                        shortcutsNavigationProvider,
                        id,
                        gameName,
                        BitmapUtils.loadDrawableBitmap(context, R.drawable.ic_game_round_placeholder)
                    )
                    return false
                }
            })
            .submit()
    }

    private fun registerSelectorListener() {
        // Because the fragment is the lifecycle owner, the listener is removed when the fragment
        // is destroyed, and onReady registers it again.
        parentFragmentManager
            .setFragmentResultListener(
                REQUEST_ACTION_SELECTOR_DIALOG_KEY,
                this,
                { requestKey, result -> onSelectorDialogResult(requestKey, result) })
    }

    private fun onSelectorDialogResult(requestKey: String, result: Bundle) {
        if (requestKey != REQUEST_ACTION_SELECTOR_DIALOG_KEY) return
        // If a bundle carries both keys, the favourite change wins. A bundle with neither key does
        // nothing.
        if (result.containsKey("CHANGE_FAVORITE_STATUS_KEY")) {
            presenter.processPendingGame()
        } else if (result.containsKey("ADD_TO_HOME_SCREEN_KEY")) {
            presenter.showPendingGame()
        }
    }

    private fun addGameShortcut(
        actionIntentProvider: ActionIntentProvider,
        gameId: Int,
        gameName: String,
        bitmap: Bitmap
    ) {
        // The fragment may have been detached while the image loaded, so the context and pin
        // support are checked again here.
        val context = activity?.applicationContext ?: return

        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(context)) return

        val scheme = getString(R.string.deeplink_scheme)

        // The provider supplies the target component, and the view action, deep link and launch
        // flags are set on the intent that the pinned shortcut will fire.
        val shortcutIntent = actionIntentProvider
            .createIntent(context)
            .setData(Uri.parse("$scheme://open/games?id=$gameId"))
            .setAction(Intent.ACTION_VIEW)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

        // The shortcut id is the game id as text, so one game always maps to the same shortcut id.
        val shortcut = ShortcutInfoCompat.Builder(context, gameId.toString())
            .setIntent(shortcutIntent)
            .setShortLabel(gameName)
            .setIcon(IconCompat.createWithBitmap(bitmap))
            .build()

        // With a null callback, the fragment never learns whether the user accepted the pin.
        ShortcutManagerCompat.requestPinShortcut(context, shortcut, null)
    }
}
