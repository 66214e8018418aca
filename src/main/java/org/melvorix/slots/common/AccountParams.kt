package org.melvorix.slots.common

/**
 * The older name of the login screen, optionally filled with the credentials of a just-activated
 * account (the newer activation screen opens LoginScreen(id, password) the same way).
 */
typealias AccountParams = AppScreens.LoginFragmentScreen
