package org.melvorix.slots.feature.support.callback.presentation.history

// The current screens name these classes here; they stand in the older twin (or another
// feature package) under the same simple name, so the names are joined to those classes.

typealias SupportCallbackHistoryPresenter = org.melvorix.slots.account.support.callback.presenters.SupportCallbackHistoryPresenter
