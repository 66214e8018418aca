package org.melvorix.slots.common

/**
 * The screen a signed-out player is sent to from the promo games list when a promo game needs an
 * account (PromoGamesFragment, login button of the registration dialog): the login screen, as the
 * newer promo games screen opens it (BalancePresenter.openLoginScreen -> AppScreens.LoginScreen).
 */
typealias DefaultScreen = AppScreens.LoginFragmentScreen
