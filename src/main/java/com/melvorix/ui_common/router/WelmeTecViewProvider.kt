package com.melvorix.ui_common.router

/**
 * Joins this package's provider with the moxy provider of the same name into one view contract for
 * locking, counts, visibility, progress, empty state and messages.
 */
interface WelmeTecViewProvider : WelmeTecProvider,
    com.melvorix.moxy.views.WelmeTecProvider {

    fun setLocked(locked: Int)

    fun showCount(count: Int)

    fun setVisibility(visibility: Int)

    fun showProgress()

    fun hideProgress()

    override fun showMessage(message: String)

    fun showEmpty()

    fun hideContent()
}
