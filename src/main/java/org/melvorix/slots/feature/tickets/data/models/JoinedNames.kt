package org.melvorix.slots.feature.tickets.data.models

// The current screens name these classes here; they stand in the older twin (or another
// feature package) under the same simple name, so the names are joined to those classes.

typealias Ticket = org.melvorix.slots.tickets.Ticket
typealias TicketWinner = org.melvorix.slots.tickets.TicketWinner
typealias WinTableResult = org.melvorix.slots.tickets.WinTableResult
typealias WinTiketsResult = org.melvorix.slots.tickets.WinTiketsResult
