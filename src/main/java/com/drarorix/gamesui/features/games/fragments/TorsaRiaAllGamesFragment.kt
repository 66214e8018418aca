/*
 * Shows the games catalogue with favorites, a row of category chips, a toolbar search field and an
 * optional balance header, and turns the presenter's view calls into changes on screen.
 * Dependencies are injected in onPreCreate before Moxy calls providePresenter, and onReady then
 * wires the toolbar, the action dialog result listener and the chip list. User input flows to the
 * presenter: chip taps, search text, game taps and dialog results. The presenter answers through
 * view methods such as showBanners, showFaqItems and showDialog. The game action dialog replies
 * through parentFragmentManager and the balance chooser through childFragmentManager, and
 * showDialog pins a home-screen shortcut built from a loaded preview bitmap or a placeholder.
 */
package com.drarorix.gamesui.features.games.fragments

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.SearchView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import mvp.ValueProvider
import mvp.findRouter
import com.melvorix.onexcore.domain.AppSettingsManager
import app.args.delegate.FragmentBooleanArgument
import app.args.delegate.FragmentIntArgument
import casino.CasinoUrlDataSource
import app.selector.IntSelectorAdapter
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.appbar.AppBarLayout
import com.drarorix.gamesui.R
import app.component.GamesImageLoader
import app.component.GamesUiComponent
import app.component.TorsaRiaComponent
import app.component.GamesDependencies
import com.drarorix.gamesui.features.adapters.games.GamesAdapter
import com.drarorix.gamesui.features.games.dialogs.GameActionDialog
import com.drarorix.gamesui.features.games.presenters.TorsaRiaAllGamesWithFavoritesPresenter
import com.melvorix.balance.change_balance.dialog.ChangeBalanceDialog
import balance.Balance
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import drawables.DrawableUtils
import com.drarorix.gamesmodel.favorites.models.FavoriteGame as FavouriteGame
import com.drarorix.gamesmodel.common.models.GpResult as Game
import support.views.SupportChatView
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_one_x_games_all_fg.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.ui_common.snackbar.SnackbarUtils
import org.melvorix.ui_common.utils.CustomTabsLauncher
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.closeKeyboard
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.utils.showDialogIfNotSaved
import org.melvorix.ui_common.viewcomponents.views.search.SearchMaterialViewNew
import app.gameactions.ActionIntentProvider
import app.ui.base.BaseMvpFragment

/**
 * The secondary constructor delegates to this no-argument constructor, which Android also uses
 * when it recreates the fragment.
 */
class TorsaRiaAllGamesFragment() : BaseMvpFragment(), SupportChatView {
    override fun layoutResId(): Int = R.layout.fragment_one_x_games_all_fg

    /**
     * Set by the component in onPreCreate; providePresenter passes it the router found from this
     * fragment.
     */
    @Inject
    lateinit var torsaRiaAllGamesWithFavoritesPresenterFactory: GamesUiComponent.AllGamesMembersInjector

    /**
     * This depends on torsaRiaAllGamesWithFavoritesPresenterFactory having been injected in
     * onPreCreate.
     */
    @ProvidePresenter
    fun providePresenter(): TorsaRiaAllGamesWithFavoritesPresenter =
        torsaRiaAllGamesWithFavoritesPresenterFactory.create(this.findRouter())

    /**
     * Filled by Moxy through providePresenter, so it is only usable after onPreCreate has run.
     */
    @InjectPresenter
    lateinit var presenter: TorsaRiaAllGamesWithFavoritesPresenter

    private var bundleAuthorized by FragmentBooleanArgument(KEY_AUTHORIZED)
    /**
     * Id of a game to open as soon as it appears in a list; 0 means none, and showBanners resets
     * it to 0 after the first non-empty list.
     */
    private var bundleGameId by FragmentIntArgument(KEY_OPEN_GAME)
    @Inject
    lateinit var appSettingsManager: AppSettingsManager
    @Inject lateinit var gamesManager: GamesImageLoader
    @Inject lateinit var casinoUrlDataSource: CasinoUrlDataSource

    /**
     * Created in onReady and reused by scrollChipToPosition, which retargets it for each scroll.
     */
    var smoothScroller: RecyclerView.SmoothScroller? = null
        private set
    /**
     * Chip value last tapped, parsed from the chip's string value and written only by the chips
     * adapter callback.
     */
    private var chipId = 0

