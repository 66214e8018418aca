/*
 * Declares the screen contract for the BelvoBex game: a start screen, an animal and color choice,
 * a roulette screen, a bonus screen, win and lose finish dialogs and a bonus toggle, added on top
 * of the bonus-capable view it extends. The companion state class wraps each of these calls in a
 * command so that it can be queued and replayed.
 */
package com.melvorix.torsaria.features.belvobex

import com.melvorix.torsaria.features.common.NewOneXBonusesView
import com.melvorix.torsaria.features.belvobex.models.BelvoBexAnimalElement
import com.melvorix.torsaria.features.belvobex.models.BelvoBexAnimalType
import com.melvorix.torsaria.features.belvobex.models.BelvoBexColorElement
import com.melvorix.torsaria.features.belvobex.models.BelvoBexColorType
import com.melvorix.torsaria.features.belvobex.models.BelvoBexCreateGame
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Moxy uses this annotation as the default strategy for methods that carry none of their own; the
 * state class still fixes a strategy on each command it builds.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface BelvoBexView : NewOneXBonusesView {
    fun showStartScreen()
    fun showLoseFinishDialog(title: String, message: String)
    fun showWinFinishDialog(
        title: String,
        message: String,
        closable: Boolean,
        footer: String
    )
    fun showSelectedCard(animalType: BelvoBexAnimalType)
    fun setActiveBonus(active: Boolean)
    fun showCharacterCharacteristicChoose(
        animals: List<BelvoBexAnimalElement>,
        colors: List<BelvoBexColorElement>
    )
    fun showBonusScreen(animalType: BelvoBexAnimalType, animalGroups: List<List<BelvoBexAnimalType>>)
    fun hideFinishScreen()

    fun showRouletteScreen(
        game: BelvoBexCreateGame,
        animalType: BelvoBexAnimalType,
        colorType: BelvoBexColorType,
        roundInfo: String
    )
}
