/*
 * Runs the support chat screen as an MVP view: it draws the message list, input bar and the ban,
 * server error, empty and loading states when the presenter asks, and passes user actions back to
 * the presenter. inject() fills the dependencies, and the presenter comes from providePresenter
 * through the injected factory. onScreenReady then builds MessagesAdapter, wires the list, text
 * field, send and stick buttons, and registers a local broadcast receiver that onDestroyView
 * unregisters. Outgoing messages go through addMessage, which hands each one to the presenter and
 * places it at the start of the list, behind a today header when none exists yet. Photos and
 * picked images come in through photoResultObserver; uploads run in SendSupportImageJobService,
 * and completion comes back as a local broadcast.
 */
package com.garretia.privelio.presentation

import app.chat.MessagesAdapter
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.OpenableColumns
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseMvpFragment
import com.melvorix.utils.ColorAssistant
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ralverex.testsupplib.data.models.message.SingleMessage
import com.garretia.privelio.models.SMessage
import com.garretia.privelio.presentation.service.SendSupportImageJobService
import com.tbruyelle.rxpermissions2.RxPermissions
import com.melvorix.onexcore.utils.DateFormatter
import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import mvp.ValueProvider as DependenciesProvider
import mvp.findRouter
import app.promo.view.DaggerSupportComponent
import app.promo.view.PriveLioDependencies
import privelio.di.SupportComponent
import errors.ServerException
import helpers.ChatHost
import app.image.ImageLoader
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.chat.message.ChatMessageItem
import app.chat.message.ImageMessageItem
import app.chat.message.MessageOnlyItem
import app.chat.message.TextMessageItem
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import navigation.SettingsNavigator
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.Timeout
import common.model.defaultString
import org.melvorix.ui_common.utils.hideFragmentKeyboard
import org.melvorix.ui_common.utils.onPositiveResult
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.viewcomponents.dialogs.BaseActionDialog
import org.melvorix.ui_common.viewcomponents.layouts.frame.ProgressBarWithSendClock
import org.melvorix.ui_common.viewcomponents.layouts.linear.LottieEmptyView
import org.melvorix.ui_common.viewcomponents.textwatcher.DoAfterTextChangeWatcher
import privelio.R
import com.ralverex.testsupplib.data.models.storage.result.File as ResultFile

class PriveLioChatFragment : BaseMvpFragment(), SupportChatView {


    @Inject
    lateinit var priveLioImageManager: ImageLoader

    @Inject
    lateinit var dateFormatter: DateFormatter

    /**
     * Builds the presenter in providePresenter, so it must be injected before the presenter
     * framework asks for one.
     */
    @Inject
    lateinit var priveLioChatPresenterFactory: SupportComponent.ChatPresenterBinding

    /**
     * Source of photoResultObserver; it is read when the lazy is first accessed, in onCreate.
     */
    @Inject
    lateinit var photoResultFactory: SupportComponent.PhotoResultObserverFactory

    /**
     * Set through bind in PriveLioChatFragment$$PresentersBinder, using the instance that
     * providePresenter returns.
     */
    @InjectPresenter
    lateinit var presenter: PriveLioChatPresenter

    /**
     * Null until onScreenReady creates it; every callback reaches it with ?. and does nothing
     * before then.
     */
    private var messagesAdapter: MessagesAdapter? = null

    /**
     * Assigned at the start of onScreenReady, before the camera and file lambdas that pass it to
     * the presenter can run.
     */
    private lateinit var rxPermissions: RxPermissions

    /**
     * Kept so the camera and file result callbacks can hide its bottom sheet once a result
     * arrives.
     */
    private var choiceFileDialog: ChoiceFileDialog? = null
    /**
     * Kept so the rating send callback can hide the sheet after sending.
     */
    private var rateDialog: RateDialog? = null


    override val darkStatusBar: Int = R.attr.statusBarColorNew

    /**
     * Created from the activity's result registry on first access, which happens when onCreate
     * adds it to the lifecycle; photoResultFactory must already be injected by then.
     */
    private val photoResultObserver by lazy {
        photoResultFactory.createPhotoResultObserver(requireActivity().activityResultRegistry)
    }

