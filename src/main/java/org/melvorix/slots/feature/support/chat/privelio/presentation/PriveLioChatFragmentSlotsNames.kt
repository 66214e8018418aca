package org.melvorix.slots.feature.support.chat.privelio.presentation

import android.app.Activity
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.StringRes
import app.chat.message.ChatMessageItem
import app.chat.message.FileMessageItem
import app.chat.message.ImageMessageItem
import app.gallery.GalleryImage
import chatui.ChatMessagesAdapter
import chatui.ImagePagerAdapter
import com.garretia.privelio.presentation.ChoiceFileDialog
import com.ralverex.testsupplib.data.models.message.MessageMediaFile
import com.ralverex.testsupplib.data.models.message.MessageMediaImage
import com.ralverex.testsupplib.data.models.storage.result.File as StorageFile
import org.melvorix.slots.common.ContactsScreen
import org.melvorix.slots.feature.support.chat.privelio.presentation.service.SendSupportImageJobService
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.ui_common.utils.SnackbarUtils
import java.io.File

/*
 * The names the newer support chat screen calls, over the older chat presenter it is given and the
 * adapters and views the tree has for them.
 */

/** The router the chat presenter navigates on (the older screens' router). */
private fun chatRouter(): OneXRouter = ApplicationLoader.instance.appComponent.appModule().router

// The presenter under the screen's names.

internal fun PriveLioChatPresenterSlots.setLoading(isLoading: Boolean) = setBusy(isLoading)

internal fun PriveLioChatPresenterSlots.onTextChanged(text: String) = onInputChanged(text)

internal fun PriveLioChatPresenterSlots.saveInputText(text: String) = onInputChanged(text)

internal fun PriveLioChatPresenterSlots.onBackPressed() = chatRouter().exit()

internal fun PriveLioChatPresenterSlots.openImage(image: MessageMediaImage, directory: File) =
    saveImageDelayed(image, directory)

internal fun PriveLioChatPresenterSlots.downloadFile(file: StorageFile, directory: File) =
    saveMedia(MessageMediaFile(file), directory)

internal fun PriveLioChatPresenterSlots.markMessageRead(messageId: Long) = markMessagesRead(messageId)

/** With the storage permission the attachment sheet opens; without it the screen asks for it. */
internal fun PriveLioChatPresenterSlots.onAttachClicked(hasPermission: Boolean) =
    if (hasPermission) viewState.showImagesBottomSheet() else viewState.hideChat()

internal fun PriveLioChatPresenterSlots.reconnect() = openHelpScreen()

internal fun PriveLioChatPresenterSlots.openContacts() = chatRouter().navigateTo(ContactsScreen())

internal fun PriveLioChatPresenterSlots.onViewStopped() = releaseRequests()

internal fun PriveLioChatPresenterSlots.setDayLabels(today: String, yesterday: String) = initChat(today, yesterday)

internal fun PriveLioChatPresenterSlots.rateOperator(comment: String, rate: Short) = closeDialog(comment, rate)

/** A text goes out as a message; an image or file is uploaded. */
internal fun PriveLioChatPresenterSlots.sendMessage(message: ChatMessageItem) = resendMessage(message)

internal fun PriveLioChatPresenterSlots.sendFile(uri: Uri) = incrementUploadAndShow(uri)

internal fun PriveLioChatPresenterSlots.onImageUploaded() = decrementUploads()

internal fun PriveLioChatPresenterSlots.onExitConfirmed() = resetChat()

// The chat list adapter under the screen's names (the list is newest first).

internal fun ChatMessagesAdapter(
    onImageClick: (MessageMediaImage) -> Unit,
    onMessageOptions: (ChatMessageItem) -> Unit,
    onFileDownload: (FileMessageItem) -> Unit,
    loadFileImage: (ImageView, File) -> Unit,
    loadUriImage: (ImageView, Uri) -> Unit
): ChatMessagesAdapter = ChatMessagesAdapter(
    downloadImage = onImageClick,
    openRepeatDialog = onMessageOptions,
    openFile = onFileDownload,
    loadImage = loadFileImage,
    loadUriImage = loadUriImage
)

internal fun ChatMessagesAdapter.addItem(message: ChatMessageItem) = addItemToTop(message)

internal fun ChatMessagesAdapter.updateItem(message: ChatMessageItem) = notifyMessageChanged(message)

internal fun ChatMessagesAdapter.markFileSent(file: StorageFile) = addFileMessage(file)

internal fun ChatMessagesAdapter.refresh() = notifyDataSetChanged()

internal fun ChatMessagesAdapter.markFileDownloaded(file: StorageFile, localFile: File) =
    setFileLocalPath(file, localFile)

internal fun ChatMessagesAdapter.markImageUploaded(uri: String) = updateImageProgressByUri(uri)

/** Runs [action] when no element matches [predicate]. */
internal inline fun <E> List<E>.doIfNone(predicate: (E) -> Boolean, action: () -> Unit) {
    if (none(predicate)) action()
}

/** An image or file the user sends from the device; [contentId] is its date in seconds. */
internal fun ImageMessageItem(contentId: Int, uri: Uri): ImageMessageItem =
    ImageMessageItem(position = contentId, uri = uri)

internal val GalleryImage.uri: Uri
    get() = imageUri

internal fun ImagePagerAdapter.getSelectedImages(): List<GalleryImage> = selectedImages

internal fun ChoiceFileDialog.getBehavior() = getBottomSheetBehavior()

internal fun SnackbarUtils.show(activity: Activity, @StringRes textResId: Int) =
    showSnackbarRes(activity, textResId)

/** The tag key under which a text message row keeps its item. */
internal fun chat.ChatMessageViewHolder.Companion.getTagKey(): Int = ChatMessagesAdapter.item_model_id

internal fun app.image.ImageLoader.loadFileImage(view: ImageView, file: File) = loadFile(view, file)

internal fun app.image.ImageLoader.loadUriImage(view: ImageView, uri: Uri) = loadUri(view, uri)

// The image upload job under the screen's names.

internal fun SendSupportImageJobService.Companion.sendImage(context: android.content.Context, uri: Uri) =
    scheduleImageUpload(context, uri)

internal fun SendSupportImageJobService.Companion.cancelAll(context: android.content.Context) =
    cancelAllUploads(context)
