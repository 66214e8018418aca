/*
 * Hosts the support chat screen as a Moxy view: the presenter decides what to show and calls back
 * into the view methods, while this fragment owns the widgets, the message adapter, the image
 * gallery bottom sheet and the operator rating dialog. User input flows the other way: typed text,
 * sends, attachments, visible messages and ratings are all handed to the presenter. Image uploads
 * run in a scheduled job service whose completion comes back as a local broadcast, which the
 * receiver registered in initViews turns into an adapter update. Attachments over 10,000,000 bytes
 * are refused with a dialog before they reach the presenter.
 */
package org.melvorix.slots.account.support.chat.privelio.ui

import adapters.ChatAdapter
import adapters.ImagePagerAdapter
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.Menu
import android.view.MenuInflater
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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import colors.ColorUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.tbruyelle.rxpermissions2.RxPermissions
import com.ralverex.testsupplib.data.models.message.SingleMessage
import com.garretia.privelio.models.SMessage
import com.garretia.privelio.presentation.AttachBottomSheetDialog
import com.garretia.privelio.presentation.MessageActionDialog
import com.melvorix.onexcore.utils.ChatStateListener
import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import di.SupportComponentProvider
import exceptions.ResourceException
import org.melvorix.ui_common.moxy.fragments.BaseMoxyFragment
import holders.ChatMessageHolder
import images.ImageItem
import managers.SuppLibImageManager
import messages.ChatMessage
import messages.DayMessage
import messages.ImageMessage
import messages.TextMessage
import navigation.SettingsNavigator
import org.melvorix.games.R
import app.ui.ids.ViewIds
import org.melvorix.slots.account.support.chat.privelio.presenters.PriveLioChatPresenterSlots
import org.melvorix.slots.account.support.chat.privelio.service.SendSupportImageJobService
import org.melvorix.slots.common.dialogs.MessageDialog
import org.melvorix.slots.util.extensions.setupWindow
import org.melvorix.ui_common.moxy.activities.IntellijActivity
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.SnackbarUtils
import org.melvorix.ui_common.utils.closeKeyboard
import org.melvorix.ui_common.utils.debounceClick
import common.model.defaultString
import org.melvorix.ui_common.utils.rootView
import org.melvorix.ui_common.utils.setDialogResultListener
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.viewcomponents.dialogs.ActionDialog
import org.melvorix.ui_common.viewcomponents.layouts.frame.ProgressBarWithSendClock
import org.melvorix.ui_common.viewcomponents.textwatcher.AfterTextWatcher
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import views.PriveLioChatView
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PriveLioChatFragmentSlots : BaseMoxyFragment(), PriveLioChatView {
    /**
     * Supplies the presenter lazily so that providePresenter only creates it when Moxy asks for
     * one.
     */
    @Inject
    lateinit var presenterLazy: dagger.Lazy<PriveLioChatPresenterSlots>

    @Inject
    lateinit var priveLioImageManager: SuppLibImageManager

    /**
     * Star count of the operator rating, where 0 means no rating yet. A nonzero value makes the
     * rating menu open a read-only dialog instead of the entry form.
     */
    private var rating: Short = 0

    @InjectPresenter
    lateinit var presenter: PriveLioChatPresenterSlots

    /**
     * Stays null until initViews runs, so the view callbacks use safe calls on it.
     */
    private var chatAdapter: ChatAdapter? = null
    private lateinit var rxPermissions: RxPermissions
    private var moxyDialog: AttachBottomSheetDialog? = null

    private var ratingMenuItem: MenuItem? = null

    /**
     * Built when the fragment is constructed, registered in initViews and unregistered in
     * onDestroyView.
     */
    private val uploadReceiver: BroadcastReceiver = createUploadReceiver()

    /**
     * Looked up again from the current view on every access, so it throws if read while the
     * fragment has no view.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
        get() = BottomSheetBehavior.from(requireView().findViewById<ConstraintLayout>(ViewIds.bottom_sheet))
    /**
     * The gallery is queried once, on first access, and the adapter keeps that snapshot; images
     * added later do not appear until the fragment is recreated.
     */
    private val imagePagerAdapter: ImagePagerAdapter by lazy {
        ImagePagerAdapter(
            requireContext(),
            loadGalleryUris().map { ImageItem(it) },
            ::imageSelectListener,
            ::showPickedImagesCount
        )
    }
    /**
     * Review comment shown read-only in the rating dialog once a rating exists.
     */
    private var reviewText: String = ""

    /**
     * Registered as a field initializer because an activity result launcher has to be registered
     * before the fragment is started.
     */
    private val imagePickerLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            handleFilePick(uri)
        }

    // Looks up views of the fragment layout by id.
    private fun <T : View> findViewById(id: Int): T = requireView().findViewById(id)

    /**
     * Lists a content URI for every image in external MediaStore storage, with the highest _ID
     * first.
     */
    private fun loadGalleryUris(): List<Uri> {
        val uriList: MutableList<Uri> = mutableListOf()
        val mediaStoreUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(MediaStore.Images.Media._ID)
        val orderBy = MediaStore.Images.Media._ID

        // use closes the cursor even if reading throws. A null cursor simply yields an empty list.
        requireContext().contentResolver.query(
            mediaStoreUri,
            projection,
            null,
            null,
            orderBy
        ).use { cursor ->
            if (cursor != null) {
                val idColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumnIndex)
                    // Builds the per-image URI by appending the row id to the collection URI.
                    val contentUri = Uri.withAppendedPath(mediaStoreUri, "" + id)
                    uriList.add(contentUri)
                }
            }
        }
        // The query sorts by ascending _ID, so reversing puts the highest ids at the top of the
        // gallery.
        uriList.reverse()

        return uriList
    }

    /**
     * Handles the result of the system content picker. A null uri (the user cancelled) does
     * nothing.
     */
    private fun handleFilePick(uri: Uri?) {

        uri?.let {
            // Reads the size column of the picked item. If the query cannot be made, the size
            // falls back to 0 and the file is accepted.
            val size = context?.contentResolver?.query(uri, null, null, null, null)?.use { cursor ->
                val index = cursor.getColumnIndex(OpenableColumns.SIZE)
                cursor.moveToFirst()
                cursor.getLong(index)
            } ?: 0L
            // The limit is in bytes: for example 12,000,000 shows the dialog, while 9,500,000 goes
            // to the presenter.
            if (size > 10_000_000) {
                showBigFileDialog()
            } else {
                presenter.incrementUploadAndShow(uri)
            }
            // The sheet is hidden whether or not the file was accepted.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * Gallery selection callback for the pager adapter. Returning false rejects the latest change.
     */
    private fun imageSelectListener(selectedImages: List<ImageItem>): Boolean {
        // For example, an 11th selected image opens the too-many-images dialog.
        if (selectedImages.size > 10) {
            showManyImagesDialog()
            return false
        } else if (selectedImages.lastOrNull()?.let { imageSize(it.toUri()) > 10_000_000 } == true) {
            showBigFileDialog()
            return false
        }
        return true
    }

    /**
     * Returns the size in bytes, or 0 when the provider returns no row or cannot be queried, so
     * unknown sizes pass the limit check.
     */
    private fun imageSize(uri: Uri): Long =
        context?.contentResolver?.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE)) else 0L
        } ?: 0L

    /**
     * Appends the selection count to the label, for example "(3)" for three images; for 0 the
     * plain label is shown.
     */
    private fun showPickedImagesCount(count: Int) {
        findViewById<TextView>(ViewIds.download_images).text =
            getString(R.string.download_images) + if (count != 0) " ($count)" else ""
    }

    @ProvidePresenter
    fun providePresenter(): PriveLioChatPresenterSlots = presenterLazy.get()

    override fun getLayoutId(): Int =
        R.layout.fragment_privelio_chat

    override fun getTitleRes(): Int =
        R.string.consultant

    /**
     * When the permission dialog reports a result, opens this app's system settings page so the
     * user can grant the permission there.
     */
    private fun registerPermissionDialogListener() {
        setDialogResultListener(REQUEST_PERMISSION_DIALOG_KEY) {
            (activity as? Activity)?.apply {
                SettingsNavigator.openAppSettings(this@apply)
            }
        }
    }

    /**
     * A result from the exit dialog resets the chat through the presenter.
     */
    private fun registerExitDialogListener() {
        setDialogResultListener(REQUEST_EXIT_DIALOG_KEY) {
            presenter.resetChat()
        }
    }

    override fun setLoading(isLoading: Boolean) {
    }

    /**
     * Performs the Dagger injection; it requires the application to implement
     * SupportComponentProvider, otherwise the cast throws.
     */
    override fun inject() {
        (requireActivity().application as SupportComponentProvider).supportComponent()
            .inject(this)
    }

    override fun showPermissionDialog() {
        ActionDialog.show(
            getString(R.string.confirmation),
            getString(R.string.permission_message_data_text),
            childFragmentManager,
            REQUEST_PERMISSION_DIALOG_KEY,
            getString(R.string.permission_allow_button_text),
            getString(R.string.cancel),
        )
    }

    /**
     * Paired with setChatOpened(false) in onDetach, so the activity knows while the chat is
     * showing.
     */
    override fun initViews() {
        (activity as? ChatStateListener)?.setChatOpened(true)

        rxPermissions = RxPermissions(this)

        // The first callback saves an image into the app's external Downloads folder, the second
        // offers resend or remove for a message, and the third downloads a file attachment. When
        // the Downloads folder is unavailable, nothing is downloaded.
        chatAdapter = ChatAdapter(
            { image -> context?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.let { presenter.downloadImage(image, it) } },
            { message ->
                MessageActionDialog.show(
                    childFragmentManager,
                    createSendRetryAction(message),
                    createRetryAction(message),
                )
            },
            { file ->
                file.mediaFile?.let { localFile ->
                    context?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                        ?.let {
                            presenter.downloadFile(
                                localFile, it
                            )
                        }
                }
            },
            priveLioImageManager::loadFileImage,
            priveLioImageManager::loadUriImage
        )
        findViewById<RecyclerView>(ViewIds.listMessages).adapter = chatAdapter
        // A reversed layout puts position 0 at the bottom, which is why the list scrolls to
        // position 0 after new messages.
        findViewById<RecyclerView>(ViewIds.listMessages).layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, true)

        findViewById<EditText>(ViewIds.new_message).addTextChangedListener(
            AfterTextWatcher {
                // The presenter gets every change, including the empty text produced when
                // sendMessage clears the field.
                presenter.onInputTextChanged(it.toString())

                // Blank input shows the attach button and any other input shows the send button;
                // only one of them is visible at a time.
                if (it.isBlank()) showStickButton()
                else showSendButton()
            }
        )

        findViewById<ImageView>(ViewIds.sendButton).setOnClickListener(::onSendClick)

        findViewById<RecyclerView>(ViewIds.listMessages).addOnChildAttachStateChangeListener(
            object : RecyclerView.OnChildAttachStateChangeListener {
                // Each message row that appears on screen reports its id to the presenter. The id
                // is read from the holder's view tag, and rows without a SingleMessage tag are
                // skipped.
                override fun onChildViewAttachedToWindow(view: View) {
                    (view.getTag(ChatMessageHolder.tagKey()) as? SingleMessage)?.let {
                        presenter.onMessageShown(it.getMessageId())
                    }
                }

                override fun onChildViewDetachedFromWindow(view: View) {

                }
            }
        )

        // Starts hidden; showImagesBottomSheet opens the sheet later.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {

                when (newState) {
                    // The download button is shown only while the sheet is collapsed (open).
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        findViewById<FloatingActionButton>(ViewIds.fab_download_images).visible = true
                    }
                    // Hiding the sheet also removes the dim overlay and the download button,
                    // whichever path hid it.
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        findViewById<View>(ViewIds.dim_background).visibility = View.GONE
                        findViewById<FloatingActionButton>(ViewIds.fab_download_images).visible = false
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        findViewById<TabLayout>(ViewIds.tab_layout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tab 1 works as a button: it opens the system picker for any file type and then
                // selects tab 0 again. Without that reselect, tab 1 would stay selected and could
                // not fire onTabSelected a second time.
                if (tab?.position == 1) {
                    imagePickerLauncher.launch("*/*")
                    findViewById<TabLayout>(ViewIds.tab_layout).getTabAt(0)?.select()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

        findViewById<View>(ViewIds.dim_background).setOnClickListener(::onDimClick)

        // Clicks within 1000 ms of the previous one are ignored, so the permission check and
        // attach flow start only once.
        findViewById<ImageView>(ViewIds.stick).debounceClick(1000L) {
            presenter.onAttachClick(rxPermissions)
        }

        findViewById<FloatingActionButton>(ViewIds.fab_download_images).setOnClickListener(::onDownloadClick)

        findViewById<View>(ViewIds.dim_background).setOnClickListener(::onCloseClick)

        // The upload receiver, permission dialog listener and exit dialog listener are all
        // registered here, each time the views are set up.
        registerUploadReceiver()
        registerPermissionDialogListener()
        registerExitDialogListener()

    }

    @Suppress("UNUSED_PARAMETER")
    private fun onSendClick(view: View) {
        // Sends the raw input text; clearing the field happens inside sendMessage.
        sendMessage(
            TextMessage(
                SMessage(
                    findViewById<EditText>(ViewIds.new_message).text.toString(),
                )
            )
        )

    }

    @Suppress("UNUSED_PARAMETER")
    private fun onCloseClick(view: View) {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onDownloadClick(view: View) {
        // Each selected image is sent as its own message. The id is the current Unix time in
        // seconds, cut to Int.
        imagePagerAdapter.getSelectedItems().forEach { imageItem ->
            val uri = imageItem.toUri()
            val messageId = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()).toInt()
            sendMessage(
                ImageMessage(
                    messageId = messageId,
                    imageUri = uri
                )
            )
        }
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onDimClick(view: View) {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    override fun onHelpClick(helpId: Int) {
        presenter.onHelpClick()
    }

    override fun cancelUploadJobs() {
        SendSupportImageJobService.cancelAllJobs(requireContext())
    }

    /**
     * Adding any message also makes the input menu visible.
     */
    override fun addMessage(message: ChatMessage) {
        chatAdapter?.addItem(message)
        findViewById<RecyclerView>(ViewIds.listMessages).scrollToPosition(0)
        findViewById<ConstraintLayout>(ViewIds.bottom_menu).visibility = View.VISIBLE
    }

    override fun hideEmptyView() {
        findViewById<LinearLayout>(ViewIds.empty_view).visible = false
    }

    /**
     * Switches from the ban layout back to the chat layout and input menu.
     */
    override fun showMainLayout() {
        findViewById<FrameLayout>(ViewIds.frameLayoutBan).visibility = View.GONE
        findViewById<FrameLayout>(ViewIds.frameLayout).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(ViewIds.bottom_menu).visibility = View.VISIBLE
    }

    override fun updateMessage(message: ChatMessage) {
        chatAdapter?.updateMessage(message)
    }

    override fun onFileDownloaded(
        file: com.ralverex.testsupplib.data.models.storage.result.File,
        localFile: File
    ) {
        chatAdapter?.setFileDownloaded(file, localFile)
    }

    override fun clearAdapter() {
        chatAdapter?.clear()
    }

    override fun hideOperatorTime() {
        findViewById<TextView>(ViewIds.tvOperatorTime).visibility = View.GONE
    }

    override fun showEmptyChat() {
        findViewById<LinearLayout>(ViewIds.empty_view).visible = true
        findViewById<ConstraintLayout>(ViewIds.bottom_menu).visible = true
    }

    /**
     * Hides every chat part and shows only the server error panel, whose button opens the contacts
     * screen.
     */
    override fun showServerError() {
        findViewById<FrameLayout>(ViewIds.frameLayoutBan).visibility = View.GONE
        findViewById<FrameLayout>(ViewIds.frameLayout).visibility = View.GONE
        findViewById<ConstraintLayout>(ViewIds.bottom_menu).visibility = View.GONE
        findViewById<RecyclerView>(ViewIds.listMessages).visibility = View.GONE
        findViewById<ConstraintLayout>(ViewIds.frameLayoutServerError).visibility = View.VISIBLE
        findViewById<Button>(ViewIds.btnOpenContacts).setOnClickListener(::onContactsClick)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onContactsClick(view: View) {
        presenter.openContacts()
    }

    override fun showMainContent() {
        findViewById<FrameLayout>(ViewIds.frameLayout).visibility = View.VISIBLE
        findViewById<ProgressBarWithSendClock>(ViewIds.iv_loader).visibility = View.GONE
        findViewById<ConstraintLayout>(ViewIds.bottom_menu).visibility = View.VISIBLE

    }

    /**
     * After showing the error, the send button stays greyed out and disabled until
     * onMessageSendStart enables it again.
     */
    override fun showConnectionError() {
        showError(ResourceException(R.string.connection_error))
        disableSendButton()
    }

    override fun setRatingVisible(visible: Boolean) {
        ratingMenuItem?.isVisible = visible
    }

    /**
     * A null rate keeps the current star value while still storing the comment and showing the
     * menu item.
     */
    override fun onRatingReceived(comment: String, rate: Short?) {
        reviewText = comment
        rate?.let { rating = it }
        setRatingVisible(true)
    }

    override fun showRequestError() {
        SnackbarUtils.show(
            requireActivity(),
            R.string.request_error,
        )
    }

    /**
     * The type check makes sure the tab layout is linked to the pager and the adapter is set only
     * on the first opening. The collapsed state then shows the download button through the sheet
     * callback.
     */
    override fun showImagesBottomSheet() {
        findViewById<View>(ViewIds.dim_background).visibility = View.VISIBLE
        if (findViewById<ViewPager>(ViewIds.view_pager).adapter !is ImagePagerAdapter) {
            findViewById<TabLayout>(ViewIds.tab_layout).setupWithViewPager(findViewById<ViewPager>(ViewIds.view_pager))
            findViewById<ViewPager>(ViewIds.view_pager).adapter = imagePagerAdapter
        }
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        AndroidUtils.hideKeyboardDelayed(requireContext(), activity?.rootView(), 0)
    }

    /**
     * Applies 9 dp of padding on every side. If the fragment is detached from its activity, the
     * method returns before setting the padding or the text.
     */
    override fun showOperatorWillRespond() {
        findViewById<TextView>(ViewIds.tvOperatorTime).visibility = View.VISIBLE
        findViewById<TextView>(ViewIds.tvOperatorTime).setPadding(
            AndroidUtils.dpToPx(activity ?: return, 9f),
            AndroidUtils.dpToPx(activity ?: return, 9f),
            AndroidUtils.dpToPx(activity ?: return, 9f),
            AndroidUtils.dpToPx(activity ?: return, 9f)
        )
        findViewById<TextView>(ViewIds.tvOperatorTime).text =
            getString(R.string.operator_will_respond_shortly)
    }

    /**
     * The time is put into the string by a literal "%s" replacement, not by string formatting.
     */
    override fun showOperatorSlowDown(time: String) {
        findViewById<TextView>(ViewIds.tvOperatorTime).visibility = View.VISIBLE
        findViewById<TextView>(ViewIds.tvOperatorTime).text =
            getString(R.string.operator_slow_down).replace("%s", time)
    }

    /**
     * Adds the day header, and then the optional text message, only while the adapter is empty, so
     * a chat that already has content is left as it is.
     */
    override fun insertDayMessage(
        dayMessage: DayMessage,
        textMessage: TextMessage?,
    ) {
        chatAdapter?.let { adapter ->
            if (adapter.itemCount == 0) {
                addMessage(dayMessage)
                textMessage?.let { addMessage(it) }
            }
        }
    }

    /**
     * The list is replaced only when the adapter is empty or the new list is longer. For example,
     * 3 shown and 5 received updates the list, while 5 shown and 5 received is skipped.
     */
    override fun updateMessages(messages: List<ChatMessage>) {
        chatAdapter?.takeIf { it.itemCount == 0 || it.itemCount < messages.size }?.let { adapter ->
            enableStickButton()
            adapter.update(messages)
            findViewById<RecyclerView>(ViewIds.listMessages).scrollToPosition(0)
            findViewById<ConstraintLayout>(ViewIds.bottom_menu).visibility = View.VISIBLE
        }
    }

    override fun showChat() {
        findViewById<RecyclerView>(ViewIds.listMessages).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(ViewIds.frameLayoutServerError).visibility = View.GONE
    }

    /**
     * An empty name means no operator has been assigned yet, so the title shows "searching". A new
     * operator resets rating to 0, so the rating menu opens the entry form again.
     */
    override fun setConsultantName(consultantName: String) {
        val supportActionBar = (activity as? IntellijActivity)?.supportActionBar

        if (consultantName.isEmpty()) supportActionBar?.title = getString(R.string.searching)
        else {
            supportActionBar?.title = "${getString(R.string.consultant)} $consultantName"
            rating = 0
        }
    }

    override fun onStop() {
        presenter.onFragmentStop()
        super.onStop()
    }

    /**
     * Passes the localized words for today and yesterday to the presenter on every start.
     */
    override fun onStart() {
        super.onStart()
        setDateLabels()
    }

    /**
     * Hides the keyboard and the chat, leaving only the ban panel with its time text.
     */
    override fun showBan(time: String) {
        closeKeyboard()
        findViewById<FrameLayout>(ViewIds.frameLayoutBan).visibility = View.VISIBLE
        findViewById<FrameLayout>(ViewIds.frameLayout).visibility = View.GONE
        findViewById<ConstraintLayout>(ViewIds.bottom_menu).visibility = View.GONE
        findViewById<TextView>(ViewIds.tvBanTime).text = time
    }

    /**
     * Clears the busy flag that showLoading sets.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.setBusy(false)
    }

    private fun setDateLabels() {
        presenter.initChat(
            getString(R.string.today),
            getString(R.string.yesterday)
        )
    }

    /**
     * Keeps a reference to the rating item so setRatingVisible can toggle it; before the menu is
     * created, that call has no effect.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.privelio_chat_menu, menu)
        ratingMenuItem = menu.findItem(R.id.action_operator_rating)
    }

    /**
     * Stores an empty draft, hides the keyboard for whichever view has focus, and switches the
     * window to pan mode. onResume switches it back to resize mode.
     */
    override fun onPause() {
        presenter.saveInputText(String.defaultString())

        val currentFocusedView = activity?.currentFocus
        currentFocusedView?.let {
            val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.hideSoftInputFromWindow(it.windowToken, 0)
        }

        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onPause()
    }

    override fun onDestroyView() {
        unregisterUploadReceiver()
        super.onDestroyView()
    }

    override fun onResume() {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        super.onResume()
        // Sends the current input text to the presenter again, since the presenter's draft was
        // emptied in onPause.
        presenter.onInputTextChanged(findViewById<EditText>(ViewIds.new_message).text.toString())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_operator_rating) {
            // A nonzero rating opens the read-only view of the existing rating.
            showRatingDialog(rating != 0.toShort())
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDetach() {
        (activity as? ChatStateListener)?.setChatOpened(false)
        super.onDetach()
    }

    /**
     * Handles a picker result with request code 0: hides the attach dialog's sheet, checks the
     * file against the same 10,000,000-byte limit, and sends an image message if it fits.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        moxyDialog?.getBehavior()?.state = BottomSheetBehavior.STATE_HIDDEN

        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            data?.data?.let { uri ->
                context?.contentResolver?.query(uri, null, null, null, null)?.use { cursor ->
                    val index = cursor.getColumnIndex(OpenableColumns.SIZE)
                    cursor.moveToFirst()
                    if (cursor.getLong(index) > 10_000_000) showBigFileDialog()
                    else {
                        data.data?.let {
                            val messageId =
                                TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()).toInt()
                            sendMessage(
                                ImageMessage(
                                    messageId = messageId,
                                    imageUri = it
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onFileUploaded(file: com.ralverex.testsupplib.data.models.storage.result.File) {
        chatAdapter?.setFileUploaded(file)
    }

    /**
     * The FileProvider authority is built as bundle plus ".provider", and the viewer app is
     * granted read access to the URI. An unknown MIME type becomes an empty string.
     */
    override fun openFile(localFile: File, bundle: String) {
        val uri = FileProvider.getUriForFile(
            context ?: return, "$bundle.provider", localFile
        )
        val mime = requireActivity().contentResolver.getType(uri).orEmpty()

        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            setDataAndType(uri, mime)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        ContextCompat.startActivity(requireContext(), intent, null)
    }

    private fun showBigFileDialog() {
        AlertDialog.Builder(
            requireContext(),
            R.style.ThemeOverlay_AppTheme_MaterialAlertDialog
        )
            .setMessage(R.string.big_file_message)
            .setPositiveButton(R.string.ok) { dialog, which -> ignoreDialogClick(dialog, which) }
            .show()
    }

    private fun showManyImagesDialog() {
        MessageDialog.newInstance(
            message = getString(R.string.many_images),
            positiveButtonText = getString(R.string.ok)
        ).show(childFragmentManager, MessageDialog.tag())
    }

    @Suppress("UNUSED_PARAMETER")
    private fun ignoreDialogClick(dialog: DialogInterface, which: Int) {

    }

    /**
     * Sends the comment with the current star value to the presenter, then shows a thank-you
     * dialog.
     */
    private fun sendRating(comment: String) {
        presenter.closeDialog(comment, rating)
        MessageDialog.newInstance(
            getString(R.string.rate_obtained),
            getString(R.string.thanks_for_review),
            getString(R.string.ok),
        ).show(childFragmentManager, MessageDialog.tag())
    }

    /**
     * Builds the rating dialog in one of two modes. For an existing rating, it is read-only:
     * cancel is hidden, the confirm button reads OK, the review is disabled and shown only if it
     * has text, and the stars are filled up to rating. Otherwise, each star gets a click listener
     * for entering a new rating.
     */
    private fun showRatingDialog(ratingExists: Boolean) {
        val ratingDialogView = layoutInflater.inflate(R.layout.view_operator_rating, null)

        if (ratingExists) {
            ratingDialogView.findViewById<MaterialButton>(ViewIds.button_cancel).visible = false
            ratingDialogView.findViewById<MaterialButton>(ViewIds.button_rating).apply {
                visible = true
                text = getString(R.string.ok)
            }
            ratingDialogView.findViewById<TextView>(ViewIds.message_rating).text =
                getString(R.string.your_rate)

            ratingDialogView.findViewById<AppCompatEditText>(ViewIds.review).visible =
                reviewText.length > 0
            ratingDialogView.findViewById<AppCompatEditText>(ViewIds.review).isEnabled = false
            ratingDialogView.findViewById<AppCompatEditText>(ViewIds.review)
                .setText(reviewText)

            // Stars are indexed from zero, so a rating of 3 fills the stars at indexes 0 to 2.
            updateStars(ratingDialogView, rating - 1)
        } else {
            for (i in 0 until ratingDialogView.findViewById<LinearLayout>(ViewIds.stars).childCount) {
                ratingDialogView.findViewById<LinearLayout>(ViewIds.stars)
                    .getChildAt(i)
                    .setOnClickListener { onStarClick(i, ratingDialogView) }
            }
        }

        val dialog = AlertDialog.Builder(
            requireContext(),
            R.style.AppAlertDialogStyle
        )
            .setView(ratingDialogView)
            .show()

        // Buttons are wired after show(), because the dialog's views exist only from that point.
        dialog.findViewById<MaterialButton>(ViewIds.button_rating)
            ?.setOnClickListener { onRatingConfirm(ratingExists, ratingDialogView, dialog) }
        dialog.findViewById<MaterialButton>(ViewIds.button_cancel)
            ?.setOnClickListener { onRatingCancel(ratingExists, dialog) }

        dialog.setupWindow()
    }

    /**
     * Clicking the star at index 2 sets rating to 3 and fills the first three stars.
     */
    private fun onStarClick(index: Int, ratingDialogView: View) {
        rating = (index + 1).toShort()
        updateStars(ratingDialogView, index)
    }

    /**
     * Only a new rating is stored and sent. In read-only mode the button just closes the dialog.
     */
    private fun onRatingConfirm(ratingExists: Boolean, ratingDialogView: View, dialog: AlertDialog) {
        if (!ratingExists) {
            reviewText =
                ratingDialogView.findViewById<AppCompatEditText>(ViewIds.review).text.toString()
            sendRating(ratingDialogView.findViewById<AppCompatEditText>(ViewIds.review).text.toString())
        }
        dialog.dismiss()
    }

    /**
     * Throws away a star choice that was not sent, so it is not later treated as an existing
     * rating.
     */
    private fun onRatingCancel(ratingExists: Boolean, dialog: AlertDialog) {
        if (!ratingExists) {
            rating = 0
        }
        dialog.dismiss()
    }

    /**
     * The resend action removes the failed message first, because sendMessage adds it to the
     * adapter again.
     */
    private fun createSendRetryAction(chatMessage: ChatMessage): () -> Unit {
        return {
            chatAdapter?.removeMessage(chatMessage)

            sendMessage(chatMessage)
        }
    }

    /**
     * The presenter always receives the message. If the context is gone, the method returns before
     * clearing the input or updating the list. Clearing the input runs the text watcher, which
     * switches back to the attach button.
     */
    private fun sendMessage(message: ChatMessage) {
        hideEmptyView()
        presenter.sendMessage(message)

        val today = context?.getString(R.string.today) ?: return
        val newMessage = findViewById<EditText>(ViewIds.new_message)
        newMessage.text.clear()

        chatAdapter?.run {
            // Adds a header for today unless the list already holds one
            runIfMissing(getItems(), { (it as? DayMessage)?.date == today }) {
                chatAdapter?.addItem(DayMessage(today))
            }
            addItem(message)
            findViewById<RecyclerView>(ViewIds.listMessages).scrollToPosition(0)
        }
    }

    /**
     * Shows the attach button in place of the send button.
     */
    private fun showStickButton() {
        findViewById<ImageView>(ViewIds.sendButton).visibility = View.GONE
        findViewById<ImageView>(ViewIds.stick).visibility = View.VISIBLE
    }

    private fun showSendButton() {
        findViewById<ImageView>(ViewIds.sendButton).visibility = View.VISIBLE
        findViewById<ImageView>(ViewIds.stick).visibility = View.GONE
    }

    /**
     * Shows the confirm button and fills the stars from 0 to index. The remaining stars get the
     * base image, so an index of -1 leaves every star empty.
     */
    private fun updateStars(view: View, index: Int) {
        view.findViewById<MaterialButton>(ViewIds.button_rating).visible = true
        if (index >= 0) {
            for (i in 0..index) {
                (view.findViewById<LinearLayout>(ViewIds.stars).getChildAt(i) as? ImageView)
                    ?.setImageResource(R.drawable.ic_star_brand_1)
            }
        }
        for (i in (index + 1) until view.findViewById<LinearLayout>(
            ViewIds.stars
        ).childCount) {
            (view.findViewById<LinearLayout>(ViewIds.stars).getChildAt(i) as? ImageView)
                ?.setImageResource(R.drawable.ic_star_base_600)
        }
    }

    override fun onMessageSendStart() {
        // Saves the draft that is still in the input field and enables both input buttons again.
        presenter.saveInputText(findViewById<EditText>(ViewIds.new_message).text.toString())

        enableStickButton()
        enableSendButton()
    }

    override fun startImageUpload(file: Uri) {
        // A result of 0 is treated as "job not scheduled" and reported through showError.
        val wasJobAdded = SendSupportImageJobService.scheduleUpload(requireContext(), file)

        if (wasJobAdded == 0) {
            showError(IllegalStateException("Error while starting send image job"))
        }
    }

    /**
     * Replaces the chat with the animated loader, hides the input menu, and marks the presenter as
     * busy.
     */
    override fun showLoading() {
        findViewById<FrameLayout>(ViewIds.frameLayout).visible = false
        findViewById<ProgressBarWithSendClock>(ViewIds.iv_loader).visible = true
        findViewById<ProgressBarWithSendClock>(ViewIds.iv_loader).startProgress()
        findViewById<ConstraintLayout>(ViewIds.bottom_menu).visible = false

        presenter.setBusy(true)
    }

    /**
     * Greys out the button with the secondary text color from the theme and disables it.
     */
    private fun disableSendButton() {
        findViewById<ImageView>(ViewIds.sendButton).let {
            it.isEnabled = false
            it.setColorFilter(
                ColorUtils.getAttrColor(
                    requireContext(),
                    R.attr.textColorSecondaryNew,
                )
            )
        }
    }

    private fun enableSendButton() {
        findViewById<ImageView>(ViewIds.sendButton).let {
            it.isEnabled = true
            it.clearColorFilter()
        }
    }

    private fun enableStickButton() {
        findViewById<ImageView>(ViewIds.stick).let {
            it.isEnabled = true
        }
    }

    /**
     * An unauthorized error leaves the screen through back navigation instead of showing a
     * message. The qualifier selects BaseMoxyFragment's version of showError.
     */
    override fun showError(throwable: Throwable) {
        if (throwable is UnauthorizedException) {
            goBack()
        } else {
            super<BaseMoxyFragment>.showError(throwable)
        }
    }

    private fun goBack() {
        activity?.onBackPressed()
    }

    /**
     * Remove action: drops the message from the list without sending it again.
     */
    private fun createRetryAction(message: ChatMessage): () -> Unit = { chatAdapter?.removeMessage(message) }

    /**
     * Reacts only to intents whose extras hold the uploaded image URI string. It marks that image
     * as uploaded in the adapter and then tells the presenter.
     */
    private fun createUploadReceiver(): BroadcastReceiver {
        return object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                val uri = intent?.extras?.getString("IMAGE_UPLOADED_URI_KEY")

                if (uri != null) {
                    chatAdapter?.markImageUploaded(uri)
                    presenter.onImageUploaded()
                }
            }
        }
    }

    private fun unregisterUploadReceiver() {
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(uploadReceiver)
    }

    /**
     * Uses LocalBroadcastManager, so only broadcasts sent inside this app reach the receiver.
     */
    private fun registerUploadReceiver() {
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(
                uploadReceiver,
                IntentFilter("IMAGE_UPLOADED_ACTION")
            )
    }

    /**
     * Keys that match dialog results to the listeners registered in initViews.
     */
    companion object {
        private const val REQUEST_PERMISSION_DIALOG_KEY = "REQUEST_PERMISSION_DIALOG_KEY"
        private const val REQUEST_EXIT_DIALOG_KEY = "REQUEST_EXIT_DIALOG_KEY"
    }
}
