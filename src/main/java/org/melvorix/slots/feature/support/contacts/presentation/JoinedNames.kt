package org.melvorix.slots.feature.support.contacts.presentation

// The current screens name these classes here; they stand in the older twin (or another
// feature package) under the same simple name, so the names are joined to those classes.

typealias ContactsFragment = org.melvorix.slots.account.support.contacts.ContactsFragment
typealias ContactsPresenter = org.melvorix.slots.account.support.contacts.ContactsPresenter
