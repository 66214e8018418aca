package com.garretia.feature.info.info.di

import info.view.InfoView as InfoComponent

/**
 * Implemented by the application; InfoFragment asks it for the component that injects it.
 */
interface InfoComponentProvider {
    fun infoComponent(): InfoComponent
}
