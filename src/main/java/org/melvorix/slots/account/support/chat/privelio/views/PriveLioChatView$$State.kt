/*
 * Moxy view state for the chat screen: the presenter calls these methods instead of the view, and
 * each call wraps its arguments in a command, records it in viewCommands, forwards it to every
 * attached view, then lets the command's strategy finish. The recorded commands are what Moxy
 * replays to a view that attaches later, for example after recreation. Almost every command uses
 * AddToEndSingleStrategy, keyed by its method-name tag, so only the latest call per method is
 * kept; showError alone uses OneExecutionStateStrategy.
 */
package org.melvorix.slots.account.support.chat.privelio.views

import com.ralverex.testsupplib.data.models.storage.result.File
import com.melvorix.onexsupport.privelio.data.BasePrivelioMessage
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements PriveLioChatView itself so it can stand in for the real view; views holds whatever
 * views Moxy has currently attached, which may be none.
 */
open class `PriveLioChatView$$State` : MvpViewState<PriveLioChatView>(), PriveLioChatView {
    override fun showProgress(visible: Boolean) {
        val command = ShowWaitDialogCommand(visible)
        // beforeApply must run before the hasNotView check so the command is kept in the queue
        // even when no view is attached, and can be replayed on attach.
        viewCommands.beforeApply(command)

        // With no view attached the call returns after queueing and afterApply is skipped, so the
        // command stays pending.
        if (hasNotView()) return

        // Every attached view receives the same call in turn.
        for (it in views) {
            it.showProgress(visible)
        }

        // afterApply lets the strategy drop the command once views have received it;
        // AddToEndSingleStrategy keeps it for replay.
        viewCommands.afterApply(command)
    }

    override fun connectSuccessful() {
        val command = ConnectSuccessfulCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.connectSuccessful()
        }

        viewCommands.afterApply(command)
    }

    override fun showExitDialog() {
        val command = ShowExitDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.showExitDialog()
        }

        viewCommands.afterApply(command)
    }

    override fun setEmptyViewMessage(message: String?) {
        val command = SetEmptyViewMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.setEmptyViewMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * All addMessage calls share one tag, so adding messages A then B while detached leaves only B
     * queued, and a view attaching later replays just the last message.
     */
    override fun addMessage(baseMessage: BasePrivelioMessage?) {
        val command = AddMessageCommand(baseMessage)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.addMessage(baseMessage)
        }

        viewCommands.afterApply(command)
    }

    override fun showConsultant(message: String?) {
        val command = ShowConsultantCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.showConsultant(message)
        }

        viewCommands.afterApply(command)
    }

    override fun showDownloadImage(file: File?, imageFile: java.io.File?) {
        val command = ShowDownloadImageCommand(file, imageFile)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.showDownloadImage(file, imageFile)
        }

        viewCommands.afterApply(command)
    }

    override fun startUploadFile(file: File?) {
        val command = StartUploadFileCommand(file)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.startUploadFile(file)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Progress values 10, 50 and then 90 replace one another under the same tag, so a reattached
     * view sees only 90. Calls for different files also replace each other, because the tag
     * ignores the file.
     */
    override fun setFileUploadProgress(file: File?, progress: Int) {
        val command = SetFileUploadProgressCommand(file, progress)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.setFileUploadProgress(file, progress)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The list may be null and is passed through unchanged; a later call replaces the queued one.
     */
    override fun showLastMessage(messages: List<BasePrivelioMessage>?) {
        val command = ShowLastMessageCommand(messages)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.showLastMessage(messages)
        }

        viewCommands.afterApply(command)
    }

    override fun connectError(message: String?) {
        val command = ConnectErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.connectError(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Unlike the other commands here, this one is one-shot. Once a view has received it,
     * afterApply removes it, so the error is not shown again on reattach. If no view is attached,
     * it waits and runs once on the next attach.
     */
    override fun showError(throwable: Throwable) {
        val command = OnErrorCommand(throwable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.showError(throwable)
        }

        viewCommands.afterApply(command)
    }

    override fun endUpload(file: File?) {
        val command = EndUploadCommand(file)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.endUpload(file)
        }

        viewCommands.afterApply(command)
    }

    override fun startImageUpload(file: File?, imageFile: java.io.File?) {
        val command = StartImageUploadCommand(file, imageFile)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.startImageUpload(file, imageFile)
        }

        viewCommands.afterApply(command)
    }

    override fun setupEmptyMessages(show: Boolean) {
        val command = SetupEmptyMessagesCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.setupEmptyMessages(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The class name differs from the method, but AddToEndSingleStrategy matches on the tag
     * "showProgress", so this command still replaces earlier progress commands.
     */
    inner class ShowWaitDialogCommand(val visible: Boolean) : ViewCommand<PriveLioChatView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.showProgress(visible)
        }
    }

    inner class OnErrorCommand(val throwable: Throwable) : ViewCommand<PriveLioChatView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.showError(throwable)
        }
    }

    inner class SetEmptyViewMessageCommand(val message: String?) : ViewCommand<PriveLioChatView>("setEmptyViewMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.setEmptyViewMessage(message)
        }
    }

    inner class ShowExitDialogCommand : ViewCommand<PriveLioChatView>("showExitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.showExitDialog()
        }
    }

    /**
     * Its tag differs from startUploadFile's, so a queued start and a queued end do not replace
     * each other; both replay, in the order they were last called.
     */
    inner class EndUploadCommand(val file: File?) : ViewCommand<PriveLioChatView>("endUpload", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.endUpload(file)
        }
    }

    inner class StartImageUploadCommand(val file: File?, val imageFile: java.io.File?) : ViewCommand<PriveLioChatView>("startImageUpload", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.startImageUpload(file, imageFile)
        }
    }

    inner class StartUploadFileCommand(val file: File?) : ViewCommand<PriveLioChatView>("startUploadFile", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.startUploadFile(file)
        }
    }

    inner class SetFileUploadProgressCommand(val file: File?, val progress: Int) : ViewCommand<PriveLioChatView>("setFileUploadProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.setFileUploadProgress(file, progress)
        }
    }

    inner class ShowDownloadImageCommand(val file: File?, val imageFile: java.io.File?) : ViewCommand<PriveLioChatView>("showDownloadImage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.showDownloadImage(file, imageFile)
        }
    }

    inner class SetupEmptyMessagesCommand(val show: Boolean) : ViewCommand<PriveLioChatView>("setupEmptyMessages", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.setupEmptyMessages(show)
        }
    }

    inner class ConnectSuccessfulCommand : ViewCommand<PriveLioChatView>("connectSuccessful", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.connectSuccessful()
        }
    }

    inner class AddMessageCommand(val baseMessage: BasePrivelioMessage?) : ViewCommand<PriveLioChatView>("addMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.addMessage(baseMessage)
        }
    }

    /**
     * Holds the list reference as given, so a replayed view receives the same list object.
     */
    inner class ShowLastMessageCommand(val messages: List<BasePrivelioMessage>?) : ViewCommand<PriveLioChatView>("showLastMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.showLastMessage(messages)
        }
    }

    inner class ShowConsultantCommand(val message: String?) : ViewCommand<PriveLioChatView>("showConsultant", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.showConsultant(message)
        }
    }

    /**
     * The connection error text is kept and replayed to any view that attaches later, until the
     * next connectError call replaces it; connectSuccessful has its own tag and does not clear it.
     */
    inner class ConnectErrorCommand(val message: String?) : ViewCommand<PriveLioChatView>("connectError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriveLioChatView) {
            view.connectError(message)
        }
    }
}
