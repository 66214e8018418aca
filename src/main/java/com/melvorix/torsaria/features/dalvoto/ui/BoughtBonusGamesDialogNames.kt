package com.melvorix.torsaria.features.dalvoto.ui

import android.graphics.Rect
import android.view.View
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.melvorix.torsaria.di.GamesComponent
import com.melvorix.torsaria.di.dalvoto.DalvoToComponent

/*
 * The names BoughtBonusGamesDialog (the promo activities' bought-games panel) calls, over the
 * games component's shop subcomponent (DalvoToComponent, which injects the panel and the shop) and
 * the views beside it.
 */

internal fun GamesComponent.boughtBonusGamesComponentBuilder(): DalvoToComponent.Builder = createDalvoToBuilder()

internal fun DalvoToComponent.Builder.gameType(type: TorsaRiaType): DalvoToComponent.Builder = setGameType(type)

internal fun DalvoToComponent.inject(panel: BoughtBonusGamesDialog) = injectBoughtBonusGamesDialog(panel)

/** The shop dialog of the game type; the bought count flies from fakeRect (DalvoToDialog.newInstance). */
internal fun DalvoToDialog.Companion.create(type: TorsaRiaType, fakeRect: Rect): DalvoToDialog = newInstance(type, fakeRect)

internal fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** The buy popup's background: a rounded bubble of the card colour. */
internal typealias GetBonusView = BubbleDrawable
