package com.melvorix.torsaria.features.dalvoto.ui

import android.graphics.Rect
import app.balance2.ZenviTraResult
import app.games.di3.AppDependencies
import app.games.di3.BoughtBonusGamesComponent
import app.games.di3.DaggerGamesComponent
import app.games.di3.GameTypeProvider
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.melvorix.torsaria.di.GamesComponent
import com.melvorix.torsaria.di.dalvoto.DalvoToComponent
import com.melvorix.torsaria.features.dalvoto.presenters.BoughtBonusGamesPresenter
import org.melvorix.core.data.PayRotationResult
import org.melvorix.core.presentation.dalvoto.ui.DalvoToDialog as CoreDalvoToDialog

/*
 * The names BoughtBonusGamesFragment (the promo fragments' bought-games panel) calls: its graph is
 * the games component's shop subcomponent (as BoughtBonusGamesDialog's), its presenter calls are
 * BoughtBonusGamesPresenter's (the dialog twin calls the same steps under these names).
 */

internal fun DaggerGamesComponent.Factory.withDependencies(
    dependencies: AppDependencies, gameTypeProvider: GameTypeProvider
): GamesComponent = build(dependencies, gameTypeProvider)

internal fun GamesComponent.bonusGamesBuilder(): DalvoToComponent.Builder = createDalvoToBuilder()

/** The panel's presenters come from the shop subcomponent (the screen's router is the games one). */
internal fun DalvoToComponent.inject(fragment: BoughtBonusGamesFragment) {
    fragment.boughtBonusGamesPresenterFactory =
        BoughtBonusGamesComponent.BoughtBonusGamesPresenterFactory { boughtBonusGamesPresenter() }
}

internal fun CoreDalvoToDialog.Companion.newInstance(type: TorsaRiaType, fakeRect: Rect, requestKey: String): CoreDalvoToDialog =
    create(type, fakeRect, requestKey)

/** The buy button (the panel has captured the bought count's position). */
internal fun BoughtBonusGamesPresenter.onRectCaptured() = onBuyGameClick()

/** The play button; the panel then steps aside (onNewGame). The promo fragment starts its round itself. */
internal fun BoughtBonusGamesPresenter.onPlayClicked() = Unit

internal fun BoughtBonusGamesPresenter.onNewGame() = onPlayStarted()

internal fun BoughtBonusGamesPresenter.onBonusResult(result: ZenviTraResult) = onRoundFinished()

internal fun BoughtBonusGamesPresenter.onButtonsEnabled(enabled: Boolean) = onScreenEnabledChanged(enabled)

/** Bought rotations: the panel counts them on screen itself. */
internal fun BoughtBonusGamesPresenter.onBonusBought(result: PayRotationResult) = Unit

/** The round failed (onGameError): the panel comes back with the count. */
internal fun BoughtBonusGamesPresenter.onLoadingStarted() = onGameReset()
