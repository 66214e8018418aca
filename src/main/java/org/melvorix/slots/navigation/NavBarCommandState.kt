/*
 * Value pairing the current nav-bar tab with an animation flag.
 */
package org.melvorix.slots.navigation

class NavBarCommandState(val screenType: NavigationScreen, private val animated: Boolean)
