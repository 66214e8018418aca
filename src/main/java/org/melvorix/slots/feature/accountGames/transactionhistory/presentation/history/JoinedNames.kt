package org.melvorix.slots.feature.accountGames.transactionhistory.presentation.history

// The current screens name these classes here; they stand in the older twin (or another
// feature package) under the same simple name, so the names are joined to those classes.

typealias TransactionHistoryFragment = org.melvorix.slots.feature.transactionhistory.presentation.history.TransactionHistoryFragment
