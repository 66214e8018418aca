package org.melvorix.slots.common

/*
 * The places the old phone activation presenter (profile.main.activation.sms) opens, under its
 * names, over the old-set screens in the places where the newer activation presenter (feature
 * ActivationBySmsPresenter) opens navigation.AppScreens LoginScreen, SecurityScreen, ProfileScreen
 * and ChangePasswordScreen.
 */

/** The sign-in screen, with the activated account's id and password once they are known. */
typealias ChangePasswordScreen = AppScreens.LoginFragmentScreen

/** The security settings the activation returns to when it is done. */
typealias FinishActivationScreen = SecurityFragmentScreen

/** The profile the activation returns to once a code was sent. */
typealias ResendCodeScreen = ProfileFragmentScreen

/** The password change, when the server rejects the old password. */
typealias PasswordIncorrectScreen = ChangePasswordFragmentScreen
