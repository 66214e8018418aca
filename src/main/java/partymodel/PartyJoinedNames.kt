package partymodel

// The party screen's names for the party game models: the features models PartyMoxyView and the presenter use.
typealias PartyState = com.melvorix.torsaria.features.party.base.models.BrareRixState
typealias PartyBonus = com.melvorix.torsaria.features.party.base.models.CellGameState