    /**
     * Built when the fragment is constructed, but it only listens between
     * registerImageUploadReceiver in onScreenReady and unregisterImageUploadReceiver in
     * onDestroyView.
     */
    private val imageUploadedReceiver: BroadcastReceiver = createImageUploadedReceiver()

    override fun onShowItems(
        messages: List<ChatMessageItem>,
    ) {
        val adapter = messagesAdapter
        // Replaces the list only when the adapter is empty or the new list is longer. With 5 items
        // shown, a 5-item list is ignored and a 6-item list replaces them.
        if (adapter != null && (adapter.itemCount == 0 || adapter.itemCount < messages.size)) {
            enableStickButton()
            requireView().findViewById<MaterialToolbar>(R.id.privelio_toolbar).title = getString(R.string.consultant)
            adapter.setMessages(messages)
            // With reverseLayout set in onScreenReady, position 0 is drawn at the bottom, so this
            // shows the newest end of the list.
            requireView().findViewById<RecyclerView>(R.id.listMessages).scrollToPosition(0)
            requireView().findViewById<ConstraintLayout>(R.id.bottom_menu).visibility =
                View.VISIBLE
        }
    }

    override fun onShowProgress() {
        requireView().findViewById<TextView>(R.id.tvOperatorTime).run {
            isVisible = true
            // This return leaves onShowProgress itself, not just run, so without an activity the
            // label stays visible but gets neither padding nor text.
            val fragmentActivity = activity ?: return
            val padding = AndroidUtils.dpToPx(fragmentActivity, 9f)
            setPadding(padding, padding, padding, padding)
        }
        requireView().findViewById<TextView>(R.id.tvOperatorTime).text =
            getString(R.string.operator_will_respond_shortly)
    }

    override fun onHideProgress() {
        requireView().findViewById<TextView>(R.id.tvOperatorTime).isVisible = false
    }

    override fun onShowTitle(time: String) {
        requireView().findViewById<TextView>(R.id.tvOperatorTime).run {
            isVisible = true
        }
        // The time goes in by replacing every "%s" in the string: "wait %s" with "5 min" gives
        // "wait 5 min".
        requireView().findViewById<TextView>(R.id.tvOperatorTime).text =
            getString(R.string.operator_slow_down).replace("%s", time)
    }

    override fun onHideEmpty() {
        // Confirmation under REQUEST_EXIT_DIALOG_KEY; its positive result reaches
        // presenter.onExitConfirmed through setupExitDialogListener.
        BaseActionDialog.show(
            getString(R.string.confirmation),
            getString(R.string.file_upload_warning),
            childFragmentManager,
            REQUEST_EXIT_DIALOG_KEY,
            getString(R.string.ok),
            getString(R.string.cancel)
        )
    }

    override fun onShowDialog() {
        // Sending stays off until onHideDialog enables the send button again.
        showError(ServerException(R.string.connection_error))
        disableSendButton()
    }

    override fun onHideDialog() {
        // Sends the field's current text so the presenter's copy matches it before input is
        // enabled again.
        presenter.updateMessageText(requireView().findViewById<EditText>(R.id.new_message).text.toString())
        enableStickButton()
        enableSendButton()
    }

    override fun onShowLoading() {
        // Shows the chat frame and hides the loader that onShowRetry started.
        requireView().findViewById<FrameLayout>(R.id.frameLayout).isVisible = true
        requireView().findViewById<ProgressBarWithSendClock>(R.id.iv_loader).isVisible = false
        requireView().findViewById<ConstraintLayout>(R.id.bottom_menu).isVisible = true
    }

    override fun onShowPicker() {
        // addMessage calls this before each send, so the empty view disappears once anything is
        // sent.
        requireView().findViewById<LinearLayout>(R.id.empty_view).setVisibleOrGone(false)
    }

    override fun showEmptyState() {
        requireView().findViewById<LinearLayout>(R.id.empty_view).setVisibleOrGone(true)
        requireView().findViewById<ConstraintLayout>(R.id.bottom_menu).setVisibleOrGone(true)
    }

    override fun showLottieEmptyView(status: Boolean) {
        requireView().findViewById<LottieEmptyView>(R.id.lottie_empty_view).setVisibleOrGone(status)
    }

