package org.melvorix.slots.common

/** Posted by the older start presenter when its splash has ended. */
class SplashFinishedEvent(val finished: Boolean)
