package tickets

/** The tickets interactor under the name the lottery item presenter takes (its _Factory passes it). */
typealias FilterHistoryInteractor = org.melvorix.slots.tickets.TicketsInteractor

/** The user's tickets of a lottery, as TicketsInteractor.getTable returns them. */
typealias TableResults = org.melvorix.slots.tickets.Tickets
