package org.melvorix.slots.common

/** The login form for an account and its password (a one-click registration result), as the older start screens name it. */
typealias ShowLoginInfo = AppScreens.LoginFragmentScreen

typealias LoginScreen = AppScreens.LoginFragmentScreen
