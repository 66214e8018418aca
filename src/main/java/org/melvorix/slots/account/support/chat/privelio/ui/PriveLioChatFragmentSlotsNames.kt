package org.melvorix.slots.account.support.chat.privelio.ui

import android.app.Activity
import android.view.View
import androidx.annotation.StringRes
import app.chat.message.ChatMessageItem
import app.chat.message.TextMessageItem
import app.gallery.GalleryImage
import app.support.SupportComponent
import app.support.SupportComponentProvider
import chatui.ChatMessagesAdapter
import chatui.ImagePagerAdapter
import com.garretia.privelio.presentation.ChoiceFileDialog
import com.ralverex.testsupplib.data.models.message.MessageMediaFile
import com.ralverex.testsupplib.data.models.message.MessageMediaImage
import com.ralverex.testsupplib.data.models.storage.result.File as StorageFile
import com.tbruyelle.rxpermissions2.RxPermissions
import managers.SuppLibImageManager
import mvp.findRouter
import org.melvorix.slots.account.support.chat.privelio.presenters.PriveLioChatPresenterSlots
import org.melvorix.slots.common.ContactsScreen
import org.melvorix.slots.common.dialogs.MessageDialog
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.ui_common.utils.SnackbarUtils
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.viewcomponents.layouts.frame.ProgressBarWithSendClock
import java.io.File
import org.melvorix.slots.feature.support.chat.privelio.presentation.PriveLioChatFragmentSlots as SupportChatFragment

/*
 * The names the older support chat screen calls, over the presenter, adapters and views the tree
 * has for them.
 */

// Injection: the application's support component builds the chat presenter (with the chat facade
// it needs) for the newer chat screen; this screen gets that presenter and image loader.

internal fun SupportComponentProvider.supportComponent(): ChatFragmentInjector = ChatFragmentInjector(getComponent())

internal class ChatFragmentInjector(private val component: SupportComponent) {

    fun inject(fragment: PriveLioChatFragmentSlots) {
        val newer = SupportChatFragment()
        component.injectPriveLioChatFragment(newer)
        fragment.presenterLazy = dagger.Lazy {
            newer.priveLioChatPresenterSlotsFactory.createPresenter(fragment.findRouter())
        }
        fragment.priveLioImageManager = SuppLibImageManager(newer.priveLioImageManager)
    }
}

// The presenter under the screen's names.

internal fun PriveLioChatPresenterSlots.downloadImage(image: MessageMediaImage, directory: File) =
    saveImageDelayed(image, directory)

internal fun PriveLioChatPresenterSlots.downloadFile(file: MessageMediaFile, directory: File) =
    saveMedia(file, directory)

internal fun PriveLioChatPresenterSlots.onInputTextChanged(text: String) = onInputChanged(text)

internal fun PriveLioChatPresenterSlots.saveInputText(text: String) = onInputChanged(text)

internal fun PriveLioChatPresenterSlots.onMessageShown(messageId: Long) = markMessagesRead(messageId)

internal fun PriveLioChatPresenterSlots.onAttachClick(rxPermissions: RxPermissions) =
    requestStoragePermission(rxPermissions)

/** A text goes out as a message; an image or file is uploaded. */
internal fun PriveLioChatPresenterSlots.sendMessage(message: ChatMessageItem) = resendMessage(message)

internal fun PriveLioChatPresenterSlots.onHelpClick() = openHelpScreen()

/** The support contacts, on the older screens' router (the one the presenter navigates on). */
internal fun PriveLioChatPresenterSlots.openContacts() =
    ApplicationLoader.instance.appComponent.appModule().router.navigateTo(ContactsScreen())

internal fun PriveLioChatPresenterSlots.onFragmentStop() = releaseRequests()

internal fun PriveLioChatPresenterSlots.onImageUploaded() = decrementUploads()

// The chat list adapter under the screen's names (the list is newest first).

internal fun ChatMessagesAdapter.addItem(message: ChatMessageItem) = addItemToTop(message)

internal fun ChatMessagesAdapter.removeMessage(message: ChatMessageItem) = removeItem(message)

internal fun ChatMessagesAdapter.updateMessage(message: ChatMessageItem) = notifyMessageChanged(message)

internal fun ChatMessagesAdapter.setFileDownloaded(file: StorageFile, localFile: File) =
    setFileLocalPath(file, localFile)

internal fun ChatMessagesAdapter.setFileUploaded(file: StorageFile) = addFileMessage(file)

internal fun ChatMessagesAdapter.clear() = clearItems()

internal fun ChatMessagesAdapter.update(messages: List<ChatMessageItem>) = setMessages(messages)

internal fun ChatMessagesAdapter.markImageUploaded(uri: String) = updateImageProgressByUri(uri)

/** Runs [action] when no element of [list] matches [predicate]. */
internal inline fun <E> runIfMissing(list: List<E>, predicate: (E) -> Boolean, action: () -> Unit) {
    if (list.none(predicate)) action()
}

/** The day header's label. */
internal val TextMessageItem.date: String
    get() = text

internal fun ImagePagerAdapter.getSelectedItems(): List<GalleryImage> = selectedImages

internal fun GalleryImage.toUri() = imageUri

internal fun ChoiceFileDialog.getBehavior() = getBottomSheetBehavior()

internal fun MessageDialog.Companion.tag(): String = tag

internal fun SnackbarUtils.show(activity: Activity, @StringRes textResId: Int) =
    showSnackbarRes(activity, textResId)

internal fun ProgressBarWithSendClock.startProgress() = startProgressAnimation()

internal var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) = setVisibleOrGone(value)

/** The tag key under which a text message row keeps its item. */
internal fun chat.ChatMessageViewHolder.Companion.tagKey(): Int = ChatMessagesAdapter.item_model_id
