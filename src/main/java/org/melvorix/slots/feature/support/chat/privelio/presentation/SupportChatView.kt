/*
 * Contract that the support chat screen implements so its presenter can drive messages, input,
 * send state, connection status and file transfers. Moxy records each command by its strategy. The
 * interface default, AddToEndSingleStrategy, keeps only the latest call of each method and replays
 * it when a view reattaches. Methods marked OneExecutionStateStrategy, such as errors, progress,
 * scrolling and keyboard hiding, run once and are not replayed.
 */
package org.melvorix.slots.feature.support.chat.privelio.presentation

import android.net.Uri
import com.ralverex.testsupplib.data.models.storage.result.File
import app.chat.message.ChatMessageItem
import app.chat.message.MessageOnlyItem
import app.chat.message.TextMessageItem
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import welmetec.WelmeTecMvpView

@StateStrategyType(AddToEndSingleStrategy::class)
interface SupportChatView : WelmeTecMvpView {

    /**
     * This runs only once, so a recreated view does not show the same error again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError(error: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPermissionRequest()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showProgress(percentage: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setRefreshing(isRefreshing: Boolean)

    fun showRetry()

    fun hideRetry()

    /**
     * Only the last call of each method is replayed, so a reattached view gets the last full list
     * plus only the latest message passed to addMessage.
     */
    fun showMessages(messages: List<ChatMessageItem>)

    fun showMessage(message: ChatMessageItem)

    fun addMessage(message: ChatMessageItem)

    fun clearMessages()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun clearInput()

    fun showTitle(consultantName: String)

    fun setSendEnabled(enabled: Boolean)

    fun showSendButton()

    fun hideSendButton()

    /**
     * The preview runs once, so it does not reopen after the screen is recreated.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showImagePreview(file: Uri)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun scrollToEnd()

    fun showEmptyView()

    fun showChooseView()

    fun hideChooseView()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showFileMessage(textMessage: TextMessageItem, messageOnly: MessageOnlyItem?)

    fun showConnecting()

    fun showNoConnection()

    fun hideProgress()

    fun showEmptyChat()

    fun hideEmptyChat()

    fun showHint(hint: String)

    fun showUploadStatus(name: String, status: Short?)

    fun showFileSent(sentFile: File)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideKeyboard()

    /**
     * fileName is the chat library's storage File model and msg is the local java.io.File.
     */
    fun showFileDownloaded(fileName: File, msg: java.io.File)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showFileSaved(msg: java.io.File, sent: String)
}
