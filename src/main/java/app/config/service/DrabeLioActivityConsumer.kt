package app.config.service

import com.melvorix.torsaria.features.drabelio.DrabeLioActivity

/**
 * Receives a DrabeLioActivity instance; implementations decide what to do with it.
 */
interface DrabeLioActivityConsumer {

    fun accept(activity: DrabeLioActivity)
}
