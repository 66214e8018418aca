package support

import android.net.Uri
import android.os.Build
import com.ralverex.testsupplib.builder.SaveStateProvider
import com.ralverex.testsupplib.builder.TechSupp
import com.ralverex.testsupplib.data.Models
import com.ralverex.testsupplib.data.models.message.MessageMedia
import com.ralverex.testsupplib.data.models.rest.ConsultantInfo
import com.ralverex.testsupplib.data.models.rest.User
import com.ralverex.testsupplib.events.SupEvent
import common.model.GameInfo
import faq.FaqConfig
import faq.FaqItem
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.processors.PublishProcessor
import java.io.File
import org.melvorix.ui_common.utils.AndroidUtils
import common.model.defaultString

class SupportChatManager(
    private val techSupp: TechSupp,
    private val appSettingsManager: GameInfo
) {
    private val models = Models()
    /**
     * The same instance is handed to techSupp.init and exposed by getSupEvents.
     */
    private val eventBus: PublishProcessor<SupEvent> = PublishProcessor.create()
    private val saveState = SupportChatSaveState()

    var requestCount = 0
        private set
    var topConsultants = emptyList<FaqItem>()
    var config = FaqConfig()


    fun getSupEvents(): Flowable<SupEvent> {
        // onBackpressureLatest keeps only the newest undelivered event for a slow subscriber;
        // older ones are dropped.
        return eventBus.onBackpressureBuffer(1000).onBackpressureLatest()
    }

    fun init(
        user: User,
        isDebug: Boolean,
        httpUrl: String,
        socketUrl: String,
        supportPort: String,
        refIdKey: String,
        androidId: String,
        appName: String,
        headers: HashMap<String, String>,
        pushToken: String,
        lng: String,
        partnerId: Int,
        siteId: Int,
        projectNumber: String
    ) {
        // Arguments are positional and must follow TechSupp.init's order; prepareModels() keeps
        // existing headers, else sets an empty map.
        techSupp.init(
            user, isDebug, Build.VERSION.RELEASE, "Android",
            appSettingsManager.getAppVersion(), appName, appSettingsManager.getClientId(),
            androidId, AndroidUtils.getDeviceName(), pushToken, httpUrl, socketUrl, refIdKey,
            null, supportPort, eventBus, headers, true, siteId, lng, partnerId, appSettingsManager, prepareModels(), projectNumber
        )
    }

    fun stop() {
        techSupp.stop()
    }

    fun closeDialog(comment: String?, rate: Short) = techSupp.closeDialog(comment, rate)

    fun downloadMedia(messageMedia: MessageMedia, storageDirectory: File): Boolean {
        return techSupp.downloadMedia(messageMedia, storageDirectory)
    }

    fun getConsultantInfo(id: String): Single<ConsultantInfo> {
        return techSupp.getConsultantInfo(id)
    }

    fun prepareModels(header: HashMap<String, String> = hashMapOf()): Models {
        // Headers are set only while null or empty; once filled, later header maps are ignored.
        if (models.headers.isNullOrEmpty()) {
            models.headers = header
        }
        return models
    }

    fun hasNoHistory(): Boolean {
        // A null history counts as no history.
        techSupp.history?.let {
            return it.isEmpty()
        }
        return true
    }

    fun decrementRequestCount() {
        // Not clamped: decrementing at zero gives -1.
        requestCount--
    }

    fun incrementRequestCount() {
        requestCount++
    }

    fun onMessageShown(messageId: Long) {
        techSupp.onMessageShown(messageId)
    }

    fun resetSaveState() {
        // Stores the same empty text that put(null) would.
        saveState.put(String.defaultString())
    }

    fun sendImage(uri: Uri) {
        techSupp.sendImage(uri)
    }

    fun sendMessage(message: String?) {
        techSupp.sendMessage(message)
    }

    fun sendTyping(input: String) {
        techSupp.sendUserTyping(input)
    }

    companion object {

    }

    private inner class SupportChatSaveState : SaveStateProvider {

        private var savedValue = String.defaultString()

        override fun get(): String {
            return savedValue
        }

        override fun put(s: String?) {
            // Null becomes the empty text, so get() never returns null.
            savedValue = s ?: String.defaultString()
        }
    }
}
