/*
 * Base for router screens, each stating whether OneXRouter should check login first.
 */
package org.melvorix.ui_common.router

import ru.terrakok.cicerone.android.support.SupportAppScreen

abstract class OneXScreen: SupportAppScreen() {
    abstract fun requiresAuth(): Boolean

}
