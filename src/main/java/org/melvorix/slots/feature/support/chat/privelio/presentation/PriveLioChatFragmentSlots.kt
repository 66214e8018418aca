/*
 * Runs the support chat screen as a Moxy view. It renders whatever PriveLioChatPresenterSlots
 * pushes through the view methods, and it forwards typing, sends, attachments, read marks and
 * ratings back to the presenter. onPreCreate injects the factory that providePresenter needs.
 * onScreenReady then builds the message adapter and wires the input, the gallery bottom sheet, the
 * file tab and the dialog listeners, and registers the upload receiver that onDestroyView removes.
 * Outgoing items go through sendMessage, which hands them to the presenter and also adds them to
 * the list at once, with a today label when none is present. Rating state lives in the rating and
 * reviewText fields, shared by the toolbar menu, the rating dialog and presenter callbacks; the
 * methods at the end map the older view interface and extra SupportChatView members onto this
 * screen's own methods.
 */
package org.melvorix.slots.feature.support.chat.privelio.presentation

import org.melvorix.slots.account.support.chat.privelio.presenters.PriveLioChatPresenterSlots
import chatui.ChatMessagesAdapter
import chatui.ImagePagerAdapter
import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.Editable
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import base.BaseToolbarFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.ralverex.testsupplib.data.models.message.MessageMediaImage
import com.ralverex.testsupplib.data.models.message.SingleMessage
import com.master.permissionhelper.PermissionHelper
import com.garretia.privelio.models.SMessage
import com.garretia.privelio.presentation.ChoiceDialog
import com.garretia.privelio.presentation.ChoiceFileDialog
import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import exceptions.UiResourceException
import app.gallery.GalleryImage
import holders.BaseMessageHolder
import app.image.ImageLoader
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.chat.message.ChatMessageItem
import app.chat.message.FileMessageItem
import app.chat.message.ImageMessageItem
import app.chat.message.MessageOnlyItem
import app.chat.message.TextMessageItem
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import app.support.SupportComponent
import app.support.SupportComponentProvider
import org.melvorix.slots.feature.support.chat.privelio.presentation.service.SendSupportImageJobService
import org.melvorix.slots.util.extensions.applyDialogStyle
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.SnackbarUtils
import org.melvorix.ui_common.utils.Timeout
import common.model.defaultString
import org.melvorix.ui_common.utils.hideKeyboard
import org.melvorix.ui_common.utils.onDialogConfirmed
import org.melvorix.ui_common.utils.rootView
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.viewcomponents.dialogs.MessageDialog
import org.melvorix.ui_common.viewcomponents.layouts.frame.ProgressBarWithSendClock
import org.melvorix.ui_common.viewcomponents.textwatcher.DoAfterTextChangeWatcher
import settings.AppSettingsUtils
import com.melvorix.utils.ColorAssistant

class PriveLioChatFragmentSlots : BaseToolbarFragment(), SupportChatView, views.PriveLioChatView {

    @Inject
    lateinit var priveLioChatPresenterSlotsFactory: SupportComponent.PriveLioChatComponentBuilder

    @Inject
    lateinit var priveLioImageManager: ImageLoader

    @InjectPresenter
    lateinit var presenter: PriveLioChatPresenterSlots

    /**
     * Created in onScreenReady; until then every adapter?. call is skipped, so items pushed
     * earlier are not shown.
     */
    private var adapter: ChatMessagesAdapter? = null
    /**
     * Looked up in setupToolbar; setSendEnabled toggles its visibility.
     */
    private var operatorRatingMenuItem: MenuItem? = null

    @ProvidePresenter
    fun providePresenter(): PriveLioChatPresenterSlots =
        priveLioChatPresenterSlotsFactory.createPresenter(findRouter())

    /**
     * Read from the current view on each use; calling it before the view exists throws from
     * requireView. onScreenReady hides the sheet.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
        get() = BottomSheetBehavior.from(requireView().findViewById<ConstraintLayout>(R.id.bottom_sheet))

    /**
     * Last review text, set by the rating dialog or by showUploadStatus, and shown read-only when
     * the dialog reopens in view mode.
     */
    private var reviewText = ""
    /**
     * Chosen star count from 1 to 5, or 0 for none; a non-zero value makes the toolbar item open
     * the rating dialog read-only.
     */
    private var rating: Short = 0

    /**
     * Only read by onActivityResult, which hides this dialog's sheet when the field is set.
     */
    private var bottomSheetDialog: ChoiceFileDialog? = null

    /**
     * Built on first use by showSendButton, so the MediaStore query runs once per fragment
     * instance and images added later are not listed.
     */
    private val imagePickerAdapter: ImagePagerAdapter by lazy {
        val context = requireContext()
        val imageList = loadGalleryImageUris().map { GalleryImage(it) }
        ImagePagerAdapter(
            context,
            imageList,
            ::imageSelectListener,
            ::showPickedImagesCount
        )
    }

