package com.melvorix.torsaria.features.common

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Restates the default so the bonus commands declared here also keep only their latest call.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface NewOneXBonusesView : NewCasinoMoxyView {

    fun showBonus(bonus: LuckyWheelBonus)

    /*
     * As in NewCasinoMoxyView, a command under two names calls the other name by default; the
     * older view states call the selected bonus showBonus and the loaded one onBonusLoaded.
     */
    fun showSelectedBonus(bonus: LuckyWheelBonus): Unit = showBonus(bonus)

    fun showBonusesWithSelection(bonuses: List<LuckyWheelBonus>,
                                 bonus: LuckyWheelBonus,
                                 gamesType: TorsaRiaType
    ): Unit = setBonuses(bonuses, bonus, gamesType)

    fun showBonusesEmpty(): Unit = newBetReleaseBonusView()

    /**
     * With resetSelected left false, the current selection is kept.
     */
    fun updateBonuses(bonuses: List<LuckyWheelBonus>,
                      resetSelected: Boolean = false
    )

    fun showBonusesLoading(): Unit = disableBonusView()

    fun hideBonuses(): Unit = showMessageMoreThanOneExodus()

    fun showBonusesList(): Unit = releaseBonusView()

    fun onBonusLoaded(bonus: LuckyWheelBonus): Unit = showBonus(bonus)

    fun setBonuses(bonuses: List<LuckyWheelBonus>, selectedBonus: LuckyWheelBonus, gameType: TorsaRiaType): Unit =
        showBonusesWithSelection(bonuses, selectedBonus, gameType)

    fun releaseBonusView(): Unit = showBonusesList()

    fun newBetReleaseBonusView(): Unit = showBonusesEmpty()

    fun disableBonusView(): Unit = showBonusesLoading()

    fun showMessageMoreThanOneExodus(): Unit = hideBonuses()
}
