package org.melvorix.slots.feature.casino.maincasino.data.service

// The current screens name these classes here; they stand in the older twin (or another
// feature package) under the same simple name, so the names are joined to those classes.

typealias CasinoApiService = org.melvorix.slots.casino.maincasino.service.CasinoApiService