    private var searchMaterialView: SearchMaterialViewNew? = null
    private var searchMenuItem: MenuItem? = null

    override val statusBarColor = R.attr.statusBarColorNew

    /**
     * Loaded once on the first balance refresh tap; it is read only from that click handler.
     */
    private val headerRefreshAnimation: Animation by lazy(LazyThreadSafetyMode.NONE) {
        AnimationUtils.loadAnimation(requireContext(), R.anim.header_refresh)
    }

    /**
     * Built lazily on first use, so the injected settings and URL source already exist; the image
     * base URL is the base URL followed by the preview path. The action menu is offered only when
     * the launcher supports pinned shortcuts, and is off when the fragment has no activity.
     */
    private val gamesAdapter by lazy {
        GamesAdapter(
            imageBaseUrl = appSettingsManager.getBaseUrl() + casinoUrlDataSource.getPreviewPath(),
            itemClick = { type, name ->
                presenter.onGameSelected(type, name)
                clearSearchFocus()
            },
            onActionSelected = presenter::onActionSelected,
            onFavoriteSelected = presenter::onFavoriteSelected,
            showActionMenu = activity?.applicationContext?.let(ShortcutManagerCompat::isRequestPinShortcutSupported) ?: false
        )
    }

    private val chipsAdapter: IntSelectorAdapter by lazy {
        // The callback receives the chip's value as a string; the "All" chip added by showFaqItems
        // has "0", and any non-numeric value also falls back to 0. The game type is selected
        // before the filter state is reloaded.
        IntSelectorAdapter {
            val chipId = it.toIntOrNull() ?: 0
            presenter.selectGameType(chipId)
            this.chipId = chipId
            presenter.loadFilterState()
        }
    }

    constructor(openGame: Boolean, gameId: Int = 0) : this() {
        this.bundleAuthorized = openGame
        this.bundleGameId = gameId
    }

    /**
     * Injection must happen here, before the presenter is provided. providePresenter reads the
     * injected factory, and this throws if the application does not supply GamesDependencies.
     */
    override fun onPreCreate() {
        // Dependencies come from the application, which must implement ValueProvider; otherwise
        // the fragment cannot be set up and this throws.
        val application = requireActivity().application
        if (application !is ValueProvider) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }

