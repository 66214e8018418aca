package org.melvorix.slots.feature.support.chat.privelio.presentation

import android.net.Uri
import app.chat.message.ChatMessageItem
import app.chat.message.MessageOnlyItem
import app.chat.message.TextMessageItem
import com.ralverex.testsupplib.data.models.storage.result.File
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The support chat view that PriveLioChatView$$State replays (its methods and strategies).
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface PriveLioChatView : MvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideClock()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openContacts(contactType: Int)

    fun startUploadFile(file: File)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideBan()

    fun showConsultantMessages(message: ChatMessageItem)

    fun showConsultant(consultant: String)

    fun showExitDialog()

    fun showRatingMenu(visible: Boolean)

    fun connectError()

    fun connectSuccessful()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showBan(reason: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onHelloForEmptyDialog(hello: TextMessageItem, details: MessageOnlyItem)

    fun showMessages(messages: List<ChatMessageItem>)

    fun showErrorIcon()

    fun changeTimeText()

    fun hideTime()

    fun setDialogData(dialogTitle: String, dialogType: Short?)

    fun showDownloadImage(file: File, imageFile: java.io.File)

    fun hideEmptyMessages()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showClock()

    fun showServerError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onError(error: Throwable)

    fun addMessage(message: ChatMessageItem)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun sendImageByUri(uri: Uri)

    fun clearJobs()

    fun showFile()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError(hasError: Boolean)

    fun showEmptyMessages()

    fun showTime(time: String)

    fun showPermissionViews()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSnackbarError()

    fun hideServerError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openFile(file: java.io.File, name: String)
}
