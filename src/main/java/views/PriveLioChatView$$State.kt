package views

import android.net.Uri
import app.chat.message.ChatMessageItem
import app.chat.message.MessageOnlyItem
import app.chat.message.TextMessageItem
import com.ralverex.testsupplib.data.models.storage.result.File
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Moxy view state of PriveLioChatView: each call is kept as a command by its strategy and replayed to a
 * view that attaches later.
 */
class `PriveLioChatView$$State` : MvpViewState<PriveLioChatView>(), PriveLioChatView {

    override fun showProgress(show: Boolean) {
        val command: ViewCommand<PriveLioChatView> = ShowProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress(show)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(throwable: Throwable) {
        val command: ViewCommand<PriveLioChatView> = ShowErrorCommand(throwable)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(throwable)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(hasError: Boolean) {
        val command: ViewCommand<PriveLioChatView> = ShowError1Command(hasError)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(hasError)
        }

        viewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command: ViewCommand<PriveLioChatView> = ShowProgress1Command()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command: ViewCommand<PriveLioChatView> = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun hideLoading() {
        val command: ViewCommand<PriveLioChatView> = HideLoadingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideLoading()
        }

        viewCommands.afterApply(command)
    }

    override fun clearMessages() {
        val command: ViewCommand<PriveLioChatView> = ClearMessagesCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.clearMessages()
        }

        viewCommands.afterApply(command)
    }

    override fun showMessages(messages: List<ChatMessageItem>) {
        val command: ViewCommand<PriveLioChatView> = ShowMessagesCommand(messages)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMessages(messages)
        }

