package gamestate

// The cyber wheel screen's name for the round phases.
typealias GameState = app.state.GameState
