/*
 * Declares the commands the chat presenter sends to its screen: connection results, dialogs,
 * messages, consultant info, and file upload and download progress.
 */
package org.melvorix.slots.account.support.chat.privelio.views

import com.ralverex.testsupplib.data.models.storage.result.File
import com.melvorix.moxy.views.BaseNewView
import com.melvorix.onexsupport.privelio.data.BasePrivelioMessage
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Methods without their own annotation use AddToEndSingleStrategy, so the latest call of each is
 * kept and replayed to a newly attached view.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface PriveLioChatView : BaseNewView {

    fun connectSuccessful()
    fun showExitDialog()
    fun setEmptyViewMessage(message: String?)
    fun addMessage(baseMessage: BasePrivelioMessage?)
    fun showConsultant(message: String?)
    fun showDownloadImage(file: File?, imageFile: java.io.File?)
    fun startUploadFile(file: File?)
    fun setFileUploadProgress(file: File?, progress: Int)

    fun showLastMessage(messages: List<BasePrivelioMessage>?)

    fun connectError(message: String?)
    fun endUpload(file: File?)
    fun startImageUpload(file: File?, imageFile: java.io.File?)
    fun setupEmptyMessages(show: Boolean)
}
