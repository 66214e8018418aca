package org.melvorix.slots.util.analytics

/** Firebase events, as the older start screens name [FirebaseHelper]. */
typealias Analytics = FirebaseHelper
