package org.melvorix.slots.feature.testSection.presentation

// The current screens name these classes here; they stand in the older twin (or another
// feature package) under the same simple name, so the names are joined to those classes.

typealias TestSectionFragment = org.melvorix.slots.feature.testGames.TestSectionFragment
typealias TestSectionPresenter = org.melvorix.slots.feature.testGames.TestSectionPresenter
