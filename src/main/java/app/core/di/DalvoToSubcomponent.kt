package app.core.di

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import org.melvorix.core.presentation.dalvoto.ui.DalvoToDialog
import org.melvorix.ui_common.moxy.activities.IntellijActivity

/**
 * The part of the games' core component (GameEvents.dalvoToComponentBuilder) that serves the
 * dialog of one game type opened over one activity.
 */
interface DalvoToSubcomponent {

    fun inject(dialog: DalvoToDialog)

    interface Builder {
        fun activity(activity: IntellijActivity): Builder

        fun gameType(gameType: TorsaRiaType): Builder

        fun build(): DalvoToSubcomponent
    }
}
