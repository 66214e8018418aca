package gamestateview

import moxy.MvpView

/**
 * A game screen that shows game states of type [T]. Only PartyActivity names it, and it calls no
 * member of it beyond its own party view.
 */
interface GameStateView<T> : MvpView
