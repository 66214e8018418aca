package com.drarorix.gamesui.features.bingo.presenters

import android.content.Context
import com.drarorix.gamesmodel.bingo.models.BingoCardGameName
import com.drarorix.gamesmodel.bingo.models.BingoCardResult
import com.drarorix.gamesmodel.bingo.models.BingoTableGameName
import com.drarorix.gamesmodel.bingo.repositories.BingoRepository
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.common.configs.getGameId
import com.drarorix.gamesmodel.common.models.GpResult
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager
import com.drarorix.gamesui.di.FeatureGamesManager
import com.drarorix.gamesui.features.bingo.views.BingoView
import com.drarorix.gamesui.utils.analytics.TorsaRiaAnalytics
import com.drarorix.gamesui.utils.analytics.TorsaRiaEventType
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource
import io.reactivex.Single
import org.melvorix.slots.toSingleSafe
import torsaria.GameIds

/*
 * The names BingoPresenter calls, handed on to its view contract BingoView (the view its
 * first-commit state BingoViewState backs), to the bingo repository (as the older bingo presenter
 * joins them) and to the games feature services; and the names the two bingo screens call on the
 * presenter.
 */

// View commands.
internal fun BingoView.showLoading(show: Boolean) = showProgress(show)

/** The card and its games (or an empty card). */
internal fun BingoView.showCard(card: BingoCardGameName) = updateItems(card)

internal fun BingoView.setCardEmpty(isEmpty: Boolean) = showEmptyView(isEmpty)

/** A card exists already: the user confirms replacing it. */
internal fun BingoView.showExistingCard() = showChangeCardDialog()

internal fun BingoView.showServerError() = showEmptyViewError()

internal fun BingoView.showErrorMessage(text: String) = showInfDialog(text)

/** The image base address of the card and game lists. */
internal fun BingoView.showCasinoUrl(url: String) = setAdapter(url)

internal fun BingoView.showGameUrl(url: String, game: BingoTableGameName) = showSheetDialog(url, game)

internal fun BingoView.showPlayGame(type: TorsaRiaTypeCommon, gameName: String) = openScreen(type, gameName)

/** No wallet to play on: the web game cannot start. */
internal fun BingoView.showEmpty() = showNoBalancesError()

/** The web game starts on the account [balanceId]. */
internal fun BingoView.showGames(balanceId: Long, gameTypeId: Int) = startWebGameActivity(balanceId, gameTypeId)

internal val TorsaRiaTypeCommon.TorsaRiaTypeWeb.id: Int
    get() = gameTypeId

// Card data.
internal val BingoCardGameName.numbers: List<BingoTableGameName>
    get() = items

internal fun BingoRepository.getCards() = getBingoTables()

internal fun BingoRepository.buy(token: String): Single<BingoCardResult> = buyBingoCard(token).toSingleSafe()

internal fun BingoRepository.loadCard(token: String): Single<BingoCardResult> = getBingoCard(token).toSingleSafe()

/**
 * Buys the field [cardId] of the current card (BuyBingoField), as the older twin's
 * BingoNames.createBuyCard: the repository sends the field's game type as the request's field (BF)
 * and its Long argument as the request's account (BAC), which pays: [accountId].
 */
internal fun BingoRepository.buyWithBalance(token: String, accountId: Long, cardId: Int): Single<BingoCardResult> =
    buyBingoField(token, accountId, getBingoTables().firstOrNull { it.fieldId == cardId }?.gameType?.getGameId() ?: 0)
        .toSingleSafe()

/** The games list the card's fields and prizes take their names from. */
internal fun TorsaRiaManager.getAccountInfo(): Single<List<GpResult>> = getGames().toSingleSafe()

// Games feature services.
internal fun TorsaRiaAnalytics.logEvent(event: TorsaRiaEventType) = trackEvent(event)

internal fun FeatureGamesManager.runGameAction(action: () -> Unit) = runAfterLoad(action)

/**
 * The games feature keeps no current game type of its own: the type goes to the screen with the
 * play command.
 */
@Suppress("UNUSED_PARAMETER")
internal fun FeatureGamesManager.setGameTypeId(gameTypeId: Int) = Unit

/**
 * The games feature gives the screens no deposit screen to open after "not enough money"; the
 * dialog just closes.
 */
@Suppress("UNUSED_PARAMETER")
internal fun FeatureGamesManager.openGame(context: Context, afterInsufficientFunds: Boolean) = Unit

internal fun GameIds.toId(type: TorsaRiaTypeCommon): Int = idOf(type)

internal fun CasinoUrlDataSource.getUrl(): String = getSquarePreviewUrl()

// What the bingo screens call.
/** The card's button: a new card, or (if one exists) the replace question first. */
fun BingoPresenter.createCard() = showCardOrBuy()

/** The replace question was confirmed. */
fun BingoPresenter.buyBingoCard2() = buyBingoCard()

fun BingoPresenter.buyBingoField(fieldId: Int) = buyCard(fieldId)

/** A card cell (its game id) was tapped: the bingo games list opens at that game. */
fun BingoPresenter.onItemClicked(gameId: Int) = navigateToGame(gameId)

/** A card cell was held: its game's sheet (buy the field or play). */
fun BingoPresenter.onLongClicked(url: String, game: BingoTableGameName) = openGameUrl(url, game)

/** A game of the games list was tapped: it is played. */
fun BingoPresenter.openScreen(type: TorsaRiaTypeCommon, gameName: String) = onPlayClicked(type, gameName)
