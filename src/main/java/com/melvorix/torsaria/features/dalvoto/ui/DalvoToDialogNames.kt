package com.melvorix.torsaria.features.dalvoto.ui

import android.app.Dialog
import android.widget.Button
import app.ui.ids.ViewIds
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.melvorix.torsaria.di.GamesComponent
import com.melvorix.torsaria.di.GamesComponentProvider
import com.melvorix.torsaria.di.dalvoto.DalvoToComponent
import com.melvorix.torsaria.features.dalvoto.presenters.DalvoToPresenter
import org.melvorix.ui_common.moxy.activities.IntellijActivity

/*
 * The names DalvoToDialog (the shop generation) calls to build its graph and to buy, over the
 * games component's shop subcomponent (DalvoToComponent) and DalvoToPresenter.
 */

internal fun GamesComponentProvider.gamesComponent(): GamesComponent = gamesComponent

/** The builder of the shop dialogs' graph. */
internal fun GamesComponent.gamesBuilder(): DalvoToComponent.Builder = createDalvoToBuilder()

internal fun DalvoToComponent.Builder.type(type: TorsaRiaType): DalvoToComponent.Builder = setGameType(type)

internal fun DalvoToComponent.Builder.activity(activity: IntellijActivity): DalvoToComponent.Builder = setActivity(activity)

internal fun DalvoToComponent.inject(dialog: DalvoToDialog) = injectDalvoToDialog(dialog)

/** Buys with the balance at the position (the presenter's buy click). */
internal fun DalvoToPresenter.buyGame(position: Int) = onBuyClick(position)

/** The purchase goes to the screen's bought-games panel: the paid rotation and the count bought. */
internal fun listeners.BetResultListener.onBetResult(result: results.GameResult, count: Int) =
    showBoughtResult(
        com.melvorix.torsaria.features.promo.common.models.PayRotationResult(
            result.userId, result.accountId, result.accountBalance, result.bonusBalance, result.rotationCount
        ),
        count
    )

/** The shop's buy button (id buyForBtn; the layout dialog_bet_game_shop must hold it as a Button). */
internal val Dialog.buyForBtn: Button
    get() = findViewById(ViewIds.buyForBtn)