    override fun onShowMessage(time: String) {
        // Hides the keyboard first; then the ban frame replaces the chat frame and the input bar.
        // onHideContent reverses these three visibility changes.
        hideFragmentKeyboard()
        requireView().findViewById<FrameLayout>(R.id.frameLayoutBan).isVisible = true
        requireView().findViewById<FrameLayout>(R.id.frameLayout).isVisible = false
        requireView().findViewById<ConstraintLayout>(R.id.bottom_menu).isVisible = false
        requireView().findViewById<TextView>(R.id.tvBanTime).text = time

    }

    override fun onFileDownloaded(file: ResultFile, localFile: java.io.File) {
        messagesAdapter?.onFileDownloaded(file, localFile)
    }

    override fun cancelImageUploads() {
        SendSupportImageJobService.cancelAllUploads(requireContext())
    }

    override fun sendImage(file: Uri) {
        val context = requireContext()
        // A result of 0 is treated as a failure and shown as an error. Any other value counts as
        // scheduled, and completion is reported later through imageUploadedReceiver.
        if (SendSupportImageJobService.scheduleImageUpload(context, file) == 0) {
            showError(IllegalStateException("Error while starting send image job"))
        }
    }

    override fun onFileSent(localFile: java.io.File, bundle: String) {
        // Returns quietly when the fragment is detached; the later requireActivity and
        // requireContext calls rely on this check.
        val context = context ?: return

        // The authority is the given bundle plus ".provider", so "a.b" gives "a.b.provider". It
        // must match a FileProvider whose paths cover localFile, or getUriForFile throws.
        val fileWithFileProvider = FileProvider.getUriForFile(
            context,
            "$bundle.provider",
            localFile
        )

        val mIntent = Intent()
        // An unknown type becomes an empty MIME string rather than null.
        val mime: String = requireActivity().contentResolver.getType(fileWithFileProvider) ?: ""
        mIntent.action = Intent.ACTION_VIEW
        mIntent.setDataAndType(fileWithFileProvider, mime)
        // Lets the viewing app read the content URI, which it could not open without this grant.
        mIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        ContextCompat.startActivity(requireContext(), mIntent, null)
    }

    override fun getActionBarTitleRes(): Int = R.string.consultant

    override fun layoutResId(): Int = R.layout.fragment_privelio_chat

