/*
 * Gives access to a GamesComponent through one read-only property.
 */
package com.melvorix.torsaria.di

interface GamesComponentProvider {
    val gamesComponent: GamesComponent
}
