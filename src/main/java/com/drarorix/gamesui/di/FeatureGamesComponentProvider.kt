/*
 * Gives callers the FeatureGamesComponent that holds the games feature's injection entry points.
 */
package com.drarorix.gamesui.di

interface FeatureGamesComponentProvider {

    fun getFeatureGamesComponent(): FeatureGamesComponent
}