    override fun openCamera(bundle: String) {
        // The callback hides the choice sheet for any result. Only RESULT_OK adds the photo, as an
        // ImageMessageItem that carries both the file and its file URI.
        photoResultObserver.takePhoto(requireContext()) { i, file ->
            choiceFileDialog?.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            if (i == Activity.RESULT_OK) {
                val uri = file.toUri()
                // The index is the current time in whole seconds: 5,999 ms gives 5, so two photos
                // taken within one second get the same index.
                val index = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()).toInt()
                addMessage(
                    ImageMessageItem(
                        index = index,
                        file = file,
                        uri = uri
                    )
                )
            }
        }
    }

    override fun onResume() {
        // Set before super.onResume and swapped back to pan in onPause, so the window resizes for
        // the keyboard only while this screen is resumed.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        super.onResume()
        // Restores the presenter's draft from the field, since onPause cleared it.
        presenter.onMessageTextChanged(requireView().findViewById<EditText>(R.id.new_message).text.toString())
    }

    override fun markLastMessageFailed() {
        messagesAdapter?.markLastFailed()
    }

    override fun onHideContent() {
        requireView().findViewById<FrameLayout>(R.id.frameLayoutBan).isVisible = false
        requireView().findViewById<FrameLayout>(R.id.frameLayout).isVisible = true
        requireView().findViewById<ConstraintLayout>(R.id.bottom_menu).isVisible = true
    }

    override fun onShowStatus(
        rate: Short,
        hasComment: Boolean,
        comment: String,
    ) {
        // The callback sends the comment and rating to the presenter, then hides the sheet through
        // the stored rateDialog reference.
        rateDialog = RateDialog.show(
            childFragmentManager,
            comment,
            rate,
            hasComment
        ) { commentExtra, rating ->
            presenter.sendRating(commentExtra, rating)
            rateDialog?.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    override fun onHideKeyboard() {
        requireView().findViewById<RecyclerView>(R.id.listMessages).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.frameLayoutServerError).visibility =
            View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.setLoading(false)
        // This is the first access to photoResultObserver, so it is created here and tied to this
        // fragment's lifecycle during onCreate.
        lifecycle.addObserver(photoResultObserver)
        // A rating sheet that the system restored, as on rotation, gets its send action back.
        rateDialog = (childFragmentManager.findFragmentByTag("RateDialog") as? RateDialog)?.also {
            it.sendCallback = { commentExtra, rating ->
                presenter.sendRating(commentExtra, rating)
                rateDialog?.getBottomSheetBehavior()?.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
    }

    override fun onDestroyView() {
        // Unregisters before super.onDestroyView, pairing with the registration in onScreenReady
        // so broadcasts stop reaching the adapter once its view is gone.
        unregisterImageUploadReceiver()
        super.onDestroyView()
    }

    override fun onShowChoice(
        dayMessage: TextMessageItem,
        time: MessageOnlyItem?
    ) {
        // Only an empty list is seeded: the day header goes first and then the time item, if there
        // is one. With no adapter yet, null is not equal to 0, so nothing is added.
        if (messagesAdapter?.itemCount == 0) {
            onItemAdded(dayMessage)
            time?.let {
                onItemAdded(it)
            }
        }
    }

    override fun onItemAdded(message: ChatMessageItem) {
        // New items go in at the top, and the list jumps to position 0, which is the bottom edge
        // under the reverse layout.
        messagesAdapter?.addItemToTop(message)
        requireView().findViewById<RecyclerView>(R.id.listMessages).scrollToPosition(0)
        requireView().findViewById<ConstraintLayout>(R.id.bottom_menu).isVisible = true
    }

    override fun onItemSelected(message: ChatMessageItem) {
        messagesAdapter?.notifyMessageChanged(message)
    }

    override fun onShowKeyboard() {
        // Both this and onRefresh use REQUEST_PERMISSION_DIALOG_KEY, so a positive answer to
        // either one opens app settings through setupPermissionDialogListener.
        BaseActionDialog.show(
            getString(R.string.confirmation),
            getString(R.string.permission_message_data_text),
            childFragmentManager,
            REQUEST_PERMISSION_DIALOG_KEY,
            getString(R.string.permission_allow_button_text),
            getString(R.string.cancel)
        )
    }

    override fun onShowEmpty() {
        setInputEnabled(true)
        // Also restores full opacity on the rating icon.
        requireView().findViewById<AppCompatImageView>(R.id.iv_rating).alpha = 1.toFloat()
    }

    override fun setInputEnabled(enabled: Boolean) {
        // Only the rating icon's visibility follows the flag; the text field and the buttons are
        // not touched here.
        requireView().findViewById<AppCompatImageView>(R.id.iv_rating).visibility =
            if (enabled) View.VISIBLE else View.GONE
    }

    override fun onShowRetry() {
        requireView().findViewById<FrameLayout>(R.id.frameLayout).setVisibleOrGone(false)
        // The loader replaces the chat frame and the input bar, and setLoading(true) records the
        // state that onCreate set to false.
        requireView().findViewById<ProgressBarWithSendClock>(R.id.iv_loader).run {
            setVisibleOrGone(true)
            startProgressAnimation()
        }
        requireView().findViewById<ConstraintLayout>(R.id.bottom_menu).setVisibleOrGone(false)
        presenter.setLoading(true)
    }

    override fun onHideRetry() {
        // Server error state: every other panel, the message list included, is hidden.
        // onHideKeyboard shows the list again and hides this layout.
        requireView().findViewById<FrameLayout>(R.id.frameLayoutBan).isVisible = false
        requireView().findViewById<FrameLayout>(R.id.frameLayout).isVisible = false
        requireView().findViewById<ConstraintLayout>(R.id.bottom_menu).isVisible = false
        requireView().findViewById<RecyclerView>(R.id.listMessages).isVisible = false
        requireView().findViewById<ConstraintLayout>(R.id.frameLayoutServerError).isVisible = true
        // Each call sets a new listener that replaces the previous one.
        requireView().findViewById<Button>(R.id.btnOpenContacts).setOnClickListener {
            presenter.onOpenContactsClick()
        }
    }

    override fun onStart() {
        super.onStart()
        // The labels are sent on every start, read from the current string resources.
        loadDayLabels()
    }

    override fun onStop() {
        // The presenter is told before super.onStop runs.
        presenter.onViewStopped()
        super.onStop()
    }

    override fun onPause() {
        // Clears the presenter's draft; onResume sends the field's text to it again.
        presenter.updateMessageText(String.defaultString())
        // Hides the keyboard from whichever view has focus. With no focused view, nothing is
        // hidden.
        activity?.currentFocus?.windowToken?.let { windowToken ->
            (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.hideSoftInputFromWindow(windowToken, 0)
        }
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onPause()
    }

    override fun onRefresh() {
        BaseActionDialog.show(
            getString(R.string.confirmation),
            getString(R.string.permission_camera_data),
            childFragmentManager,
            REQUEST_PERMISSION_DIALOG_KEY,
            getString(R.string.permission_allow),
            getString(R.string.cancel)
        )
    }

    override fun showError(throwable: Throwable) {
        // UnauthorizedException closes the screen through handleUnauthorized; every other error
        // goes to the base handling.
        when (throwable) {
            is UnauthorizedException -> handleUnauthorized()
            else -> super.showError(throwable)
        }
    }

    override fun sendToHost(value: Int) {
        (activity as? ChatHost)?.onChatEvent(value)
    }

    override fun openFilePicker() {
        // Any result hides the choice sheet. On RESULT_OK, the size of the picked URI is read from
        // the content resolver before anything is sent.
        photoResultObserver.pickImage { i, data ->
            choiceFileDialog?.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            if (i == Activity.RESULT_OK) {
                data.data?.let {
                    // A null cursor means nothing is sent; use closes the cursor afterwards.
                    context?.contentResolver?.query(it, null, null, null, null)?.use { cursor ->
                        val indexFileSize: Int = cursor.getColumnIndex(OpenableColumns.SIZE)
                        cursor.moveToFirst()
                        // Only the first row's SIZE value is read. The check below is strict:
                        // 10000001 shows showBigFileDialog, while exactly 10000000 is sent.
                        val fileSize: Long = cursor.getLong(indexFileSize)

                        // Files above this size are rejected with a dialog instead of being sent
                        if (fileSize > 10000000) {
                            showBigFileDialog()
                        } else {
                            val uri = data.data
                            uri?.let { uri ->
                                val index =
                                    TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
                                        .toInt()
                                // Picked images carry only their content URI and a seconds-based
                                // index; camera photos also carry the file.
                                addMessage(
                                    ImageMessageItem(
                                        index = index, uri = uri
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun inject() {
        val factory = DaggerSupportComponent.factory()
        val application = requireActivity().application
        // Both checks throw before the cast below, so the application must implement
        // DependenciesProvider and return PriveLioDependencies.
        if (application !is DependenciesProvider) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        if (application.provideDependencies() !is PriveLioDependencies) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        // The component built from those dependencies fills this fragment's @Inject fields.
        factory.create(application.provideDependencies() as PriveLioDependencies).inject(this)
    }

    override fun onScreenReady() {
        setupToolbar()
        setupRatingClick()
        rxPermissions = RxPermissions(this)
        // Downloads from item and file taps go to the app's external Downloads folder;
        // getExternalFilesDir returns null when that storage is unavailable, and then nothing is
        // downloaded. Image taps open ChoiceDialog with two actions: one removes the item and
        // sends it again through addMessage, the other only removes it.
        messagesAdapter = MessagesAdapter(onItemClick = { message ->
            context?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.let {
                presenter.downloadImage(message, it)
            }
        },
            onImageClick = { msg ->
                ChoiceDialog.show(childFragmentManager, addMessageAndShow(msg), addMessageCallback(msg))
            },
            onFileClick = { message ->
                message.mediaFile?.let { file ->
                    context?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.let {
                        presenter.downloadFile(
                            file,
                            it
                        )
                    }
                }
            },
            LoadFileImageFunction(priveLioImageManager),
            LoadUriImageFunction(priveLioImageManager),
            dateFormatter
        )
        requireView().findViewById<RecyclerView>(R.id.listMessages).adapter = messagesAdapter
        // reverseLayout true makes position 0 the bottom item, which is what every
        // scrollToPosition(0) here relies on.
        requireView().findViewById<RecyclerView>(R.id.listMessages).layoutManager =
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                true
            )

        with(requireView().findViewById<RecyclerView>(R.id.listMessages)) {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Toolbar elevation is the scroll offset divided by 100, with no cap: an
                    // offset of 250 gives 2.5, and 0 gives a flat toolbar.
                    val offset = requireView().findViewById<RecyclerView>(R.id.listMessages).computeVerticalScrollOffset()
                    val maxDistance = 100
                    val toolbar = requireView().findViewById<MaterialToolbar>(R.id.privelio_toolbar)
                    toolbar?.elevation = offset.toFloat() / maxDistance
                }
            })
        }

        requireView().findViewById<EditText>(R.id.new_message).addTextChangedListener(
            DoAfterTextChangeWatcher {
                presenter.onMessageTextChanged(it.toString())
                if (it.isBlank()) {
                    showStickButton()
                } else {
                    showSendButton()
                }
            }
        )

        requireView().findViewById<ImageView>(R.id.sendButton).setOnClickListener {
            // The text is read before addMessage clears the field. That clear fires the watcher
            // above, which shows the stick button again.
            addMessage(
                MessageOnlyItem(
                    SMessage(
                        message = requireView().findViewById<EditText>(R.id.new_message).text.toString()
                    )
                )
            )
        }


        requireView().findViewById<RecyclerView>(R.id.listMessages).addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            // Each time a view tagged with a SingleMessage is attached, its messageId goes to the
            // presenter, so scrolling back can report the same id again.
            override fun onChildViewAttachedToWindow(view: View) {
                (view.getTag(MessagesAdapter.messageTagKey()) as? SingleMessage)?.let {
                    presenter.onMessageShown(it.messageId)
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {
            }
        })

        val cameraClickFunction: () -> Unit = { presenter.onCameraClick(rxPermissions) }
        val fileClickFunction: () -> Unit = { presenter.onFilePickerClick(rxPermissions) }

        // Repeated taps are throttled by TIMEOUT_1000. The sheet's camera and file actions pass
        // rxPermissions to presenter.onCameraClick or onFilePickerClick.
        requireView().findViewById<ImageView>(R.id.stick).setThrottledClick(Timeout.TIMEOUT_1000) {
            choiceFileDialog = ChoiceFileDialog.show(
                childFragmentManager, cameraClickFunction, fileClickFunction
            )
        }

        // Registration and the dialog listeners come last, once the views they touch are set up.
        registerImageUploadReceiver()
        setupPermissionDialogListener()
        setupExitDialogListener()
    }

    private fun setupExitDialogListener() {
        onPositiveResult(REQUEST_EXIT_DIALOG_KEY) {
            presenter.onExitConfirmed()
        }
    }

    override fun onFileLoaded(file: ResultFile) {
        messagesAdapter?.sendFile(file)
    }

    private fun addMessage(message: ChatMessageItem) {
        // The message reaches the presenter before the local list changes, so it is sent even when
        // no context is left for the UI update.
        onShowPicker()
        presenter.sendMessage(message)
        val day = context?.getString(R.string.today)
        if (day != null) {
            requireView().findViewById<EditText>(R.id.new_message).text.clear()
            messagesAdapter?.run {
                // A today header is added only if no TextMessageItem with that text is in the list
                // yet, and it goes in before the message, so later sends add just the message.
                items.runIfNoneMatch(DayMessageMatcher(day)) {
                    addItemToTop(TextMessageItem(day))
                }
                addItemToTop(message)
                requireView().findViewById<RecyclerView>(R.id.listMessages).scrollToPosition(0)
            }
        }
    }

    /**
     * Returns a callback that only removes the item from the list.
     */
    private fun addMessageCallback(c: ChatMessageItem): () -> Unit = {
        messagesAdapter?.removeItem(c)
    }

    /**
     * Returns a callback that removes the item, then passes it to addMessage, which sends it to
     * the presenter and adds it at the top again.
     */
    private fun addMessageAndShow(c: ChatMessageItem): () -> Unit = {
        messagesAdapter?.removeItem(c)
        addMessage(c)
    }

    private fun registerImageUploadReceiver() {
        // Only broadcasts sent through LocalBroadcastManager with IMAGE_UPLOADED_ACTION reach the
        // receiver.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            imageUploadedReceiver,
            IntentFilter(IMAGE_UPLOADED_ACTION)
        )
    }

    private fun unregisterImageUploadReceiver() {
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(imageUploadedReceiver)
    }

    private fun disableSendButton() {
        val sendButton = requireView().findViewById<ImageView>(R.id.sendButton)
        sendButton.isEnabled = false
        // Tints the disabled button with the theme's secondary text color; enableSendButton clears
        // the tint.
        sendButton.setColorFilter(
            ColorAssistant.resolveColor(requireContext(), R.attr.textColorSecondaryNew)
        )
    }

    private fun enableSendButton() {
        val sendButton = requireView().findViewById<ImageView>(R.id.sendButton)
        sendButton.isEnabled = true
        sendButton.clearColorFilter()
    }

    private fun enableStickButton() {
        // Enables the stick button without changing its visibility, which showStickButton and
        // showSendButton control.
        val stickButton = requireView().findViewById<ImageView>(R.id.stick)
        stickButton.isEnabled = true
    }

    private fun showBigFileDialog() {
        // Error dialog with only an OK button, shown for a picked file above the size limit.
        BaseActionDialog.show(
            getString(R.string.error),
            getString(R.string.big_file_message),
            childFragmentManager,
            REQUEST_BIG_FILE,
            getString(R.string.ok)
        )
    }

    private fun createImageUploadedReceiver(): BroadcastReceiver {
        return object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Broadcasts without the uri string extra are ignored. Otherwise the adapter marks
                // that image and the presenter is told that an upload finished.
                intent?.extras?.getString(IMAGE_UPLOADED_URI_KEY)?.let {
                    messagesAdapter?.markImageDownloaded(it)
                    presenter.onImageUploaded()
                }
            }
        }
    }

    private fun showSendButton() {
        requireView().findViewById<ImageView>(R.id.sendButton).isVisible = true
        requireView().findViewById<ImageView>(R.id.stick).isVisible = false
    }

    private fun showStickButton() {
        requireView().findViewById<ImageView>(R.id.sendButton).isVisible = false
        requireView().findViewById<ImageView>(R.id.stick).isVisible = true
    }

    private fun handleUnauthorized() {
        // Unauthorized errors leave the screen the same way a back press does.
        activity?.onBackPressed()
    }

    private fun setupRatingClick() {
        requireView().findViewById<AppCompatImageView>(R.id.iv_rating).setThrottledClick(Timeout.TIMEOUT_1000) {
            presenter.onRatingClick()
        }
    }

    private fun setupPermissionDialogListener() {
        onPositiveResult(REQUEST_PERMISSION_DIALOG_KEY) {
            // A positive answer opens the app's system settings page, as long as the fragment is
            // attached.
            activity?.let { SettingsNavigator.openAppSettings(it) }
        }
    }

    private fun loadDayLabels() {
        // addMessage looks for the same today string when it decides whether to add its header.
        presenter.setDayLabels(getString(R.string.today), getString(R.string.yesterday))
    }

    private fun setupToolbar() {
        // A navigation tap hides the keyboard before the presenter handles it.
        requireView().findViewById<MaterialToolbar>(R.id.privelio_toolbar).setNavigationOnClickListener {
            hideFragmentKeyboard()
            presenter.onNavigationClick()
        }
    }

    @ProvidePresenter
    fun providePresenter(): PriveLioChatPresenter {
        return priveLioChatPresenterFactory.createPresenter(this.findRouter())
    }

    companion object {
        /**
         * The request keys link dialog results to their listeners; the two broadcast keys name the
         * upload action and the extra that holds the image's uri.
         */
        private const val REQUEST_EXIT_DIALOG_KEY = "REQUEST_EXIT_DIALOG_KEY"
        private const val REQUEST_PERMISSION_DIALOG_KEY = "REQUEST_PERMISSION_DIALOG_KEY"
        private const val REQUEST_BIG_FILE = "REQUEST_BIG_FILE"
        private const val IMAGE_UPLOADED_ACTION = "IMAGE_UPLOADED_ACTION"
        private const val IMAGE_UPLOADED_URI_KEY = "IMAGE_UPLOADED_URI_KEY"
    }
}
