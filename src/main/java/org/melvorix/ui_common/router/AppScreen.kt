package org.melvorix.ui_common.router

import navigation2.FragmentScreen

/**
 * Screen whose isAuthRequired tells AuthGuardRouter whether to guard it.
 */
abstract class AppScreen : FragmentScreen {
    abstract fun isAuthRequired(): Boolean
}
