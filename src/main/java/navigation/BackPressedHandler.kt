package navigation

/** The older import name of the screen back-press hook (true when the screen handled it). */
typealias BackPressedHandler = com.melvorix.moxy.OnBackPressed
