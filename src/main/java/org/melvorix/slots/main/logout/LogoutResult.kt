package org.melvorix.slots.main.logout

/** The older name of the server logout answer, as the older profile presenter reads it. */
typealias LogoutResult = LogoutResponse
