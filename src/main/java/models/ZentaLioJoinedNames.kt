package models

// The sea battle screen's names for the ZentaLio game models.
typealias GameField = com.melvorix.torsaria.features.zentalio.models.ZentaLioGame
typealias GameFieldState = com.melvorix.torsaria.features.zentalio.models.ZentaLioGameState
typealias GameOwner = com.melvorix.torsaria.features.zentalio.models.ZentaLioWhoShot
