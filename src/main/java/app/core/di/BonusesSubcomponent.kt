package app.core.di

import app.symemex.toolbar.SymeMexToolbarFragment
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import org.melvorix.core.presentation.bonuses.SymeMexBonusesFragment

/**
 * The part of the games' core component (GameEvents.bonusesComponentBuilder) that serves the
 * screens of one game type: its bonuses list and its toolbar.
 */
interface BonusesSubcomponent {

    fun inject(fragment: SymeMexBonusesFragment)

    fun inject(fragment: SymeMexToolbarFragment)

    interface Builder {
        fun gameType(gameType: TorsaRiaType): Builder

        fun build(): BonusesSubcomponent
    }
}