    private fun showPickedImagesCount(downloadImages: Int) {
        // Example: 3 picked gives the download label followed by " (3)", while 0 gives the bare
        // label.
        requireView().findViewById<TextView>(R.id.download_images).text =
            getString(R.string.download_images) + if (downloadImages != 0) " ($downloadImages)" else ""
    }

    private fun showSendButton2() {
        // Typed text present: the send icon replaces the attach icon.
        requireView().findViewById<ImageView>(R.id.sendButton).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.stick).visibility = View.GONE
    }

    override fun showSendButton() {
        // The dim layer and pager are prepared before the sheet collapses; the collapse fires the
        // sheet callback that shows the send FAB.
        requireView().findViewById<View>(R.id.dim_background).visibility = View.VISIBLE
        // The adapter type check makes the tab and pager wiring, and the lazy gallery load, happen
        // only on the first opening.
        if (requireView().findViewById<ViewPager>(R.id.view_pager).adapter !is ImagePagerAdapter) {
            requireView().findViewById<TabLayout>(R.id.tab_layout)
                .setupWithViewPager(requireView().findViewById(R.id.view_pager))
            requireView().findViewById<ViewPager>(R.id.view_pager).adapter = imagePickerAdapter
        }
        bottomSheetBehavior.state = STATE_COLLAPSED
        AndroidUtils.hideKeyboardDelayed(requireContext(), activity?.rootView(), 0)
    }

    private fun loadGalleryImageUris(): List<Uri> {
        val imageUris = mutableListOf<Uri>()

        val projection = arrayOf(MediaStore.Images.Media._ID)

        val externalContentUri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        // Rows come sorted by _ID ascending and are reversed below; a null cursor yields an empty
        // list.
        val cursor = requireContext().contentResolver.query(
            externalContentUri, projection, null, null,
            MediaStore.Images.Media._ID
        )
        cursor?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            while (cursor.moveToNext()) {
                val imageId = cursor.getLong(idColumn)
                // Each URI is the collection URI with the row id appended as the last segment.
                val imageUri = Uri.withAppendedPath(externalContentUri, imageId.toString())
                imageUris.add(imageUri)
            }
        }
        // Newest images first
        imageUris.reverse()
        return imageUris
    }

    /**
     * Returns false to reject the selection after showing a dialog. For example, 11 images shows
     * the too-many dialog; otherwise the first image's size above 10,000,000 bytes shows the
     * too-large dialog, and an unknown size counts as 0 and passes.
     */
    private fun imageSelectListener(selectedImages: List<GalleryImage>): Boolean {
        if (selectedImages.size > 10) {
            showManyImagesDialog()
            return false
        }
        val fileSize = selectedImages.firstOrNull()?.let { imageSize(it.uri) } ?: 0L
        if (fileSize > 10000000) {
            showFileTooLargeDialog()
            return false
        }
        return true
    }

    /**
     * Yields 0 when there is no context, no cursor or no first row, so callers treat an unreadable
     * size as small.
     */
    private fun imageSize(uri: Uri): Long =
        context?.contentResolver?.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE)) else 0L
        } ?: 0L

    private fun showManyImagesDialog() {
        MessageDialog.show(
            title = "",
            message = getString(R.string.many_images),
            fragmentManager = childFragmentManager,
            positiveText = getString(R.string.ok)
        )
    }

    /**
     * The OK button only dismisses; nothing is sent.
     */
    private fun showFileTooLargeDialog() {
        AlertDialog.Builder(
            requireContext(),
            R.style.ThemeOverlay_AppTheme_MaterialAlertDialog
        )
            .setMessage(R.string.big_file_message)
            .setPositiveButton(R.string.ok) { _, _ -> }
            .show()
    }

    /**
     * Each selected image becomes its own ImageMessageItem with the current time in whole seconds
     * as contentId, and all go through sendMessage in selection order.
     */
    private fun sendSelectedImages(view: View) {
        imagePickerAdapter.getSelectedImages().forEach { galleryImage ->
            val uri = galleryImage.uri
            val contentId = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()).toInt()
            sendMessage(
                ImageMessageItem(
                    contentId = contentId,
                    uri = uri
                )
            )
        }
        // Hiding the sheet lets its callback remove the dim layer and the send FAB.
        bottomSheetBehavior.state = STATE_HIDDEN
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter starts in the not-loading state; hideProgress later sets it to loading.
        presenter.setLoading(false)
    }

    override fun onResume() {
        // Resize mode is set while this screen is active; onPause switches the window to pan mode.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        super.onResume()
        // Reports the field's current text so the presenter starts from what is actually in the
        // input after resuming.
        presenter.onTextChanged(requireView().findViewById<EditText>(R.id.new_message).text.toString())
    }

    override fun setupToolbar() {
        super.setupToolbar()
        toolbar?.inflateMenu(R.menu.privelio_chat_menu)
        // Kept so setSendEnabled can show or hide the rating item later.
        operatorRatingMenuItem = toolbar?.menu?.findItem(R.id.action_operator_rating)
        toolbar?.setOnMenuItemClickListener { menuItem -> handleMenuItemClick(menuItem) }
    }

    override fun onPause() {
        // Saves the default string, not the field's text, when pausing.
        presenter.saveInputText(String.defaultString())
        // Without a focused window there is no keyboard to hide, so the input manager is skipped.
        val windowToken = activity?.currentFocus?.windowToken
        if (windowToken != null) {
            val imm =
                (context?.getSystemService(Context.INPUT_METHOD_SERVICE)) as? InputMethodManager
            imm?.hideSoftInputFromWindow(windowToken, 0)
        }
        // Switched to pan mode before super.onPause, undoing the resize mode set in onResume.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onPause()
    }

    override val layoutResId: Int get() = R.layout.fragment_privelio_chat

    override val toolbar: Toolbar? get() = view?.findViewById(R.id.privelio_chat_toolbar)

    override fun onBackClicked() {
        presenter.onBackPressed()
    }

    /**
     * The application object must implement SupportComponentProvider, or this cast throws
     * ClassCastException.
     */
    override fun onPreCreate() {
        (requireActivity().application as SupportComponentProvider).getComponent().injectPriveLioChatFragment(this)
    }

    override fun onScreenReady() {
        // Image clicks and file downloads are skipped when the app-specific Downloads directory is
        // unavailable.
        adapter = ChatMessagesAdapter(
            onImageClick = { image: MessageMediaImage ->
                context?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.let {
                    presenter.openImage(image, it)
                }
            },
            onMessageOptions = { messageItem: ChatMessageItem ->
                onMessageOptions(messageItem)
            },
            onFileDownload = { fileMessageItem: FileMessageItem ->
                fileMessageItem.file?.let { file ->
                    context?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                        ?.let { dir ->
                            presenter.downloadFile(file, dir)
                        }
                }
            },
            loadFileImage = priveLioImageManager::loadFileImage,
            loadUriImage = priveLioImageManager::loadUriImage
        )

        requireView().findViewById<RecyclerView>(R.id.listMessages).adapter = adapter
        // reverseLayout true draws position 0 at the bottom, so the scrollToPosition(0) calls
        // elsewhere bring that end into view.
        requireView().findViewById<RecyclerView>(R.id.listMessages).layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, true)
        requireView().findViewById<EditText>(R.id.new_message).addTextChangedListener(
            DoAfterTextChangeWatcher { text: Editable ->
                presenter.onTextChanged(text.toString())
                // Blank text, including only whitespace, swaps the send icon back to the attach
                // icon.
                if (text.isBlank()) showStickerButton() else showSendButton2()
            }
        )
        // The send icon has no throttling; each tap goes straight to onSendClicked.
        requireView().findViewById<ImageView>(R.id.sendButton)
            .setOnClickListener { onSendClicked(it) }

        // A message is marked read when its row is attached, i.e. laid out on screen; rows whose
        // tag is not a SingleMessage are ignored.
        requireView().findViewById<RecyclerView>(R.id.listMessages).addOnChildAttachStateChangeListener(
            object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) {
                    val message = view.getTag(BaseMessageHolder.getTagKey()) as? SingleMessage
                    message?.let { presenter.markMessageRead(it.getMessageId()) }
                }

                override fun onChildViewDetachedFromWindow(view: View) {
                }
            }
        )
        // The sheet starts hidden; showSendButton collapses it to open it.
        bottomSheetBehavior.state = STATE_HIDDEN
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            // HIDDEN removes the dim layer and the send FAB, COLLAPSED shows the FAB, and any
            // other state changes nothing.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    STATE_HIDDEN -> {
                        requireView().findViewById<View>(R.id.dim_background).visibility = View.GONE
                        requireView().findViewById<FloatingActionButton>(R.id.fab_download_images).setVisibleOrGone(false)
                    }

                    STATE_COLLAPSED -> {
                        requireView().findViewById<FloatingActionButton>(R.id.fab_download_images)
                            .setVisibleOrGone(true)
                    }
                }
            }
        })
        requireView().findViewById<TabLayout>(R.id.tab_layout)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {}

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // The second tab opens the system file picker and switches back to the gallery tab
                    if (tab?.position == 1) {
                        filePickerLauncher.launch("*/*")
                        requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(0)?.select()
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

            })
        requireView().findViewById<View>(R.id.dim_background)
            .setOnClickListener { onDimBackgroundClicked() }
        // Taps are throttled by Timeout.TIMEOUT_1000, and the presenter is told whether storage
        // read permission is already held.
        requireView().findViewById<ImageView>(R.id.stick).setThrottledClick(Timeout.TIMEOUT_1000) {
            presenter.onAttachClicked(permissionHelper.hasPermission())
        }
        requireView().findViewById<FloatingActionButton>(R.id.fab_download_images).setOnClickListener {
            sendSelectedImages(it)
        }
        requireView().findViewById<View>(R.id.dim_background)
            .setOnClickListener { onDimBackgroundDismissed() }
        // Paired with unregisterImageUploadReceiver in onDestroyView, so each new view registers
        // the receiver once.
        registerImageUploadReceiver()
        registerPermissionDialogListener()
        // The keys used here must match the tags passed by showPermissionRequest and
        // showExitDialog.
        registerExitDialogListener()
    }

    override fun onStart() {
        super.onStart()
        // Day label strings are sent on every start, so the presenter labels days with this
        // screen's string resources.
        updateDayLabels()
    }

    override fun onDestroyView() {
        unregisterImageUploadReceiver()
        super.onDestroyView()
    }

    override fun showHint(time: String) {
        requireView().findViewById<TextView>(R.id.tvOperatorTime).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvOperatorTime).text =
            getString(R.string.operator_slow_down).replace("%s", time)
    }

    override fun setSendEnabled(isEnabled: Boolean) {
        // Only the rating menu item follows this flag; the send icon is left as it is.
        operatorRatingMenuItem?.setVisible(isEnabled)
    }

    override fun addMessage(message: ChatMessageItem) {
        adapter?.addItem(message)
        requireView().findViewById<RecyclerView>(R.id.listMessages).scrollToPosition(0)
        // Every added message also brings the input area back into view.
        requireView().findViewById<ConstraintLayout>(R.id.bottom_menu).visibility = View.VISIBLE
    }

    override fun showMessage(message: ChatMessageItem) {
        // Updates an item already in the adapter rather than appending one.
        adapter?.updateItem(message)
    }

    override fun showEmptyView() {
        requireView().findViewById<TextView>(R.id.tvOperatorTime).visibility = View.GONE
    }

    override fun hideRetry() {
        requireView().findViewById<RecyclerView>(R.id.listMessages).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.frameLayoutServerError).visibility =
            View.GONE
    }

    override fun showFileSent(file: com.ralverex.testsupplib.data.models.storage.result.File) {
        adapter?.markFileSent(file)
    }

    override fun showImagePreview(file: Uri) {
        val id = SendSupportImageJobService.sendImage(requireContext(), file)
        // An id of 0 from sendImage is treated as failure to schedule the upload job.
        if (id == 0) showError(IllegalStateException("Error while starting send image job"))
    }

    /**
     * A null progress keeps the current rating; in any case the rating menu item is made visible
     * afterwards.
     */
    override fun showUploadStatus(comment: String, progress: Short?) {
        reviewText = comment
        progress?.let { rating = it }
        setSendEnabled(true)
    }

    override fun clearMessages() {
        // Switches from the ban layout back to the chat layout; adapter items are not touched.
        requireView().findViewById<FrameLayout>(R.id.frameLayoutBan).visibility = View.GONE
        requireView().findViewById<FrameLayout>(R.id.frameLayout).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.bottom_menu).visibility = View.VISIBLE
    }

    override fun showMessages(messages: List<ChatMessageItem>) {
        adapter?.let { messageAdapter ->
            if (messageAdapter.itemCount == 0 || messageAdapter.itemCount < messages.size) {
                enableStickerButton()
                messageAdapter.setItems(messages)
                requireView().findViewById<RecyclerView>(R.id.listMessages).scrollToPosition(0)
                requireView().findViewById<ConstraintLayout>(R.id.bottom_menu).visibility = View.VISIBLE
            }
        }
    }

    override fun showEmptyChat() {
        requireView().findViewById<LinearLayout>(R.id.empty_view).setVisibleOrGone(true)
        requireView().findViewById<ConstraintLayout>(R.id.bottom_menu).setVisibleOrGone(true)
    }

    override fun hideEmptyChat() {
        requireView().findViewById<LinearLayout>(R.id.empty_view).setVisibleOrGone(false)
    }

    /**
     * Tagged REQUEST_PERMISSION_DIALOG_KEY, so registerPermissionDialogListener receives its
     * confirmation.
     */
    override fun showPermissionRequest() {
        MessageDialog.show(
            getString(R.string.confirmation),
            getString(R.string.permission_message_data_text),
            childFragmentManager,
            "REQUEST_PERMISSION_DIALOG_KEY",
            getString(R.string.permission_allow_button_text),
            getString(R.string.cancel)
        )
    }

    /**
     * Tagged REQUEST_EXIT_DIALOG_KEY, so registerExitDialogListener receives its confirmation.
     */
    override fun showExitDialog() {
        MessageDialog.show(
            getString(R.string.confirmation),
            getString(R.string.file_upload_warning),
            childFragmentManager,
            "REQUEST_EXIT_DIALOG_KEY",
            getString(R.string.ok),
            getString(R.string.cancel)
        )
    }

    override fun showConnecting() {
        // Connected state: the chat frame and input are shown and the loader is hidden.
        requireView().findViewById<FrameLayout>(R.id.frameLayout).visibility = View.VISIBLE
        requireView().findViewById<ProgressBarWithSendClock>(R.id.iv_loader).visibility =
            View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.bottom_menu).visibility = View.VISIBLE
    }

    override fun showError(time: String) {
        // Ban state: the keyboard is hidden and the chat and input are replaced by the ban layout
        // and its time text.
        hideKeyboard()
        requireView().findViewById<FrameLayout>(R.id.frameLayoutBan).visibility = View.VISIBLE
        requireView().findViewById<FrameLayout>(R.id.frameLayout).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.bottom_menu).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvBanTime).text = time
    }

    override fun showFileMessage(dayMessage: TextMessageItem, secondMessage: MessageOnlyItem?) {
        // Runs only on an empty list, inserting the day label and then the optional message, each
        // through addMessage.
        if (adapter?.itemCount == 0) {
            addMessage(dayMessage)
            secondMessage?.let { addMessage(it) }
        }
    }

    override fun showProgress(requestId: Int) {
        // The request id is ignored; this only asks the presenter to reconnect.
        presenter.reconnect()
    }

    override fun hideProgress() {
        // The animated loader takes the place of the chat frame and input, then the presenter is
        // marked as loading.
        requireView().findViewById<FrameLayout>(R.id.frameLayout).setVisibleOrGone(false)
        requireView().findViewById<ProgressBarWithSendClock>(R.id.iv_loader).apply {
            setVisibleOrGone(true)
            startProgressAnimation()
        }
        requireView().findViewById<ConstraintLayout>(R.id.bottom_menu).setVisibleOrGone(false)

        presenter.setLoading(true)
    }

    override fun showRequestError() {
        SnackbarUtils.show(requireActivity(), R.string.request_error)
    }

    override fun showError(throwable: Throwable) {
        // Unauthorized errors leave the screen through the presenter's back handling instead of
        // showing an error.
        if (throwable is UnauthorizedException) {
            onBackClicked()
        } else {
            // The qualified super call picks BaseToolbarFragment's version of showError.
            super<BaseToolbarFragment>.showError(throwable)
        }
    }

    override fun clearInput() {
        // Server-error state: everything but the error layout is hidden, and the contacts button
        // listener is set again each time this runs.
        requireView().findViewById<FrameLayout>(R.id.frameLayoutBan).visibility = View.GONE
        requireView().findViewById<FrameLayout>(R.id.frameLayout).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.bottom_menu).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.listMessages).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.frameLayoutServerError).visibility =
            View.VISIBLE
        requireView().findViewById<Button>(R.id.btnOpenContacts)
            .setOnClickListener { onRetryContactsClicked() }
    }

    private fun onRetryContactsClicked() {
        presenter.openContacts()
    }

    override fun showTitle(consultantName: String) {
        // An empty name shows the searching title; a non-empty name titles the chat with it and
        // clears the stored rating.
        if (consultantName.isEmpty()) {
            toolbar?.title = getString(R.string.searching)
        } else {
            toolbar?.title = getString(R.string.consultant) + " $consultantName"
            rating = 0
        }
    }

    override fun onStop() {
        presenter.onViewStopped()
        super.onStop()
    }

    override val isBottomNavVisible get() = false

    override fun hideChooseView() {
        // The typed text is handed to the presenter before both buttons are enabled again.
        presenter.saveInputText(requireView().findViewById<EditText>(R.id.new_message).text.toString())

        enableStickerButton()
        enableSendButton()
    }

    override val actionBarTitleRes get() = R.string.consultant

    override fun showChooseView() {
        showError(UiResourceException(R.string.connection_error))
        // The send icon is disabled and tinted with textColorSecondaryNew; enableSendButton
        // removes the tint.
        disableSendButton()
    }

    override fun refreshChat() {
        adapter?.refresh()
    }

    override fun cancelUploadJobs() {
        // Cancels every queued image upload job, not only those started by this screen.
        SendSupportImageJobService.cancelAll(requireContext())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result first hides the file dialog's sheet, when that dialog exists.
        bottomSheetDialog?.getBehavior()?.state = STATE_HIDDEN

        // Only request code 0 with RESULT_OK and data is handled; a null data URI returns before
        // the query.
        if (resultCode == Activity.RESULT_OK && requestCode == 0 && data != null) {
            context?.contentResolver?.query(data.data ?: return, null, null, null, null)
                ?.use { cursor ->
                    val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                    cursor.moveToFirst()
                    val size = cursor.getLong(sizeIndex)
                    // Uses the same 10,000,000-byte limit as the pickers; smaller picks are sent
                    // as image messages with a seconds-based contentId.
                    if (size > 10000000) {
                        showFileTooLargeDialog()
                    } else {
                        data.data?.let {
                            val id = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
                                .toInt()
                            sendMessage(ImageMessageItem(contentId = id, uri = it))
                        }
                    }
                }
        }
    }

    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the fragment is created, as registerForActivityResult requires.
     */
    private val filePickerLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent(), ::handleFilePick)

    private fun updateDayLabels() {
        presenter.setDayLabels(getString(R.string.today), getString(R.string.yesterday))
    }

    private fun onDimBackgroundClicked() {
        bottomSheetBehavior.state = STATE_HIDDEN
    }

    private fun onDimBackgroundDismissed() {
        bottomSheetBehavior.state = STATE_HIDDEN
    }

    private fun onSendClicked(view: View) {
        // Sends the field's text as typed; sendMessage clears the field when a context is present.
        sendMessage(
            MessageOnlyItem(SMessage(requireView().findViewById<EditText>(R.id.new_message).text.toString()))
        )
    }

    /**
     * Created on first access, which is the first tap on the attach icon.
     */
    private val permissionHelper by lazy {
        PermissionHelper(
            this,
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
            100
        )
    }

    private fun registerPermissionDialogListener() {
        // Confirming the permission dialog opens the system settings screen for the app.
        onDialogConfirmed("REQUEST_PERMISSION_DIALOG_KEY") {
            (activity as? Activity)?.let { AppSettingsUtils.openSettingsApp(it) }
        }
    }

    private fun registerExitDialogListener() {
        // Confirming the upload warning is reported to the presenter.
        onDialogConfirmed("REQUEST_EXIT_DIALOG_KEY") { presenter.onExitConfirmed() }
    }

    private fun disableSendButton() {
        requireView().findViewById<ImageView>(R.id.sendButton).isEnabled = false
        val view = requireView().findViewById<ImageView>(R.id.sendButton)
        view.setColorFilter(
            ColorAssistant.resolveColor(
                requireContext(),
                R.attr.textColorSecondaryNew
            )
        )
    }

    private fun enableSendButton() {
        val view = requireView().findViewById<ImageView>(R.id.sendButton)
        view.isEnabled = true
        view.clearColorFilter()
    }

    private fun enableStickerButton() {
        // Only enables the attach icon; its visibility is handled by showStickerButton and
        // showSendButton2.
        requireView().findViewById<ImageView>(R.id.stick).isEnabled = true
    }

    override fun setRefreshing(isRefreshing: Boolean) {

    }

    /**
     * Removes the item from the list without sending it again.
     */
    private fun createResendAction(chatMessageItem: ChatMessageItem): () -> Unit {
        return { adapter?.removeItem(chatMessageItem) }
    }

    /**
     * When onlyShow is true, the stored rating and review are shown read-only with a single OK
     * button; when false, each star becomes clickable to pick a rating.
     */
    private fun showOperatorRatingDialog(onlyShow: Boolean) {
        val dialogView = layoutInflater.inflate(R.layout.view_operator_rating, null)
        if (onlyShow) {
            dialogView.findViewById<MaterialButton>(R.id.button_cancel).setVisibleOrGone(false)
            dialogView.findViewById<MaterialButton>(R.id.button_rating).setVisibleOrGone(true)
            dialogView.findViewById<MaterialButton>(R.id.button_rating).text =
                getString(R.string.ok)
            dialogView.findViewById<TextView>(R.id.message_rating).text =
                getString(R.string.your_rate)
            dialogView.findViewById<AppCompatEditText>(R.id.review)
                .setVisibleOrGone(reviewText.isNotEmpty())
            dialogView.findViewById<AppCompatEditText>(R.id.review).isEnabled = false
            dialogView.findViewById<AppCompatEditText>(R.id.review).setText(reviewText)
            // rating 3 passes 2, which fills stars 0 to 2.
            updateRatingStars(dialogView, rating - 1)
        } else {
            (0 until dialogView.findViewById<LinearLayout>(R.id.stars).childCount).forEach { position ->
                dialogView.findViewById<LinearLayout>(R.id.stars).getChildAt(position)
                    .setOnClickListener {
                        onRatingStarClicked(position, dialogView)
                    }
            }
        }

        val dialog = AlertDialog.Builder(requireContext(), R.style.AppAlertDialogStyle)
            .setView(dialogView)
            .show()

        // The buttons are looked up on the shown dialog, after show() has attached the inflated
        // view.
        dialog.findViewById<MaterialButton>(R.id.button_rating)!!
            .setOnClickListener { onRatingSubmitClicked(onlyShow, dialogView, dialog) }
        dialog.findViewById<MaterialButton>(R.id.button_cancel)!!
            .setOnClickListener {
                onRatingCancelClicked(onlyShow, dialog)
            }
        dialog.applyDialogStyle()
    }

    private fun onRatingStarClicked(position: Int, dialogView: View) {
        // Star position 0 stores rating 1, and position 4 stores rating 5.
        rating = (position + 1).toShort()
        updateRatingStars(dialogView, position)
    }

    private fun onRatingCancelClicked(onlyShow: Boolean, dialog: AlertDialog) {
        // Editing mode discards a star picked but not submitted; view-only mode keeps the stored
        // rating.
        if (!onlyShow) {
            rating = 0
        }
        dialog.dismiss()
    }

    private fun onRatingSubmitClicked(
        onlyShow: Boolean,
        dialogView: View,
        dialog: AlertDialog
    ) {
        if (!onlyShow) {
            // The review is stored first, so a later view-only dialog shows what was submitted.
            reviewText = dialogView.findViewById<AppCompatEditText>(R.id.review).text.toString()
            submitRating(
                dialogView.findViewById<AppCompatEditText>(R.id.review).text.toString()
            )
        }
        dialog.dismiss()
    }

    /**
     * The rating button is made visible, stars 0..selectedItem are filled and the rest are reset.
     * With 5 stars and selectedItem 2, stars 0 to 2 are filled and 3 to 4 reset; -1 resets them
     * all.
     */
    private fun updateRatingStars(dialogView: View, selectedItem: Int) {
        val buttonRating = dialogView.findViewById<MaterialButton>(R.id.button_rating)
        buttonRating.setVisibleOrGone(true)

        (0..selectedItem).forEach {
            (dialogView.findViewById<LinearLayout>(R.id.stars).getChildAt(it) as? ImageView)?.setImageResource(
                R.drawable.ic_star_brand_1
            )
        }

        (selectedItem + 1 until dialogView.findViewById<LinearLayout>(R.id.stars).childCount).forEach {
            (dialogView.findViewById<LinearLayout>(R.id.stars).getChildAt(it) as? ImageView)?.setImageResource(
                R.drawable.ic_star_base_600
            )
        }
    }

    private fun submitRating(reviewText: String) {
        // Sends the current rating field with the review, then shows the thanks dialog without
        // waiting for any reply.
        presenter.rateOperator(reviewText, rating)
        MessageDialog.show(
            title = getString(R.string.rate_obtained),
            message = getString(R.string.thanks_for_review),
            fragmentManager = childFragmentManager,
            positiveText = getString(R.string.ok)
        )
    }

    private fun sendMessage(message: ChatMessageItem) {
        // The empty-chat placeholder is hidden first, since a message is about to appear.
        hideEmptyChat()

        presenter.sendMessage(message)
        // The presenter is told in every case, but the input and list are updated only when a
        // context exists.
        context?.getString(R.string.today)?.let { today ->
            requireView().findViewById<EditText>(R.id.new_message).text.clear()
            adapter?.let { messagesAdapter ->
                // Adds the "today" label unless the list already contains it
                messagesAdapter.items.doIfNone({ (it as? TextMessageItem)?.text == today }) {
                    adapter?.addItem(TextMessageItem(today))
                }
                // The message follows the today label, if one was just added.
                messagesAdapter.addItem(message)
                requireView().findViewById<RecyclerView>(R.id.listMessages).scrollToPosition(0)
            }
        }
    }

    private fun handleFilePick(uri: Uri?) {
        // A null URI, as from a cancelled picker, does nothing and leaves the sheet as it is; an
        // unreadable size counts as 0 and the file is sent.
        if (uri != null) {
            val size = context?.contentResolver?.query(uri, null, null, null, null)?.use { cursor ->
                val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                cursor.moveToFirst()
                cursor.getLong(sizeIndex)
            } ?: 0L
            if (size > 10000000) {
                showFileTooLargeDialog()
            } else {
                presenter.sendFile(uri)
            }
            // The sheet closes both after the too-large dialog and after sending.
            bottomSheetBehavior.state = STATE_HIDDEN
        }
    }

    private fun registerImageUploadReceiver() {
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(
                imageUploadedReceiver,
                IntentFilter("IMAGE_UPLOADED_ACTION")
            )
    }

    private fun unregisterImageUploadReceiver() {
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(imageUploadedReceiver)
    }

    /**
     * Removes the item, then sends it again through sendMessage, which re-adds it at the newest
     * end and checks the today label again.
     */
    private fun createRetrySendAction(chatMessageItem: ChatMessageItem): () -> Unit {

        return {
            adapter?.removeItem(chatMessageItem)
            sendMessage(chatMessageItem)
        }

    }

    private fun showStickerButton() {
        // Inverse of showSendButton2: the attach icon is shown and the send icon hidden.
        requireView().findViewById<ImageView>(R.id.sendButton)?.visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.stick)?.visibility = View.VISIBLE
    }

    override fun showFileDownloaded(
        file: com.ralverex.testsupplib.data.models.storage.result.File,
        localFile: File
    ) {
        adapter?.markFileDownloaded(file, localFile)
    }

    override fun showFileSaved(localFile: File, bundle: String) {
        context?.let {
            // The authority is bundle plus ".provider" and must match a declared FileProvider, or
            // getUriForFile throws IllegalArgumentException.
            val uri = FileProvider.getUriForFile(
                it,
                "${bundle}.provider",
                localFile
            )
            // An unknown type becomes an empty MIME string.
            val mime: String = requireActivity().contentResolver.getType(uri).orEmpty()
            val shareIntent = Intent().apply {
                action = Intent.ACTION_VIEW
                setDataAndType(uri, mime)
                // Grants the viewing app temporary read access to the content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            ContextCompat.startActivity(requireContext(), shareIntent, null)
        }
    }

    override fun scrollToEnd() {
        requireView().findViewById<TextView>(R.id.tvOperatorTime).visibility = View.VISIBLE
        // Applies 9 dp padding on all sides; with no activity the method returns before setting
        // the text.
        requireView().findViewById<TextView>(R.id.tvOperatorTime).setPadding(
            activity?.let { AndroidUtils.dpToPx(it, 9f) } ?: return,
            activity?.let { AndroidUtils.dpToPx(it, 9f) } ?: return,
            activity?.let { AndroidUtils.dpToPx(it, 9f) } ?: return,
            activity?.let { AndroidUtils.dpToPx(it, 9f) } ?: return
        )
        requireView().findViewById<TextView>(R.id.tvOperatorTime).text =
            getString(R.string.operator_will_respond_shortly)
    }

    private fun handleMenuItemClick(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            // A non-zero stored rating opens the dialog read-only, otherwise it opens for rating;
            // every click is reported as handled.
            R.id.action_operator_rating -> showOperatorRatingDialog(rating.toInt() != 0)
        }
        return true
    }

    private fun onMessageOptions(chatMessageItem: ChatMessageItem) {
        // The dialog receives the retry action and the removal action built for the pressed item.
        ChoiceDialog.show(
            childFragmentManager,
            createRetrySendAction(chatMessageItem),
            createResendAction(chatMessageItem)
        )
    }

    private val imageUploadedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Broadcasts without the URI extra are ignored; otherwise the matching item is marked
            // uploaded and the presenter is notified.
            intent?.extras?.getString("IMAGE_UPLOADED_URI_KEY")?.let { uri ->
                adapter?.markImageUploaded(uri)
                presenter.onImageUploaded()
            }
        }
    }

    // The older chat presenter's view (views.PriveLioChatView) on this screen's methods.

    override fun showProgress(show: Boolean) = setProgressVisible(show)

    /**
     * Each of these forwards an older interface call to the method that produces the same screen
     * state; for example, showChat restores the list through hideRetry.
     */
    override fun showChat() = hideRetry()

    override fun showServerError() = clearInput()

    override fun showLoading() = hideProgress()

    override fun showMainContent() = showConnecting()

    override fun showMainLayout() = clearMessages()

    override fun hideOperatorTime() = showEmptyView()

    override fun onFileDownloaded(file: com.ralverex.testsupplib.data.models.storage.result.File, localFile: File) =
        showFileDownloaded(file, localFile)

    override fun openFile(localFile: File, bundle: String) = showFileSaved(localFile, bundle)

    override fun setConsultantName(consultantName: String) = showTitle(consultantName)

    override fun showBan(time: String) = showError(time)

    override fun showOperatorWillRespond() = scrollToEnd()

    override fun showOperatorSlowDown(time: String) = showHint(time)

    override fun insertDayMessage(dayMessage: TextMessageItem, textMessage: MessageOnlyItem?) =
        showFileMessage(dayMessage, textMessage)

    override fun onRatingReceived(comment: String, rate: Short?) = showUploadStatus(comment, rate)

    override fun startImageUpload(file: Uri) = showImagePreview(file)

    override fun showPermissionDialog() = showPermissionRequest()

    override fun showImagesBottomSheet() = showSendButton()

    override fun showConnectionError() = showChooseView()

    override fun onMessageSendStart() = hideChooseView()

    // SupportChatView members this screen had no method for, on the methods that show the same.

    override fun showRetry() = clearInput()

    /**
     * The send icon is hidden by showing the attach icon in its place.
     */
    override fun hideSendButton() = showStickerButton()

    override fun showNoConnection() = showChooseView()

    /**
     * Does nothing when the view is already gone.
     */
    override fun hideKeyboard() {
        view?.hideKeyboard()
    }

    companion object
}
