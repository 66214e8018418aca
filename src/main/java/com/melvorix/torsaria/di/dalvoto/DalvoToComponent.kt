/*
 * Subcomponent with no modules for the DalvoTo dialog and the bought-bonus-games dialog. Its own
 * bindings come from the builder, which takes the activity and the game type as instances.
 */
package com.melvorix.torsaria.di.dalvoto

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import org.melvorix.ui_common.moxy.activities.IntellijActivity
import com.melvorix.torsaria.features.dalvoto.ui.DalvoToDialog
import com.melvorix.torsaria.features.dalvoto.ui.BoughtBonusGamesDialog
import dagger.BindsInstance
import dagger.Subcomponent

@DalvoToScope
@Subcomponent
interface DalvoToComponent {

    fun injectBoughtBonusGamesDialog(boughtBonusGamesDialog: BoughtBonusGamesDialog)

    fun injectDalvoToDialog(dalvoToDialog: DalvoToDialog)

    /** The bought-games panel's presenter (the promo fragments' panel builds it through its factory). */
    fun boughtBonusGamesPresenter(): com.melvorix.torsaria.features.dalvoto.presenters.BoughtBonusGamesPresenter

    /**
     * The build() method that Dagger generates rejects a builder on which either setter was not
     * called.
     */
    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun setActivity(activity: IntellijActivity): Builder

        @BindsInstance
        fun setGameType(gameType: TorsaRiaType): Builder

        fun build(): DalvoToComponent
    }

}
