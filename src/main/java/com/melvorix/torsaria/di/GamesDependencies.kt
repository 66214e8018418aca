package com.melvorix.torsaria.di

/**
 * What the Application hands the games screens through ValueProvider.provide(): the games
 * component is created from it (GamesComponent.Factory.create takes an AppDependencies).
 */
typealias GamesDependencies = app.games.di3.AppDependencies