        val deps = application.provide()
        // The provided object must be GamesDependencies, or the same exception is thrown.
        if (deps !is GamesDependencies) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }

        // Builds the component from these dependencies and hands it this fragment for field
        // injection.
        TorsaRiaComponent.builder()
            .create(deps)
            .injectAllGamesFragment(this)
    }

    /**
     * Toolbar and result listener are set up first, then the chip scroller, decoration and
     * adapter.
     */
    override fun onReady() {
        setupToolbar()
        setupFragmentResultListener()

        chip_recycler_view.apply {
            smoothScroller = object : LinearSmoothScroller(context) {
                // Scrolls so that the chip ends up centered in the list
                override fun calculateDtToFit(
                    viewStart: Int,
                    viewEnd: Int,
                    boxStart: Int,
                    boxEnd: Int,
                    snapPreference: Int
                ): Int {
                    // Returns the offset that moves the chip's centre onto the list's centre. For
                    // example, with a box of 0..1000 (centre 500) and a chip at 100..300 (centre
                    // 200), it returns 300, so the chip ends centred at 500.
                    return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
                }
            }
        }

        clFilter.setOnClickListener(::onFilterClick)

        // Lets game items scroll into the list's padding instead of being clipped at it.
        recycler_view.clipToPadding = false
        val space4 = resources.getDimensionPixelSize(R.dimen.space_4)
        val space24 = resources.getDimensionPixelSize(R.dimen.space_24)
        chip_recycler_view.apply {
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
                ) {
                    // Only the first chip gets the extra leading space. With space4 = 4 px and
                    // space24 = 24 px, the first chip starts 28 px in, and neighbouring chips are
                    // 8 px apart (4 right plus 4 left).
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.left = space24 + space4
                    } else {
                        outRect.left = space4
                    }
                    outRect.right = space4
                }
            })
            adapter = chipsAdapter
        }
    }

    private fun clearSearchFocus() {
        closeKeyboard()
        searchMaterialView?.clearFocus()
    }

    /**
     * An empty list shows the empty view and returns before touching the adapter. In that case the
     * previous items stay in the adapter and a pending bundleGameId waits for the next non-empty
     * list.
     */
    override fun showBanners(games: List<Game>) {
        val gamesIsEmpty = games.isEmpty()
        empty_search_view.isVisible = gamesIsEmpty
        recycler_view.isVisible = !gamesIsEmpty

        if (gamesIsEmpty) return

        // The adapter is attached only when the first non-empty list arrives.
        if (recycler_view.adapter == null) recycler_view.adapter = gamesAdapter
        gamesAdapter.setItems(games)

        // Opens the game passed in the arguments once, then clears it
        if (bundleGameId > 0) {
            val game = games.firstOrNull { it.id() == bundleGameId }
            game?.let { presenter.onGameSelected(it.gameType, it.gameName) }
            // Cleared even when no game with that id is in the list, so the lookup is tried
            // against one non-empty list only.
            bundleGameId = 0
        }
    }

    override fun showItems(items: List<FavouriteGame>) {
        gamesAdapter.setFavoriteGames(items)
    }

    /**
     * Switches the adapter between showing all games and favorites only.
     */
    override fun setButtonEnabled(isFavorite: Boolean) {
        gamesAdapter.setFavoritesOnly(isFavorite)
    }

    override fun showMessage(message: String) {
        tvWallet.text = message
    }

    private fun onActionSelectorResult(requestKey: String, result: Bundle) {
        // Only the first matching key acts: if both keys are present, the favorite change wins,
        // and with neither key nothing happens.
        when (requestKey) {
            REQUEST_ACTION_SELECTOR_DIALOG_KEY ->
                when {
                    result.containsKey("CHANGE_FAVORITE_STATUS_KEY") -> presenter.processPendingGame()
                    result.containsKey("ADD_TO_HOME_SCREEN_KEY") -> presenter.showPendingGame()
                }
        }
    }

    override fun showFaqItems(items: List<Pair<String, String>>, position: Int) {
        // The "All" chip with value "0" is always put first, so each presenter item sits one place
        // further along in the chip list. Selection and scrolling wait 500 ms after the items are
        // set.
        val allGamesChip = "0" to resources.getString(R.string.all)
        val newList = listOf(allGamesChip) + items
        chipsAdapter.setItems(newList)
        chip_recycler_view.postDelayed({ scrollChipToPosition(position) }, 500)
    }

    override fun setSearchEnabled(isActive: Boolean) {
        // Does nothing once the fragment is detached and has no context; otherwise the filter
        // background and icon both follow isActive.
        val context = this.context ?: return
        clFilter.background = DrawableUtils.getDrawable(
            context,
            if (isActive) R.drawable.shape_chip_filter_selected else R.drawable.shape_chip_filter_unselected
        )
        filter.setImageDrawable(
            DrawableUtils.getDrawable(
                context,
                if (isActive) R.drawable.ic_games_filter_act else R.drawable.ic_games_filter
            )
        )
    }

    /**
     * The presenter asks for the game actions choice of the chosen game (onActionSelected).
     */
    override fun showProgress(show: Boolean) = showActionSelectorDialog(show)

    /**
     * The dialog is shown on parentFragmentManager, the same manager setupFragmentResultListener
     * listens on, so its result reaches onActionSelectorResult under
     * REQUEST_ACTION_SELECTOR_DIALOG_KEY.
     */
    override fun showActionSelectorDialog(isFavorite: Boolean) {
        GameActionDialog(isFavorite, REQUEST_ACTION_SELECTOR_DIALOG_KEY)
            .showDialogIfNotSaved(parentFragmentManager)
    }

    override fun setRefreshing(isActive: Boolean) {
        progress_view.isVisible = isActive
    }

    /**
     * Shows or hides the balance header; hiding returns before any listener is set. Each call with
     * true registers the listeners again, and setFragmentResultListener replaces an earlier
     * listener for the same key.
     */
    override fun setRefreshing2(isActive: Boolean) {
        clBalance.isVisible = isActive
        if (!isActive) return
        // Listens on childFragmentManager because clearSearch shows the balance chooser there.
        childFragmentManager.setFragmentResultListener(
            SELECT_BALANCE_REQUEST_KEY,
            this@TorsaRiaAllGamesFragment
        ) { key, result ->
            onBalanceSelectorResult(key, result)
        }

        ivUpdateBalance.run {
            setImageColorByAttr(R.attr.primaryColorNew)
            setExternalBorderColorByAttr(R.attr.backgroundNew)
            setInternalBorderColorByAttr(R.attr.backgroundNew)
        }

        clWallet.setThrottledClick {
            presenter.showProgress()
        }

        btnPay.setThrottledClick {
            presenter.observeScreenBalance()
        }

        // The refresh tap plays the header animation and reloads the balance, with clicks
        // throttled by Timeout.TIMEOUT_1000.
        flUpdateBalance.setThrottledClick(Timeout.TIMEOUT_1000, function = {
            ivUpdateBalance.startAnimation(headerRefreshAnimation)
            presenter.loadBalance()
        })


        ivUpdateBalance.run {
            setImageColorByAttr(R.attr.primaryColorNew)
            setExternalBorderColorByAttr(R.attr.backgroundNew)
            setInternalBorderColorByAttr(R.attr.backgroundNew)
        }
    }

    private fun onBalanceSelectorResult(key: String, result: Bundle) {
        when (key) {
            SELECT_BALANCE_REQUEST_KEY -> {
                // A result without the item key is ignored. The as cast throws if the stored value
                // is not a Balance.
                if (result.containsKey("RESULT_ON_ITEM_SELECTED_LISTENER_KEY")) {
                    val balance =
                        result.getSerializable("RESULT_ON_ITEM_SELECTED_LISTENER_KEY") as Balance
                    presenter.selectBalance(balance)
                }
            }
        }
    }

    /**
     * Opens the balance chooser for the GAMES balance type; the choice comes back to
     * onBalanceSelectorResult.
     */
    override fun clearSearch() {
        ChangeBalanceDialog.show(
            balanceType = BalanceType.GAMES,
            requestKey = SELECT_BALANCE_REQUEST_KEY,
            fragmentManager = childFragmentManager
        )
    }

    /**
     * Reports a failure to load the balance list with a snackbar.
     */
    override fun showEmpty() {
        SnackbarUtils.showForFragment(this, messageId = R.string.get_balance_list_error)
    }

    override fun showDialog(
        gameId: Int,
        gameName: String,
        gameUrl: String,
        shortcutsNavigationProvider: ActionIntentProvider
    ) {
        // Nothing happens without an activity. The icon URL is the base URL, then the square
        // preview URL, then gameUrl.
        val context = activity?.applicationContext ?: return

        gamesManager.loadBitmap(
            context,
            appSettingsManager.getBaseUrl() + casinoUrlDataSource.getSquarePreviewUrl() + gameUrl
        ).listener(object : RequestListener<Bitmap> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Bitmap>?,
                isFirstResource: Boolean
            ): Boolean {
                // If the icon fails to load, the shortcut is still created with the round
                // placeholder image.
                val bitmap = CustomTabsLauncher.loadDrawableBitmap(context, R.drawable.ic_game_round_placeholder)
                createGameShortcut(
                    actionsNavigationProvider = shortcutsNavigationProvider,
                    gameId = gameId,
                    gameName = gameName,
                    bitmap = bitmap
                )
                return false
            }

            override fun onResourceReady(
                resource: Bitmap?,
                model: Any?,
                target: Target<Bitmap>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                // A null bitmap creates no shortcut.
                resource?.let {
                    createGameShortcut(
                        actionsNavigationProvider = shortcutsNavigationProvider,
                        gameId = gameId,
                        gameName = gameName,
                        bitmap = it
                    )
                }
                return true
            }
        }).submit()
    }

    private fun createGameShortcut(
        actionsNavigationProvider: ActionIntentProvider,
        gameId: Int,
        gameName: String,
        bitmap: Bitmap
    ) {
        // Does nothing without an activity or when the launcher cannot pin shortcuts.
        activity?.applicationContext?.let { context ->
            if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
                val scheme = getString(R.string.deeplink_scheme)
                val actionIntent = actionsNavigationProvider.createIntent(context)
                val uri = "$scheme://open/games?id=$gameId".toUri()
                // The clear-task and clear-top flags make the shortcut start the target in a fresh
                // task instead of stacking on an existing one.
                val intent = actionIntent
                    .setData(uri)
                    .setAction(Intent.ACTION_VIEW)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

                val gameShortcut = ShortcutInfoCompat.Builder(context, gameId.toString())
                    .setIntent(intent)
                    .setShortLabel(gameName)
                    .setIcon(IconCompat.createWithBitmap(bitmap))
                    .build()

                ShortcutManagerCompat.requestPinShortcut(context, gameShortcut, null)
            }
        }
    }

    private fun setupFragmentResultListener() {
        // Passing this as lifecycle owner means results arrive only while the fragment is at least
        // started, and the listener is removed when it is destroyed.
        parentFragmentManager.setFragmentResultListener(
            REQUEST_ACTION_SELECTOR_DIALOG_KEY,
            this
        ) { requestKey, result ->
            onActionSelectorResult(
                requestKey,
                result
            )
        }
    }

    private fun setupToolbar() {
        toolbar.inflateMenu(R.menu.one_x_search_menu)
        toolbar.setNavigationOnClickListener(::onNavigationClick)

        searchMenuItem = toolbar.menu.findItem(R.id.search)
        // If the action view is not a SearchMaterialViewNew, setup stops here and the search
        // listeners stay unset.
        searchMaterialView = (searchMenuItem?.actionView as? SearchMaterialViewNew) ?: return

        // Lets the search field take the full toolbar width.
        searchMaterialView?.maxWidth = Int.MAX_VALUE
        searchMenuItem?.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean = true

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                // Collapsing the search runs an empty query, which resets the game list filter.
                presenter.searchGames("")
                return true
            }
        })
        searchMaterialView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Every keystroke goes to the presenter; there is no separate submit handling.
            override fun onQueryTextChange(newText: String): Boolean {
                presenter.searchGames(newText)
                return false
            }

            override fun onQueryTextSubmit(query: String): Boolean = false
        })
        searchMaterialView?.setText(R.string.games_search)
    }

    private fun onNavigationClick(view: View) {
        presenter.goBack()
    }

    private fun collapseCategoriesBar() {
        // Removing the scroll behavior pins the categories bar, and it is then forced open without
        // animation. This cast throws if the params are not CoordinatorLayout params.
        val params = categoriesBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        params.behavior = null
        categoriesBarLayout.layoutParams = params
        categoriesBarLayout.setExpanded(true, false)
        categoriesBarLayout.requestLayout()
    }

    private fun expandCategoriesBar() {
        val params = categoriesBarLayout.layoutParams
        // Restores the scroll behavior only when the params are CoordinatorLayout params; the bar
        // is reopened either way.
        if (params is CoordinatorLayout.LayoutParams)
            params.behavior = AppBarLayout.Behavior()
        categoriesBarLayout.setExpanded(true, false)
        categoriesBarLayout.requestLayout()
    }

    /**
     * Undoes showError: the bar scrolls again, and the list replaces the empty view.
     */
    override fun onRetry() {
        expandCategoriesBar()
        recycler_view.isVisible = true
        empty_search_view.isVisible = false
    }

    override fun showError() {
        collapseCategoriesBar()
        recycler_view.isVisible = false
        empty_search_view.isVisible = true
    }

    /**
     * Hides the whole coordinator content and shows error_view; hideKeyboard reverses both.
     */
    override fun showContent() {
        collapseCategoriesBar()
        coordinatorLayout.isVisible = false
        error_view.isVisible = true
    }

    override fun hideKeyboard() {
        coordinatorLayout.isVisible = true
        error_view.isVisible = false
    }

    private fun onFilterClick(view: View) {
        presenter.openShortcutsScreen()
    }

    private fun scrollChipToPosition(position: Int) {
        // Ids above 2 smooth-scroll to that adapter position and centre it, for example id 5
        // centres chip 5. Ids 0 to 2 jump to the start, and negative ids do nothing.
        chipsAdapter.selectByValue({ id ->
            when {
                id > 2 -> {
                    smoothScroller?.targetPosition = id
                    chip_recycler_view?.layoutManager?.startSmoothScroll(smoothScroller)
                }
                id >= 0 -> chip_recycler_view?.scrollToPosition(0)
            }
        }, position)
    }

    /**
     * Only calls through to the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Argument and fragment-result keys; the result keys must match those used by the dialogs
         * that send the results.
         */
        private const val KEY_AUTHORIZED = "isAuthorized"
        private const val KEY_OPEN_GAME = "OPEN_GAME_KEY"
        private const val REQUEST_ACTION_SELECTOR_DIALOG_KEY = "REQUEST_ACTION_SELECTOR_DIALOG_KEY"
        private const val SELECT_BALANCE_REQUEST_KEY = "SELECT_BALANCE_REQUEST_KEY"
    }
}