        viewCommands.afterApply(command)
    }

    override fun showNewMessagesIndicator(show: Boolean) {
        val command: ViewCommand<PriveLioChatView> = ShowNewMessagesIndicatorCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showNewMessagesIndicator(show)
        }

        viewCommands.afterApply(command)
    }

    override fun refreshChat() {
        val command: ViewCommand<PriveLioChatView> = RefreshChatCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.refreshChat()
        }

        viewCommands.afterApply(command)
    }

    override fun addMessage(message: ChatMessageItem) {
        val command: ViewCommand<PriveLioChatView> = AddMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.addMessage(message)
        }

        viewCommands.afterApply(command)
    }

    override fun hideTimer() {
        val command: ViewCommand<PriveLioChatView> = HideTimerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideTimer()
        }

        viewCommands.afterApply(command)
    }

    override fun showFileDownload(file: File, localFile: java.io.File) {
        val command: ViewCommand<PriveLioChatView> = ShowFileDownloadCommand(file, localFile)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showFileDownload(file, localFile)
        }

        viewCommands.afterApply(command)
    }

    override fun openDownloadedFile(localFile: java.io.File, bundle: String) {
        val command: ViewCommand<PriveLioChatView> = OpenDownloadedFileCommand(localFile, bundle)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openDownloadedFile(localFile, bundle)
        }

        viewCommands.afterApply(command)
    }

    override fun openFile(file: File) {
        val command: ViewCommand<PriveLioChatView> = OpenFileCommand(file)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openFile(file)
        }

        viewCommands.afterApply(command)
    }

    override fun showUsername(username: String) {
        val command: ViewCommand<PriveLioChatView> = ShowUsernameCommand(username)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showUsername(username)
        }

        viewCommands.afterApply(command)
    }

    override fun showBanned() {
        val command: ViewCommand<PriveLioChatView> = ShowBannedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showBanned()
        }

        viewCommands.afterApply(command)
    }

    override fun showConflict() {
        val command: ViewCommand<PriveLioChatView> = ShowConflictCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showConflict()
        }

        viewCommands.afterApply(command)
    }

    override fun showConnecting() {
        val command: ViewCommand<PriveLioChatView> = ShowConnectingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showConnecting()
        }

        viewCommands.afterApply(command)
    }

    override fun changeTimeText() {
        val command: ViewCommand<PriveLioChatView> = ChangeTimeTextCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.changeTimeText()
        }

        viewCommands.afterApply(command)
    }

    override fun showTimerText(time: String) {
        val command: ViewCommand<PriveLioChatView> = ShowTimerTextCommand(time)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showTimerText(time)
        }

        viewCommands.afterApply(command)
    }

    override fun showEmptyChat() {
        val command: ViewCommand<PriveLioChatView> = ShowEmptyChatCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showEmptyChat()
        }

        viewCommands.afterApply(command)
    }

    override fun showGreeting(day: TextMessageItem, greeting: MessageOnlyItem?) {
        val command: ViewCommand<PriveLioChatView> = ShowGreetingCommand(day, greeting)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showGreeting(day, greeting)
        }

        viewCommands.afterApply(command)
    }

    override fun markUnread(message: ChatMessageItem) {
        val command: ViewCommand<PriveLioChatView> = MarkUnreadCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.markUnread(message)
        }

        viewCommands.afterApply(command)
    }

    override fun showCountdownText(time: String) {
        val command: ViewCommand<PriveLioChatView> = ShowCountdownTextCommand(time)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showCountdownText(time)
        }

        viewCommands.afterApply(command)
    }

    override fun showInfo(info: String) {
        val command: ViewCommand<PriveLioChatView> = ShowInfoCommand(info)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showInfo(info)
        }

        viewCommands.afterApply(command)
    }

    override fun clearChat() {
        val command: ViewCommand<PriveLioChatView> = ClearChatCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.clearChat()
        }

        viewCommands.afterApply(command)
    }

    override fun showCloseFailed() {
        val command: ViewCommand<PriveLioChatView> = ShowCloseFailedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showCloseFailed()
        }

        viewCommands.afterApply(command)
    }

    override fun showCloseResult(comment: String, rate: Short) {
        val command: ViewCommand<PriveLioChatView> = ShowCloseResultCommand(comment, rate)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showCloseResult(comment, rate)
        }

        viewCommands.afterApply(command)
    }

    override fun showUploadPreview(uri: Uri) {
        val command: ViewCommand<PriveLioChatView> = ShowUploadPreviewCommand(uri)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showUploadPreview(uri)
        }

        viewCommands.afterApply(command)
    }

    override fun showChat() {
        val command: ViewCommand<PriveLioChatView> = ShowChatCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showChat()
        }

        viewCommands.afterApply(command)
    }

    override fun hideChat() {
        val command: ViewCommand<PriveLioChatView> = HideChatCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideChat()
        }

        viewCommands.afterApply(command)
    }

    override fun resetView() {
        val command: ViewCommand<PriveLioChatView> = ResetViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.resetView()
        }

        viewCommands.afterApply(command)
    }

    override fun setLoading(isLoading: Boolean) {
        val command: ViewCommand<PriveLioChatView> = SetLoadingCommand(isLoading)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setLoading(isLoading)
        }

        viewCommands.afterApply(command)
    }

    override fun showLoading() {
        val command: ViewCommand<PriveLioChatView> = ShowLoadingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showLoading()
        }

        viewCommands.afterApply(command)
    }

    override fun showPermissionDialog() {
        val command: ViewCommand<PriveLioChatView> = ShowPermissionDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showPermissionDialog()
        }

        viewCommands.afterApply(command)
    }

    override fun onHelpClick(helpId: Int) {
        val command: ViewCommand<PriveLioChatView> = OnHelpClickCommand(helpId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onHelpClick(helpId)
        }

        viewCommands.afterApply(command)
    }

    override fun cancelUploadJobs() {
        val command: ViewCommand<PriveLioChatView> = CancelUploadJobsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.cancelUploadJobs()
        }

        viewCommands.afterApply(command)
    }

    override fun hideEmptyView() {
        val command: ViewCommand<PriveLioChatView> = HideEmptyViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideEmptyView()
        }

        viewCommands.afterApply(command)
    }

    override fun showMainLayout() {
        val command: ViewCommand<PriveLioChatView> = ShowMainLayoutCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMainLayout()
        }

        viewCommands.afterApply(command)
    }

    override fun updateMessage(message: ChatMessageItem) {
        val command: ViewCommand<PriveLioChatView> = UpdateMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.updateMessage(message)
        }

        viewCommands.afterApply(command)
    }

    override fun onFileDownloaded(file: File, localFile: java.io.File) {
        val command: ViewCommand<PriveLioChatView> = OnFileDownloadedCommand(file, localFile)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onFileDownloaded(file, localFile)
        }

        viewCommands.afterApply(command)
    }

    override fun onFileUploaded(file: File) {
        val command: ViewCommand<PriveLioChatView> = OnFileUploadedCommand(file)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onFileUploaded(file)
        }

        viewCommands.afterApply(command)
    }

    override fun clearAdapter() {
        val command: ViewCommand<PriveLioChatView> = ClearAdapterCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.clearAdapter()
        }

        viewCommands.afterApply(command)
    }

    override fun hideOperatorTime() {
        val command: ViewCommand<PriveLioChatView> = HideOperatorTimeCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideOperatorTime()
        }

        viewCommands.afterApply(command)
    }

    override fun showServerError() {
        val command: ViewCommand<PriveLioChatView> = ShowServerErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showServerError()
        }

        viewCommands.afterApply(command)
    }

    override fun showMainContent() {
        val command: ViewCommand<PriveLioChatView> = ShowMainContentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMainContent()
        }

        viewCommands.afterApply(command)
    }

    override fun showConnectionError() {
        val command: ViewCommand<PriveLioChatView> = ShowConnectionErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showConnectionError()
        }

        viewCommands.afterApply(command)
    }

    override fun setRatingVisible(visible: Boolean) {
        val command: ViewCommand<PriveLioChatView> = SetRatingVisibleCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setRatingVisible(visible)
        }

        viewCommands.afterApply(command)
    }

    override fun onRatingReceived(comment: String, rate: Short?) {
        val command: ViewCommand<PriveLioChatView> = OnRatingReceivedCommand(comment, rate)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onRatingReceived(comment, rate)
        }

        viewCommands.afterApply(command)
    }

    override fun showRequestError() {
        val command: ViewCommand<PriveLioChatView> = ShowRequestErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showRequestError()
        }

        viewCommands.afterApply(command)
    }

    override fun showImagesBottomSheet() {
        val command: ViewCommand<PriveLioChatView> = ShowImagesBottomSheetCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showImagesBottomSheet()
        }

        viewCommands.afterApply(command)
    }

    override fun showOperatorWillRespond() {
        val command: ViewCommand<PriveLioChatView> = ShowOperatorWillRespondCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showOperatorWillRespond()
        }

        viewCommands.afterApply(command)
    }

    override fun showOperatorSlowDown(time: String) {
        val command: ViewCommand<PriveLioChatView> = ShowOperatorSlowDownCommand(time)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showOperatorSlowDown(time)
        }

        viewCommands.afterApply(command)
    }

    override fun insertDayMessage(dayMessage: TextMessageItem, textMessage: MessageOnlyItem?) {
        val command: ViewCommand<PriveLioChatView> = InsertDayMessageCommand(dayMessage, textMessage)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.insertDayMessage(dayMessage, textMessage)
        }

        viewCommands.afterApply(command)
    }

    override fun updateMessages(messages: List<ChatMessageItem>) {
        val command: ViewCommand<PriveLioChatView> = UpdateMessagesCommand(messages)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.updateMessages(messages)
        }

        viewCommands.afterApply(command)
    }

    override fun setConsultantName(consultantName: String) {
        val command: ViewCommand<PriveLioChatView> = SetConsultantNameCommand(consultantName)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setConsultantName(consultantName)
        }

        viewCommands.afterApply(command)
    }

    override fun showBan(time: String) {
        val command: ViewCommand<PriveLioChatView> = ShowBanCommand(time)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showBan(time)
        }

        viewCommands.afterApply(command)
    }

    override fun openFile(localFile: java.io.File, bundle: String) {
        val command: ViewCommand<PriveLioChatView> = OpenFile1Command(localFile, bundle)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openFile(localFile, bundle)
        }

        viewCommands.afterApply(command)
    }

    override fun onMessageSendStart() {
        val command: ViewCommand<PriveLioChatView> = OnMessageSendStartCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onMessageSendStart()
        }

        viewCommands.afterApply(command)
    }

    override fun startImageUpload(file: Uri) {
        val command: ViewCommand<PriveLioChatView> = StartImageUploadCommand(file)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.startImageUpload(file)
        }

        viewCommands.afterApply(command)
    }

    override fun showExitDialog() {
        val command: ViewCommand<PriveLioChatView> = ShowExitDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showExitDialog()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand(val show: Boolean) :
            ViewCommand<PriveLioChatView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.showProgress(show)
        }
    }

    inner class ShowErrorCommand(val throwable: Throwable) :
            ViewCommand<PriveLioChatView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.showError(throwable)
        }
    }

    inner class ShowError1Command(val hasError: Boolean) :
            ViewCommand<PriveLioChatView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.showError(hasError)
        }
    }

    inner class ShowProgress1Command() :
            ViewCommand<PriveLioChatView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand() :
            ViewCommand<PriveLioChatView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.hideProgress()
        }
    }

    inner class HideLoadingCommand() :
            ViewCommand<PriveLioChatView>("hideLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.hideLoading()
        }
    }

    inner class ClearMessagesCommand() :
            ViewCommand<PriveLioChatView>("clearMessages", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.clearMessages()
        }
    }

    inner class ShowMessagesCommand(val messages: List<ChatMessageItem>) :
            ViewCommand<PriveLioChatView>("showMessages", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.showMessages(messages)
        }
    }

    inner class ShowNewMessagesIndicatorCommand(val show: Boolean) :
            ViewCommand<PriveLioChatView>("showNewMessagesIndicator", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.showNewMessagesIndicator(show)
        }
    }

    inner class RefreshChatCommand() :
            ViewCommand<PriveLioChatView>("refreshChat", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.refreshChat()
        }
    }

    inner class AddMessageCommand(val message: ChatMessageItem) :
            ViewCommand<PriveLioChatView>("addMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.addMessage(message)
        }
    }

    inner class HideTimerCommand() :
            ViewCommand<PriveLioChatView>("hideTimer", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.hideTimer()
        }
    }

    inner class ShowFileDownloadCommand(val file: File, val localFile: java.io.File) :
            ViewCommand<PriveLioChatView>("showFileDownload", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.showFileDownload(file, localFile)
        }
    }

    inner class OpenDownloadedFileCommand(val localFile: java.io.File, val bundle: String) :
            ViewCommand<PriveLioChatView>("openDownloadedFile", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.openDownloadedFile(localFile, bundle)
        }
    }

    inner class OpenFileCommand(val file: File) :
            ViewCommand<PriveLioChatView>("openFile", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.openFile(file)
        }
    }

    inner class ShowUsernameCommand(val username: String) :
            ViewCommand<PriveLioChatView>("showUsername", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.showUsername(username)
        }
    }

    inner class ShowBannedCommand() :
            ViewCommand<PriveLioChatView>("showBanned", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.showBanned()
        }
    }

    inner class ShowConflictCommand() :
            ViewCommand<PriveLioChatView>("showConflict", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.showConflict()
        }
    }

    inner class ShowConnectingCommand() :
            ViewCommand<PriveLioChatView>("showConnecting", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.showConnecting()
        }
    }

    inner class ChangeTimeTextCommand() :
            ViewCommand<PriveLioChatView>("changeTimeText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.changeTimeText()
        }
    }

    inner class ShowTimerTextCommand(val time: String) :
            ViewCommand<PriveLioChatView>("showTimerText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.showTimerText(time)
        }
    }

    inner class ShowEmptyChatCommand() :
            ViewCommand<PriveLioChatView>("showEmptyChat", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.showEmptyChat()
        }
    }

    inner class ShowGreetingCommand(val day: TextMessageItem, val greeting: MessageOnlyItem?) :
            ViewCommand<PriveLioChatView>("showGreeting", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.showGreeting(day, greeting)
        }
    }

    inner class MarkUnreadCommand(val message: ChatMessageItem) :
            ViewCommand<PriveLioChatView>("markUnread", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.markUnread(message)
        }
    }

    inner class ShowCountdownTextCommand(val time: String) :
            ViewCommand<PriveLioChatView>("showCountdownText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.showCountdownText(time)
        }
    }

    inner class ShowInfoCommand(val info: String) :
            ViewCommand<PriveLioChatView>("showInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.showInfo(info)
        }
    }

    inner class ClearChatCommand() :
            ViewCommand<PriveLioChatView>("clearChat", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.clearChat()
        }
    }

    inner class ShowCloseFailedCommand() :
            ViewCommand<PriveLioChatView>("showCloseFailed", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.showCloseFailed()
        }
    }

    inner class ShowCloseResultCommand(val comment: String, val rate: Short) :
            ViewCommand<PriveLioChatView>("showCloseResult", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.showCloseResult(comment, rate)
        }
    }

    inner class ShowUploadPreviewCommand(val uri: Uri) :
            ViewCommand<PriveLioChatView>("showUploadPreview", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.showUploadPreview(uri)
        }
    }

    inner class ShowChatCommand() :
            ViewCommand<PriveLioChatView>("showChat", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.showChat()
        }
    }

    inner class HideChatCommand() :
            ViewCommand<PriveLioChatView>("hideChat", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.hideChat()
        }
    }

    inner class ResetViewCommand() :
            ViewCommand<PriveLioChatView>("resetView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.resetView()
        }
    }

    inner class SetLoadingCommand(val isLoading: Boolean) :
            ViewCommand<PriveLioChatView>("setLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.setLoading(isLoading)
        }
    }

    inner class ShowLoadingCommand() :
            ViewCommand<PriveLioChatView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.showLoading()
        }
    }

    inner class ShowPermissionDialogCommand() :
            ViewCommand<PriveLioChatView>("showPermissionDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.showPermissionDialog()
        }
    }

    inner class OnHelpClickCommand(val helpId: Int) :
            ViewCommand<PriveLioChatView>("onHelpClick", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.onHelpClick(helpId)
        }
    }

    inner class CancelUploadJobsCommand() :
            ViewCommand<PriveLioChatView>("cancelUploadJobs", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.cancelUploadJobs()
        }
    }

    inner class HideEmptyViewCommand() :
            ViewCommand<PriveLioChatView>("hideEmptyView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.hideEmptyView()
        }
    }

    inner class ShowMainLayoutCommand() :
            ViewCommand<PriveLioChatView>("showMainLayout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.showMainLayout()
        }
    }

    inner class UpdateMessageCommand(val message: ChatMessageItem) :
            ViewCommand<PriveLioChatView>("updateMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.updateMessage(message)
        }
    }

    inner class OnFileDownloadedCommand(val file: File, val localFile: java.io.File) :
            ViewCommand<PriveLioChatView>("onFileDownloaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.onFileDownloaded(file, localFile)
        }
    }

    inner class OnFileUploadedCommand(val file: File) :
            ViewCommand<PriveLioChatView>("onFileUploaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.onFileUploaded(file)
        }
    }

    inner class ClearAdapterCommand() :
            ViewCommand<PriveLioChatView>("clearAdapter", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.clearAdapter()
        }
    }

    inner class HideOperatorTimeCommand() :
            ViewCommand<PriveLioChatView>("hideOperatorTime", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.hideOperatorTime()
        }
    }

    inner class ShowServerErrorCommand() :
            ViewCommand<PriveLioChatView>("showServerError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.showServerError()
        }
    }

    inner class ShowMainContentCommand() :
            ViewCommand<PriveLioChatView>("showMainContent", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.showMainContent()
        }
    }

    inner class ShowConnectionErrorCommand() :
            ViewCommand<PriveLioChatView>("showConnectionError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.showConnectionError()
        }
    }

    inner class SetRatingVisibleCommand(val visible: Boolean) :
            ViewCommand<PriveLioChatView>("setRatingVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.setRatingVisible(visible)
        }
    }

    inner class OnRatingReceivedCommand(val comment: String, val rate: Short?) :
            ViewCommand<PriveLioChatView>("onRatingReceived", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.onRatingReceived(comment, rate)
        }
    }

    inner class ShowRequestErrorCommand() :
            ViewCommand<PriveLioChatView>("showRequestError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.showRequestError()
        }
    }

    inner class ShowImagesBottomSheetCommand() :
            ViewCommand<PriveLioChatView>("showImagesBottomSheet", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.showImagesBottomSheet()
        }
    }

    inner class ShowOperatorWillRespondCommand() :
            ViewCommand<PriveLioChatView>("showOperatorWillRespond", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.showOperatorWillRespond()
        }
    }

    inner class ShowOperatorSlowDownCommand(val time: String) :
            ViewCommand<PriveLioChatView>("showOperatorSlowDown", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.showOperatorSlowDown(time)
        }
    }

    inner class InsertDayMessageCommand(val dayMessage: TextMessageItem, val textMessage: MessageOnlyItem?) :
            ViewCommand<PriveLioChatView>("insertDayMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.insertDayMessage(dayMessage, textMessage)
        }
    }

    inner class UpdateMessagesCommand(val messages: List<ChatMessageItem>) :
            ViewCommand<PriveLioChatView>("updateMessages", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.updateMessages(messages)
        }
    }

    inner class SetConsultantNameCommand(val consultantName: String) :
            ViewCommand<PriveLioChatView>("setConsultantName", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.setConsultantName(consultantName)
        }
    }

    inner class ShowBanCommand(val time: String) :
            ViewCommand<PriveLioChatView>("showBan", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.showBan(time)
        }
    }

    inner class OpenFile1Command(val localFile: java.io.File, val bundle: String) :
            ViewCommand<PriveLioChatView>("openFile", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.openFile(localFile, bundle)
        }
    }

    inner class OnMessageSendStartCommand() :
            ViewCommand<PriveLioChatView>("onMessageSendStart", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.onMessageSendStart()
        }
    }

    inner class StartImageUploadCommand(val file: Uri) :
            ViewCommand<PriveLioChatView>("startImageUpload", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.startImageUpload(file)
        }
    }

    inner class ShowExitDialogCommand() :
            ViewCommand<PriveLioChatView>("showExitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.showExitDialog()
        }
    }
}
