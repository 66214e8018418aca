/*
 * Contract for reacting to failures: the two handle methods take a throwable, and the other
 * methods are the reactions an implementation can choose.
 */
package org.melvorix.ui_common.utils

/**
 * Обработчик исключений.
 */
interface ErrorHandler {

    fun logout()

    /**
     * Пользователь не подтвердил Правила сервиса.
     */
    fun showConfirmRules()

    fun showLocked(locked: Boolean)

    fun showSessionWarning()

    fun showSessionTimeEnd(message: String)

    fun handleError(throwable: Throwable)

    fun handleErrorWithCallback(throwable: Throwable, callback: ((Throwable) -> Unit)?)

    fun reboot()
}
