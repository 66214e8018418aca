package app.core.di

/**
 * The module that a game-core screen hands to GameComponent.factory().create beside the
 * application's GameParams; the component takes all it provides from the GameParams.
 */
class GamesComponentImpl
