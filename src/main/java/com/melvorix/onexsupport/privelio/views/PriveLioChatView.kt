/*
 * Declares the commands a presenter sends to a chat screen through Moxy, covering bans, time
 * display, the message list, camera and permission states, file and image uploads, connection
 * results and dialogs.
 */
package com.melvorix.onexsupport.privelio.views

import com.ralverex.testsupplib.data.models.storage.result.File
import com.melvorix.moxy.views.BaseNewView
import com.melvorix.onexsupport.privelio.data.BasePrivelioMessage
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Each call replaces any earlier queued call of the same method, so a view that reattaches gets
 * only the latest state of each command.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface PriveLioChatView : BaseNewView {
    fun hideBan()
    fun hideClock()
    fun hideEmptyMessages()
    fun hideTime()
    fun showBan(title: String)
    fun showServerError()
    fun showCamera(title: String)
    /**
     * Two different File types are paired here: the result model from the support library and a
     * local java.io.File for the image.
     */
    fun showDownloadImage(file: File, imageFile: java.io.File)
    fun showEmptyMessages()
    fun showErrorIcon()
    fun showExitDialog()
    fun showFile()
    fun changeTimeText()
    fun showPermissionCamera(granted: Boolean)
    fun showPermissionViews(granted: Boolean)
    fun showTime(time: String)
    fun startImageUpload(file: File, imageFile: java.io.File)
    fun startUploadFile(file: File)
    fun setFileUploadProgress(file: File, progress: Int)
    fun endUpload(file: File)
    fun showRatingMenu()
    fun showMessages(messages: List<BasePrivelioMessage>)
    fun addMessage(message: BasePrivelioMessage)
    fun showConsultantMessages(message: BasePrivelioMessage)
    fun connectSuccessful()
    fun connectError()

    /**
     * These three are run once and then dropped, so a view that reattaches does not repeat the
     * error, the file opening or the contacts opening.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError(hasError: Boolean)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openFile(file: java.io.File, name: String)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openContacts(position: Int)
}
