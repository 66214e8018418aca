package com.drarorix.gamesui.features.webgames.activities

import androidx.fragment.app.FragmentManager
import app.luckywheel.model.BonusType
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesui.di.FeatureGamesComponent
import com.drarorix.gamesui.di.FeatureGamesComponentProvider
import com.drarorix.gamesui.features.webgames.di.WebGameComponent
import com.drarorix.gamesui.features.webgames.di.WebGameModule
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import com.melvorix.balance.change_balance.dialog.ChangeBalanceDialog
import com.melvorix.torsaria.features.common.views.bonus.CasinoBonusPanelView
import welmetec.WelmeTecView
import welmetec.WelmeTecViewProvider

/*
 * The names WebGameActivity reads, handed on to the members that hold them.
 */

/** The games feature component the application holds. */
internal val FeatureGamesComponentProvider.holder: FeatureGamesComponent
    get() = getFeatureGamesComponent()

/** The web game child component for [module]. */
internal fun FeatureGamesComponent.webGameComponent(module: WebGameModule): WebGameComponent =
    createWebGameComponent(module)

/** The application's locking view. */
internal val WelmeTecViewProvider.aggregator: WelmeTecView
    get() = getWelmeTecView()

/** Whether the panel's bonus list is open. */
internal fun CasinoBonusPanelView.isOpened(): Boolean = isRecyclerVisible()

/** Opens the panel's bonus list when it is closed, closes it when it is open. */
internal fun CasinoBonusPanelView.toggle() = toggleRecycler()

/** The game id of the type. */
internal val TorsaRiaType.id: Int
    get() = getGameId()

/** The code the game page and the intent extras carry for the bonus type. */
internal val BonusType.value: Int
    get() = getCode()

/**
 * The balance dialog of the games balances, under [key]; bonus accounts are listed when
 * [withBonus] is true.
 */
internal fun ChangeBalanceDialog.Companion.show(
    balanceType: BalanceType,
    supportFragmentManager: FragmentManager,
    withBonus: Boolean,
    key: String
) = ChangeBalanceDialog.show(
    balanceType = balanceType,
    fragmentManager = supportFragmentManager,
    showBonusAccounts = withBonus,
    requestKey = key
)
