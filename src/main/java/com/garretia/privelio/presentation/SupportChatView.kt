/*
 * Moxy view contract for the support chat screen, through which a presenter drives the UI while
 * Moxy's view state records each call. The interface default, AddToEndSingleStrategy, keeps only
 * the latest call of each method and replays it when a view attaches. Methods marked
 * OneExecutionStateStrategy run once on the attached view and are not replayed after recreation.
 * That keeps one-off events such as result codes, shown URIs, status and message text, loading,
 * retry and the choice prompt from repeating.
 */
package com.garretia.privelio.presentation

import android.net.Uri
import com.ralverex.testsupplib.data.models.storage.result.File
import welmetec.WelmeTecMvpView
import app.chat.message.ChatMessageItem
import app.chat.message.MessageOnlyItem
import app.chat.message.TextMessageItem
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface SupportChatView : WelmeTecMvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onResultCode(resultCode: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setLoading(visible: Boolean)

    /**
     * Unlike onFileLoaded and the first parameter of onFileReady, this takes a java.io.File rather
     * than the imported storage-result File.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onFileSent(file: java.io.File, senderMessageId: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onShowUri(uri: Uri)

    /**
     * The first parameter is the imported storage-result File and the second is a java.io.File.
     */
    fun onFileReady(file: File, senderMessageId: java.io.File)

    fun onFileLoaded(file: File)

    fun onShowText(text: String)

    fun setInputEnabled(visible: Boolean)

    fun onRefresh()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onShowStatus(from: Short, u: Boolean, system: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onShowMessage(text: String)

    fun onHideSend()

    fun onShowSend()

    fun onHideKeyboard()

    fun onShowKeyboard()

    fun onShowDialog()

    fun onHideDialog()

    fun onShowEmpty()

    fun onHideEmpty()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onHideContent()

    fun onShowError()

    fun onHideProgress()

    fun onShowProgress()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onShowLoading()

    fun onHideRetry()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onShowRetry()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onShowChoice(text: TextMessageItem, file: MessageOnlyItem)

    fun onShowPicker()

    fun onItemAdded(item: ChatMessageItem)

    fun onItemSelected(item: ChatMessageItem)

    fun showItems(items: List<ChatMessageItem>)

    fun onShowTitle(system: String)

    fun onClose()
}
