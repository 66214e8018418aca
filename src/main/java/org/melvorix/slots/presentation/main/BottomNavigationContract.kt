package org.melvorix.slots.presentation.main

/**
 * The bottom bar of tabs that MainActivity finds as R.id.bottom_navigation.
 */
interface BottomNavigationContract {

    /** Highlights the tab without reporting it to the listener. */
    fun setSelectedPosition(position: MainTab)

    /** Receives each tab the user taps. */
    fun setOnItemSelectedListener(onItemSelectedListener: (MainTab) -> Unit)

    /**
     * Shows or clears the notification mark of the bar; a bar without one ignores it.
     */
    fun setupIconNotification(clear: Boolean) {}
}
