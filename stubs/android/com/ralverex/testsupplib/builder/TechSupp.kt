// Stand-in for the unserved support-chat library (com.ralverex.testsupplib): only the members the app calls.
// This engine keeps the whole chat session in memory and reaches no server: init registers the
// user locally, a sent message is stored and comes back on the app's bus, and a sent file stays
// where it is on the device.
package com.ralverex.testsupplib.builder

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.ralverex.testsupplib.data.Models
import com.ralverex.testsupplib.data.models.message.MessageId
import com.ralverex.testsupplib.data.models.message.MessageMedia
import com.ralverex.testsupplib.data.models.message.MessageMediaFile
import com.ralverex.testsupplib.data.models.message.MessageMediaImage
import com.ralverex.testsupplib.data.models.message.SingleMessage
import com.ralverex.testsupplib.data.models.rest.ConsultantInfo
import com.ralverex.testsupplib.data.models.rest.RegisterResponse
import com.ralverex.testsupplib.data.models.rest.User
import com.ralverex.testsupplib.data.models.storage.result.File as StorageFile
import com.ralverex.testsupplib.events.SupEvent
import com.ralverex.testsupplib.network.ws.files.FileState
import io.reactivex.Single
import io.reactivex.processors.PublishProcessor
import java.io.File
import java.util.UUID

/**
 * The support-chat engine. Events go out on the bus given to init (see SupEvent for the types);
 * before init and after stop nothing is sent and history is null.
 */
class TechSupp(context: Context) {
    private val context: Context = context.applicationContext ?: context
    private val lock = Any()
    private var bus: PublishProcessor<SupEvent>? = null
    private var user: User? = null
    private var dialogId: String? = null
    private var messages: MutableList<SingleMessage>? = null
    /** Each user's messages, kept from one session to the next as the support server keeps them. */
    private val dialogs = HashMap<String, MutableList<SingleMessage>>()
    private val localFiles = HashMap<String, File>()
    private var nextMessageId = 1L

    /** The id of the last message the user has seen (onMessageShown). */
    var lastShownMessageId = 0L
        private set

    /** What the user is typing, as sendUserTyping last gave it. */
    var typing = ""
        private set

    /** The dialog's messages, oldest first; null while no session runs. */
    val history: List<SingleMessage>?
        get() = synchronized(lock) { messages?.toList() }

    /**
     * Starts a session (the form the support repository uses). The REST values are kept in
     * [models]; [authHeaders] become its headers when it has none.
     */
    fun init(
        user: User,
        testMode: Boolean,
        serverUrl: String,
        webUrl: String,
        environment: String,
        appToken: String,
        appVersion: String,
        packageName: String,
        authHeaders: HashMap<String, String>,
        pushToken: String,
        appKey: String,
        appId: Int,
        pushProvider: Int,
        googleProjectId: String,
        bus: PublishProcessor<SupEvent>,
        models: Models,
    ) {
        if (models.headers.isNullOrEmpty()) models.headers = authHeaders
        start(user, bus)
    }

    /** Starts a session (the form of the older chat screens). */
    fun init(
        user: User,
        primaryUrl: String,
        secondaryUrl: String,
        language: String,
        serverType: Int,
        partnerId: Int,
        pushToken: String?,
        siteId: Int,
        bus: PublishProcessor<SupEvent>,
        deviceId: String,
        appVersion: String,
        countryCode: String,
        testMode: Boolean,
        osVersion: String,
        deviceName: String,
    ) {
        start(user, bus)
    }

    private fun start(user: User, bus: PublishProcessor<SupEvent>) {
        val history: List<SingleMessage> = synchronized(lock) {
            this.user = user
            this.bus = bus
            if (dialogId == null) dialogId = UUID.randomUUID().toString()
            val list = messages ?: dialogs.getOrPut(user.userId) { mutableListOf() }.also { messages = it }
            list.toList()
        }
        emit(SupEvent.CONNECTION, true)
        emit(
            SupEvent.REGISTER,
            RegisterResponse(
                RegisterResponse.Customer(user.userId, null),
                RegisterResponse.Dialog(dialogId, null, history.isNotEmpty()),
                RegisterResponse.Consultant(),
            ),
        )
        emit(SupEvent.HISTORY, history)
    }

