/*
 * Returns, from provideWebGameInfo, the same WebGameInfo passed in at construction.
 */
package com.drarorix.gamesui.features.webgames.di

class WebGameModule(private val webGameInfo: WebGameInfo) {

    fun provideWebGameInfo(): WebGameInfo = webGameInfo
}
