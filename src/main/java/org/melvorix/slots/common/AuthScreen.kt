package org.melvorix.slots.common

/** The login screen, under the name the games promo shop presenter opens it by. */
typealias AuthScreen = AppScreens.LoginFragmentScreen
