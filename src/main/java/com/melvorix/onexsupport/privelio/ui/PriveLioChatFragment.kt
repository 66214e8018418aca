/*
 * Chat screen fragment that renders what PriveLioChatPresenter pushes and sends user actions back
 * to it. onSupportActionBarReady builds the adapter over a reverse LinearLayoutManager, wires the
 * input, send and attach buttons, and then calls initTechPrivelio. Typed text and picked or
 * captured images are added locally with addItemFirst and sent through presenter.sendMessage.
 * Camera and gallery results come back through onActivityResult with request codes 13 and 0. The
 * rate, repeat and file bottom sheets call back into the presenter, and the rating and comment are
 * kept here, so the rate sheet opens read-only once they are set.
 */
package com.melvorix.onexsupport.privelio.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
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
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ralverex.testsupplib.data.models.message.MessageMediaImage
import com.ralverex.testsupplib.data.models.message.SingleMessage
import com.ralverex.testsupplib.data.models.storage.result.File as AxFile
import com.tbruyelle.rxpermissions2.RxPermissions
import com.melvorix.PermissionsUtils
import com.melvorix.exception.UIResourcesException
import com.melvorix.moxy.OnBackPressed
import com.melvorix.moxy.activities.IntellijActivity
import com.melvorix.moxy.fragments.IntellijFragment
import com.melvorix.onexsupport.R
import com.melvorix.onexsupport.di.SupportComponentProvider
import com.melvorix.onexsupport.di.SupportInteractor
import com.melvorix.onexsupport.privelio.data.BasePrivelioMessage
import com.melvorix.onexsupport.privelio.data.DayMessage
import com.melvorix.onexsupport.privelio.data.FileMessage
import com.melvorix.onexsupport.privelio.data.ImageMessage
import com.garretia.privelio.models.SMessage
import com.melvorix.onexsupport.privelio.data.TextMessage
import com.melvorix.onexsupport.privelio.presenters.PriveLioChatPresenter
import com.melvorix.onexsupport.privelio.ui.adapters.PriveLioChatAdapter
import com.melvorix.onexsupport.privelio.views.PriveLioChatView
import com.melvorix.onexsupport.utils.ContactCallback
import com.melvorix.onexsupport.utils.DialogUtils
import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import org.melvorix.ui_common.utils.AndroidUtils
import com.melvorix.utils.ColorAssistant
import com.melvorix.utils.hideKeyboardFragment
import com.melvorix.viewcomponents.textwatcher.AfterTextWatcher
import org.melvorix.ui_common.utils.setVisibleOrGone
import dagger.Lazy
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_privelio_chat.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class PriveLioChatFragment : IntellijFragment(), PriveLioChatView, OnBackPressed {
    /**
     * Read only by providePresenter, so the presenter is built when Moxy first asks for it.
     */
    @Inject
    lateinit var presenterLazy: Lazy<PriveLioChatPresenter>
    @Inject
    lateinit var supportManager: SupportInteractor

    @InjectPresenter
    lateinit var presenter: PriveLioChatPresenter

    /**
     * Created in onSupportActionBarReady, which has to run before any permission request uses it.
     */
    private lateinit var rxPermissions: RxPermissions
    private var adapter: PriveLioChatAdapter? = null
    private var toolbar: Toolbar? = null
    private var ratingMenuItem: MenuItem? = null
    /**
     * Target file of the last camera capture; onActivityResult sends it for request code 13. It is
     * null if creating the file failed.
     */
    private var cameraFile: File? = null
    private var rateDialog: RateBottomDialog? = null
    private var fileDialog: FileBottomDialog? = null

    /**
     * Last rating sent, with 0 meaning none; passed to the rate sheet, which shows it read-only
     * once it is set.
     */
    private var rating: Short = 0
    private var comment: String = ""

    private var navigationIcon: Drawable? = null

    /**
     * Used as the repeat sheet's remove action; it only hands the message to adapter.addMessage.
     */
    private fun createRemoveAction(c: BasePrivelioMessage): () -> Unit = {
        adapter?.addMessage(c)
    }

    /**
     * Repeat action: hands the message to adapter.addMessage, then sends it again through
     * sendMessage, which also inserts it at the top.
     */
    private fun createRepeatAction(c: BasePrivelioMessage): () -> Unit = {
        adapter?.addMessage(c)
        sendMessage(c)
    }

    private fun goBack() {
        activity?.onBackPressed()
    }

    /**
     * The name is SUPPORT_ plus the yyyyMMdd_HHmmss time, then random digits added by
     * createTempFile and .jpg. It throws IOException, which showCamera catches.
     */
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val file = activity?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile("SUPPORT_${timeStamp}_", ".jpg", file)
    }

    /**
     * Greys out the send icon while it is disabled; enableSendButton clears the filter.
     */
    private fun disableSendButton() {
        sendButton.isEnabled = false
        sendButton.setColorFilter(ColorAssistant.resolveColor(requireContext(), R.attr.text_color_secondary))
    }

    private fun enableSendButton() {
        sendButton.isEnabled = true
        sendButton.clearColorFilter()
    }


    private fun enableStickButton() {
        stick.isEnabled = true
    }

    /**
     * The sheet opens with the stored comment and rating. Sending rates the dialog, hides the
     * sheet and stores the result through setRating; onCreate reattaches the same action to a
     * restored sheet.
     */
    private fun showRateDialog() {
        rateDialog = RateBottomDialog.newInstance(
                childFragmentManager,
                comment,
                rating
        ) { comment, rating ->
            presenter.closeDialog(comment, rating)
            rateDialog?.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            setRating(comment, rating)
        }
    }

    /**
     * bundle is the prefix of the FileProvider authority <bundle>.provider, which has to match a
     * declared provider. Nothing starts when no camera app resolves the intent or the file cannot
     * be created.
     */
    override fun showCamera(bundle: String) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        activity?.let {
            if (takePictureIntent.resolveActivity(it.packageManager) != null) {
                // Create the File where the photo should go
                var cameraFile: File? = null
                try {
                    cameraFile = createImageFile()
                } catch (ex: IOException) {
                    // Error occurred while creating the File
                }
                // Stored for onActivityResult, which sends this file when the capture returns.
                this.cameraFile = cameraFile
                // Continue only if the File was successfully created
                if (cameraFile != null) {
                    context?.let {
                        val photoURI = FileProvider.getUriForFile(it,
                                "$bundle.provider",
                                cameraFile)
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                        // Request code 13 is matched in onActivityResult.
                        startActivityForResult(takePictureIntent, 13)
                    }

                }
            }
        }
    }

    /**
     * Gallery pick limited to images; onActivityResult handles request code 0 and checks the size
     * first.
     */
    override fun showFile() {
        val i = Intent(Intent.ACTION_PICK)
        i.type = "image/*"
        startActivityForResult(i, 0)
    }

    /**
     * Shown while transfers are still counted; OK leaves the chat anyway.
     */
    override fun showExitDialog() {
        val alertDialog = AlertDialog.Builder(requireContext(), R.style.CustomAlertDialogStyle)
        alertDialog.setMessage(R.string.file_upload_warning)
        alertDialog.setPositiveButton(R.string.ok) { _, _ ->
            presenter.exitChat()
        }
        alertDialog.setNegativeButton(R.string.cancel) { _, _ -> }
        alertDialog.show()
    }

    /**
     * c true sends the user to the app settings; false asks again, but only while the fragment is
     * still added.
     */
    override fun showPermissionViews(c: Boolean) {
        DialogUtils.showPermissionDialog(requireContext(),
                R.string.permission_message_data,
                R.string.permission_allow,
                R.string.cancel,
                { _, _ ->
                    if (c)
                        activity?.let { PermissionsUtils.openAppSettings(it) }
                    else
                        if (isAdded)
                            presenter.requestFilePermission(rxPermissions)
                },
                { _, _ -> })
    }

    override fun showPermissionCamera(c: Boolean) {
        DialogUtils.showPermissionDialog(requireContext(),
                R.string.permission_camera_data,
                R.string.permission_allow,
                R.string.cancel,
                { _, _ ->
                    if (c)
                        activity?.let { PermissionsUtils.openAppSettings(it) }
                    else
                        if (isAdded)
                            presenter.requestCameraPermission(rxPermissions)
                },
                { _, _ -> })
    }

    override fun showRatingMenu() {
        ratingMenuItem?.run {
            setVisible(true)
            isEnabled = true
        }
    }

    /**
     * Order matters in the reverse list: the today label goes in first and the message in front of
     * it, so index 0, the bottom row, is the message and the label sits above it. The label is
     * added only if no label with today's text is present. If context is null, the message is
     * still sent but is not shown and the input is not cleared.
     */
    private fun sendMessage(message: BasePrivelioMessage) {
        hideEmptyMessages()
        presenter.sendMessage(message)

        val date = context?.getString(R.string.today) ?: return

        new_message.text.clear()
        adapter?.apply {
            if (items.none { (it as? DayMessage)?.text == date })
                addItemFirst(DayMessage(date))
            addItemFirst(message)
            listMessages.scrollToPosition(0)
        }
    }

    /**
     * Messages from the presenter go into the bottom row and reveal the input bar.
     */
    override fun addMessage(message: BasePrivelioMessage) {
        adapter?.addItemFirst(message)
        listMessages.scrollToPosition(0)
        bottom_menu.setVisibleOrGone(true)
    }

    override fun startUploadFile(file: AxFile) {
        adapter?.addFileMessage(file)
    }

    override fun setFileUploadProgress(file: AxFile, progress: Int) {
        adapter?.updateFileProgress(file, progress)
    }

    override fun showFileUploaded(file: AxFile, localFile: File) {
        adapter?.markFileUploaded(file, localFile)
    }

    /**
     * Empty input shows the attach button instead of send; the text watcher switches between them.
     */
    private fun showStickButton() {
        sendButton.visibility = View.GONE
        stick.visibility = View.VISIBLE
    }

    private fun showSendButton() {
        sendButton.visibility = View.VISIBLE
        stick.visibility = View.GONE
    }

    /**
     * Only informs the user; OK just closes the dialog.
     */
    private fun showBigFileDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext(), R.style.CustomAlertDialogStyle)
        builder.setMessage(R.string.big_file_message)

        builder.setPositiveButton(R.string.ok) { _, _ ->
        }
        builder.show()
    }

    override fun showMessages(messages: List<BasePrivelioMessage>) {
        enableStickButton()
        (activity as? IntellijActivity)?.supportActionBar?.setTitle(getString(R.string.consultant))
        adapter?.setMessages(messages)
        listMessages.scrollToPosition(0)
        bottom_menu.setVisibleOrGone(true)
    }

    /**
     * Refreshes one row after setSupportName has filled in the consultant's name.
     */
    override fun showConsultantMessages(messages: BasePrivelioMessage) {
        adapter?.notifyMessageChanged(messages)
    }

    override fun showError(b: Boolean) {
        lottie_empty_view.setVisibleOrGone(b)
    }

    /**
     * Hides the chat and the input and shows the ban panel; the presenter updates the time every
     * second and calls hideBan at the end.
     */
    override fun showBan(time: String) {
        frameLayoutBan.visibility = View.VISIBLE
        frameLayout.visibility = View.GONE
        bottom_menu.visibility = View.GONE
        tvBanTime.text = time
    }

    override fun hideEmptyMessages() {
        empty_view.setVisibleOrGone(false)
    }

    override fun showEmptyMessages() {
        empty_view.setVisibleOrGone(true)
        bottom_menu.setVisibleOrGone(true)
    }

    /**
     * Sets 9 dp padding on every side; if the activity is gone, the method returns before the text
     * is set.
     */
    override fun changeTimeText() {
        tvOperatorTime.visibility = View.VISIBLE
        tvOperatorTime.setPadding(
                AndroidUtils.dpToPx(activity ?: return, 9f),
                AndroidUtils.dpToPx(activity ?: return, 9f),
                AndroidUtils.dpToPx(activity ?: return, 9f),
                AndroidUtils.dpToPx(activity ?: return, 9f)
        )
        tvOperatorTime.text = getString(R.string.operator_processing_request_slow_down)
    }

    override fun showTime(time: String) {
        tvOperatorTime.visibility = View.VISIBLE
        // The string's %s is replaced literally with the hh:mm:ss value.
        tvOperatorTime.text = getString(R.string.operator_slow_down).replace("%s", time)
    }

    override fun hideTime() {
        tvOperatorTime.visibility = View.GONE
    }

    override fun showErrorIcon() {
        adapter?.resetLastMessageStatus()
    }

    override fun connectError() {
        showError(UIResourcesException(R.string.unknown_error))
        disableSendButton()
    }

    override fun connectSuccessful() {
        enableStickButton()
        enableSendButton()
    }

    /**
     * Opens a downloaded file through the same <bundle>.provider authority as the camera. An
     * unknown type gives an empty MIME string, and read access is granted to the viewer.
     */
    override fun openFile(localFile: File, bundle: String) {
        context?.let { ctx ->
            val uri = FileProvider.getUriForFile(ctx,
                    "$bundle.provider",
                    localFile)

            val mimeType = requireActivity().contentResolver.getType(uri) ?: ""
            val intent = Intent().apply {
                action = Intent.ACTION_VIEW
                setDataAndType(uri, mimeType)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            ContextCompat.startActivity(requireContext(), intent, null)
        }

    }

    override fun openContacts(id: Int) {
        (activity as? ContactCallback)?.onContactRequest(id)
    }

    /**
     * Ends the loading state: chat content visible, loader hidden.
     */
    override fun hideClock() {
        frameLayout.setVisibleOrGone(true)
        iv_loader.setVisibleOrGone(false)
    }

    /**
     * Saves the original navigation icon so onDestroyView can restore it; the rating item stays
     * hidden until showRatingMenu.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.privelio_chat_menu, menu)
        navigationIcon = toolbar?.navigationIcon
        toolbar?.setNavigationIcon(R.drawable.ic_back)
        ratingMenuItem = menu.findItem(R.id.action_operator_rating)
        ratingMenuItem?.isVisible = false
    }

    /**
     * Restores the chat colours and the saved navigation icon on the toolbar, which belongs to the
     * activity and outlives this view.
     */
    override fun onDestroyView() {
        toolbar?.let { toolbar ->
            context?.let {
                toolbar.setBackgroundColor(ColorAssistant.resolveColor(it, R.attr.toolbar_chat))
            } ?: return
        }
        toolbar?.let { toolbar ->
            context?.let {
                toolbar.setTitleTextColor(ColorAssistant.getColorCompat(it, R.color.white))
            } ?: return
        }
        toolbar?.navigationIcon = navigationIcon

        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_operator_rating) {
            showRateDialog()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * A null comment becomes empty. A null rating leaves the stored value and the menu as they
     * are, while a non-null rating shows the menu with the active star.
     */
    fun setRating(comment: String?, rating: Short?) {
        this.comment = if (comment == null) "" else comment
        rating?.let {
            this.rating = it
            showRatingMenu()
            this.ratingMenuItem?.setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_privelio_star_active))
        }
    }

    /**
     * Main setup, run once the activity's toolbar exists; initTechPrivelio is called only after
     * the adapter is attached to the list.
     */
    override fun onSupportActionBarReady() {
        toolbar = (activity as? IntellijActivity)?.toolbar?.apply {
            context?.let { ctx ->
                setBackgroundColor(ColorAssistant.resolveColor(ctx, R.attr.card_background))
                setTitleTextColor(ColorAssistant.resolveColor(ctx, R.attr.text_color_highlight_white))
            }
        }

        rxPermissions = RxPermissions(this)
        // Downloads go to the app's external Downloads folder; nothing happens if that folder is
        // unavailable.
        val onImage: (messageMediaImage: MessageMediaImage) -> Unit = { image ->
            context?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.let {
                presenter.downloadImageDelayed(image, it)
            }
        }
        val openRepeat: (message: BasePrivelioMessage) -> Unit = {
            RepeatBottomDialog.newInstance(childFragmentManager, createRepeatAction(it), createRemoveAction(it))
        }
        val openFile: (message: FileMessage) -> Unit = { message ->
            message.mediaFile?.let { file ->
                context?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.let { folder ->
                    presenter.saveMedia(file, folder)
                }
            }
        }

        adapter = PriveLioChatAdapter(onImage, openRepeat, openFile, supportManager::loadFileImage, supportManager::loadUriImage)

        listMessages.adapter = adapter
        // reverseLayout is true, so adapter position 0 is drawn at the bottom; that is why new
        // items go in with addItemFirst and scrolling goes to 0.
        listMessages.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, true)

        listMessages.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Elevation grows with the scroll offset; 250 px gives 2.5.
                    getToolbar()?.elevation =  listMessages.computeVerticalScrollOffset() / 100f
                }
            }
        )


        // Labels that the presenter uses for its day markers.
        val today = getString(R.string.today)
        val yesterday = getString(R.string.yesterday)
        presenter.initTechPrivelio(today, yesterday)

        new_message.addTextChangedListener(AfterTextWatcher {
            if (it.isBlank()) {
                showStickButton()
            } else {
                showSendButton()
            }
        })

        sendButton.setOnClickListener {
            // Sends the text exactly as typed, without trimming.
            val message = SMessage(new_message.text.toString())
            sendMessage(
                TextMessage(sMessage = message)
            )
        }

        // Each attached row whose tag under itemModelId is a SingleMessage reports its id to the
        // presenter as shown.
        listMessages.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                val key = PriveLioChatAdapter.itemModelId
                (view.getTag(key) as? SingleMessage)?.let { message ->
                    presenter.onMessageShown(message.getMessageId())
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {
            }
        })

        // The sheet's file and camera actions each start a permission request; the results reach
        // showFile or showCamera through the presenter.
        stick.setOnClickListener {
            fileDialog = FileBottomDialog.newInstance(
                    childFragmentManager,
                    {
                        presenter.requestFilePermission(rxPermissions)
                    },
                    {
                        presenter.requestCameraPermission(rxPermissions)
                    })
        }
    }

    /**
     * presenterLazy is read by providePresenter, so this injection has to have run by then.
     */
    override fun onPreCreate() {
        (requireActivity().application as SupportComponentProvider)
                .supportComponent()
                .inject(this)
    }


    override fun getLayoutId(): Int = R.layout.fragment_privelio_chat

    override fun getTitleRes(): Int = R.string.consultant

    /**
     * An UnauthorizedException closes the screen; other errors use the base display.
     */
    override fun showError(throwable: Throwable) {
        if (throwable is UnauthorizedException)
            goBack()
        else
            super.showError(throwable)
    }

    override fun showDownloadImage(file: AxFile, localFile: File) {
        adapter?.setLocalFile(file, localFile)
    }

    protected fun getToolbar(): Toolbar? = toolbar

    override fun endUpload(file: AxFile) {
        adapter?.markImageUploaded(file)
    }

    /**
     * The file sheet is hidden for every result, cancelled ones included. Request 13 sends the
     * camera file with the current time in epoch seconds, and request 0 checks the picked image's
     * size first.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        fileDialog?.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                13 -> {
                    val date = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() ).toInt()
                    sendMessage(ImageMessage(timestamp = date, localImageFile = this.cameraFile))
                }
                0 -> data?.let {
                    it.data?.let {
                        context?.contentResolver?.query(it, null, null, null, null)?.use { cursor ->
                            val sizeIndex: Int = cursor.getColumnIndex(OpenableColumns.SIZE)
                            cursor.moveToFirst()
                            // The limit is 10,000,000 bytes: a 12,000,000-byte image shows the
                            // warning and is not sent, while a 9,500,000-byte one is sent by Uri.
                            if (cursor.getLong(sizeIndex) > 10000000)
                                showBigFileDialog()
                            else {
                                data.data?.let { imageUri ->
                                    val date = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() ).toInt()
                                    sendMessage(ImageMessage(timestamp = date, uriImage = imageUri))
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The presenter decides whether to leave, and it may show the exit dialog first.
     */
    override fun onBackPressed(): Boolean {
        hideKeyboardFragment(this)
        presenter.onCloseClicked()
        return false
    }

    /**
     * Replaces every chat panel with the server error panel; its button asks the presenter to open
     * the partner's contacts.
     */
    override fun showServerError() {
        frameLayoutBan.visibility = View.GONE
        frameLayout.visibility = View.GONE
        bottom_menu.visibility = View.GONE
        listMessages.visibility = View.GONE
        frameLayoutServerError.visibility = View.VISIBLE
        btnOpenContacts.setOnClickListener {
            presenter.showSupportInfo()
        }
    }


    override fun hideBan() {
        frameLayoutBan.visibility = View.GONE
        frameLayout.visibility = View.VISIBLE
        bottom_menu.visibility = View.VISIBLE
    }

    /**
     * Hides the keyboard and switches to adjust-pan; onResume switches back to adjust-resize.
     */
    override fun onPause() {
        val view: View? = activity?.currentFocus
        if (view != null) {
            val imm: InputMethodManager? =
                    context?.
                            getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            if (view.windowToken != null) {
                imm?.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A rating sheet that the system restored, as on rotation, gets its send action back.
        rateDialog = (childFragmentManager.findFragmentByTag("RateDialog") as? RateBottomDialog)?.also {
            // Same send action as in showRateDialog.
            it.send = { comment, rating ->
                presenter.closeDialog(comment, rating)
                rateDialog?.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                setRating(comment, rating)
            }
        }
    }

    /**
     * Moxy uses this instead of building the presenter itself.
     */
    @ProvidePresenter
    fun providePresenter(): PriveLioChatPresenter = presenterLazy.get()

    companion object
}

private fun <E> runIfNoneMatch(list: List<E>, predicate: (E) -> Boolean, action: () -> Unit) {
    if (list.count(predicate) == 0) action()
}
