package backpress

/** The older name of the screen back-press hook (true when the screen handled it). */
typealias BackPressedHandler = com.melvorix.moxy.OnBackPressed

typealias OnBackPressedHandler = com.melvorix.moxy.OnBackPressed
