package views

import android.net.Uri
import app.chat.message.ChatMessageItem
import app.chat.message.MessageOnlyItem
import app.chat.message.TextMessageItem
import com.melvorix.moxy.views.BaseNewView
import com.ralverex.testsupplib.data.models.storage.result.File
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The view of the older support chat (PriveLioChatPresenterSlots). The first part holds what the
 * presenter calls; where the older chat screen has its own method for it, the call hands on to
 * that method. The second part is the older screen's own vocabulary; a screen that lacks a method
 * of it ignores the call. Chat items are those of app.chat.message (position = date in seconds,
 * TextMessageItem = day header, MessageOnlyItem = text message).
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface PriveLioChatView : BaseNewView {

    // What the presenter calls.

    /** true: the chat server cannot be reached; false: the chat shows again. */
    fun showError(hasError: Boolean) {
        if (hasError) showServerError() else showChat()
    }

    fun showProgress() = showLoading()

    fun hideProgress() = setLoading(false)

    fun hideLoading() = showMainContent()

    fun clearMessages() = clearAdapter()

    fun showMessages(messages: List<ChatMessageItem>) = updateMessages(messages)

    fun showNewMessagesIndicator(show: Boolean) {}

    fun refreshChat() {}

    fun addMessage(message: ChatMessageItem)

    fun hideTimer() = hideOperatorTime()

    fun showFileDownload(file: File, localFile: java.io.File) = onFileDownloaded(file, localFile)

    /** [bundle] is the app id that names the FileProvider. */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openDownloadedFile(localFile: java.io.File, bundle: String) = openFile(localFile, bundle)

    /** A file of the chat starts to download. */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openFile(file: File) {}

    /** The consultant's name. */
    fun showUsername(username: String) = setConsultantName(username)

    /** The ban is over. */
    fun showBanned() = showMainLayout()

    fun showConflict() = showRequestError()

    fun showConnecting() = showLoading()

    /** The consultant's expected answer time has run out. */
    fun changeTimeText() = showOperatorWillRespond()

    /** The time left until the consultant is expected to answer. */
    fun showTimerText(time: String) = showOperatorSlowDown(time)

    fun showEmptyChat()

    /** The day header and the consultant's greeting of an empty dialog. */
    fun showGreeting(day: TextMessageItem, greeting: MessageOnlyItem?) = insertDayMessage(day, greeting)

    fun markUnread(message: ChatMessageItem) {}

    /** The time left of a ban. */
    fun showCountdownText(time: String) = showBan(time)

    fun showInfo(info: String) {}

    fun clearChat() = clearAdapter()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCloseFailed() = showRequestError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCloseResult(comment: String, rate: Short) = onRatingReceived(comment, rate)

    /** A picked file or image is sent. */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showUploadPreview(uri: Uri) = startImageUpload(uri)

    fun showChat()

    /** Storage permission refused: the screen asks for it. */
    fun hideChat() = showPermissionDialog()

    fun resetView() = showMainLayout()

    // The older chat screen's own methods.

    fun setLoading(isLoading: Boolean) {}

    fun showLoading() {}

    fun showPermissionDialog() {}

    fun onHelpClick(helpId: Int) {}

    fun cancelUploadJobs() {}

    fun hideEmptyView() {}

    fun showMainLayout() {}

    fun updateMessage(message: ChatMessageItem) {}

    fun onFileDownloaded(file: File, localFile: java.io.File) {}

    fun onFileUploaded(file: File) {}

    fun clearAdapter() {}

    fun hideOperatorTime() {}

    fun showServerError() {}

    fun showMainContent() {}

    fun showConnectionError() {}

    fun setRatingVisible(visible: Boolean) {}

    fun onRatingReceived(comment: String, rate: Short?) {}

    fun showRequestError() {}

    fun showImagesBottomSheet() {}

    fun showOperatorWillRespond() {}

    fun showOperatorSlowDown(time: String) {}

    fun insertDayMessage(dayMessage: TextMessageItem, textMessage: MessageOnlyItem?) {}

    fun updateMessages(messages: List<ChatMessageItem>) {}

    fun setConsultantName(consultantName: String) {}

    fun showBan(time: String) {}

    fun openFile(localFile: java.io.File, bundle: String) {}

    fun onMessageSendStart() {}

    fun startImageUpload(file: Uri) {}

    fun showExitDialog() {}
}