    /** Ends the session: the bus is let go; the user's messages wait for the next session's history. */
    fun stop() {
        val old = synchronized(lock) { bus.also { bus = null } }
        if (old != null) old.onNext(SupEvent(SupEvent.CONNECTION, false))
        synchronized(lock) {
            user = null
            dialogId = null
            messages = null
        }
    }

    /** Stores the user's message and sends it back to the bus. Blank text sends nothing. */
    fun sendMessage(text: String?) {
        if (text.isNullOrBlank()) return
        store(text, null)
    }

    /**
     * Sends a picture or file from the device: the message points at the local file, which stays
     * where it is (downloadMedia hands it back).
     */
    fun sendImage(uri: Uri) {
        val local = localFile(uri) ?: run {
            emit(SupEvent.ERROR, IllegalArgumentException("No file at $uri"))
            return
        }
        val location = StorageFile(UUID.randomUUID().toString(), local.name, local.length())
        val image = isImage(local.name)
        synchronized(lock) {
            if (messages == null) return
            localFiles[location.id] = local
        }
        emit(SupEvent.FILE, FileState(FileState.STARTED, location, local, !image))
        store("", if (image) MessageMediaImage(location) else MessageMediaFile(location))
        emit(SupEvent.FILE, FileState(FileState.FINISHED, location, local, !image, 100f))
    }

    /**
     * Copies the file of [media] into [storageDirectory] and reports it (FileState action 3).
     * False when the file is not known (sent in no session) or the copy fails.
     */
    fun downloadMedia(media: MessageMedia, storageDirectory: File): Boolean {
        val location = media.location ?: return false
        val source = synchronized(lock) { localFiles[location.id] } ?: return false
        return try {
            storageDirectory.mkdirs()
            val target = File(storageDirectory, location.name.ifEmpty { source.name })
            if (target.canonicalPath != source.canonicalPath) source.copyTo(target, overwrite = true)
            emit(SupEvent.FILE, FileState(FileState.DOWNLOADED, location, target, media !is MessageMediaImage, 100f))
            true
        } catch (e: Exception) {
            false
        }
    }

    /** Nobody but the user writes in a local session, so a consultant is known by id alone. */
    fun getConsultantInfo(id: String): Single<ConsultantInfo> = Single.just(ConsultantInfo(id, ""))

    fun onMessageShown(messageId: Long) {
        lastShownMessageId = messageId
        emit(SupEvent.READ, MessageId(messageId))
    }

    fun sendUserTyping(input: String) {
        typing = input
    }

    /** Closes the dialog with the user's rating; a later message opens a new dialog. */
    fun closeDialog(comment: String?, rate: Short): Single<Boolean> {
        val closed = synchronized(lock) {
            if (messages == null) return@synchronized false
            dialogId = UUID.randomUUID().toString()
            true
        }
        return Single.just(closed)
    }

    private fun store(text: String, media: MessageMedia?) {
        val message = synchronized(lock) {
            val list = messages ?: return
            SingleMessage(
                text = text,
                chatId = dialogId,
                date = (System.currentTimeMillis() / 1000L).toInt(),
                isIncoming = false,
                username = user?.userFullName,
                media = media,
                messageId = nextMessageId++,
            ).also { list.add(it) }
        }
        emit(SupEvent.MESSAGE, message)
    }

    private fun emit(type: Int, data: Any?) {
        synchronized(lock) { bus }?.onNext(SupEvent(type, data))
    }

    private fun localFile(uri: Uri): File? {
        if (uri.scheme == null || uri.scheme == "file") {
            return uri.path?.let { File(it) }?.takeIf { it.isFile }
        }
        // A content Uri is copied once into the cache, under the name its provider gives, which then
        // stands as the local file.
        return try {
            val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { c -> c.getColumnIndex(OpenableColumns.DISPLAY_NAME).takeIf { it >= 0 && c.moveToFirst() }?.let(c::getString) }
                ?: (uri.lastPathSegment ?: UUID.randomUUID().toString()).substringAfterLast('/')
            val target = File(File(context.cacheDir, "support").apply { mkdirs() }, name)
            context.contentResolver.openInputStream(uri)?.use { input ->
                target.outputStream().use { input.copyTo(it) }
            } ?: return null
            target
        } catch (e: Exception) {
            null
        }
    }

    private fun isImage(name: String): Boolean =
        name.substringAfterLast('.', "").lowercase() in setOf("jpg", "jpeg", "png", "gif", "webp", "bmp", "heic")
}
