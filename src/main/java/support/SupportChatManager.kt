/*
 * Wraps a TechSupp support-chat client and keeps a little app-side state. init hands TechSupp this
 * manager's event processor and its shared Models object. getSupEvents exposes that processor to
 * subscribers, and most other methods forward straight to TechSupp. Locally it keeps a request
 * counter, the FAQ top items and search config, and a string save-state slot.
 */
package support

import android.net.Uri
import com.ralverex.testsupplib.builder.SaveStateProvider
import com.ralverex.testsupplib.builder.TechSupp
import com.ralverex.testsupplib.data.Models
import com.ralverex.testsupplib.data.models.message.MessageMedia
import com.ralverex.testsupplib.data.models.rest.ConsultantInfo
import com.ralverex.testsupplib.data.models.rest.User
import com.ralverex.testsupplib.events.SupEvent
import common.model.GameInfo
import faq.FaqItem
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.processors.PublishProcessor
import java.io.File
import common.model.defaultString
import support.models.FaqConfig

class SupportChatManager(
    private val techSupp: TechSupp,
    private val appSettingsManager: GameInfo
) {
    private val models = Models()
    /**
     * A PublishProcessor gives each subscriber only the events emitted after it subscribes.
     * TechSupp receives this same processor in init.
     */
    private val eventBus: PublishProcessor<SupEvent> = PublishProcessor.create()
    private val saveState = SupportChatSaveState()

    /**
     * Changed only through increment and decrement with no bounds check, so more decrements than
     * increments make it negative.
     */
    private var requestCount = 0
    private var faqTops = emptyList<FaqItem>()
    private var faqSearchConfigurations = FaqConfig()

    fun getRequestCount(): Int = requestCount

    fun getModels(): Models = models

    fun getFaqTops(): List<FaqItem> = faqTops

    fun setFaqTops(tops: List<FaqItem>) {
        faqTops = tops
    }

    fun getFaqSearchConfigurations(): FaqConfig = faqSearchConfigurations

    fun setFaqSearchConfigurations(config: FaqConfig) {
        faqSearchConfigurations = config
    }


    fun getSupEvents(): Observable<SupEvent> {
        // Each call builds a new chain over the same processor. A consumer that falls behind is
        // first held by a buffer of 1000 events.
        return eventBus.onBackpressureBuffer(1000).onBackpressureLatest().toObservable()
    }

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
    ) {
        // prepareModels() keeps existing headers, else sets these.
        techSupp.init(
            user, testMode, serverUrl, webUrl, environment, appToken, appVersion, packageName,
            authHeaders, pushToken, appKey, appId, pushProvider, googleProjectId, eventBus,
            prepareModels(authHeaders)
        )
    }

    fun stop() {
        techSupp.stop()
    }

    /**
     * Passes the comment, which may be null, and the rating straight to TechSupp.
     */
    fun closeDialog(comment: String?, rate: Short) = techSupp.closeDialog(comment, rate)

    fun downloadMedia(messageMedia: MessageMedia, storageDirectory: File): Boolean {
        return techSupp.downloadMedia(messageMedia, storageDirectory)
    }

    fun getConsultantInfo(id: String): Single<ConsultantInfo> {
        return techSupp.getConsultantInfo(id)
    }

    /**
     * Returns the same Models instance that getModels returns. With the default argument, calling
     * it while headers are empty just stores an empty map.
     */
    fun prepareModels(header: HashMap<String, String> = hashMapOf()): Models {
        if (models.headers.isNullOrEmpty()) {
            models.headers = header
        }
        return models
    }

    fun hasNoHistory(): Boolean {
        // A null history is treated the same as an empty one.
        return techSupp.history?.isEmpty() ?: true
    }

    fun decrementRequestCount() {
        requestCount--
    }

    fun incrementRequestCount() {
        requestCount++
    }

    fun onMessageShown(messageId: Long) {
        techSupp.onMessageShown(messageId)
    }

    /**
     * Clears the slot by storing the default string.
     */
    fun resetSaveState() {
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

    /**
     * The inner class keeps its value in memory only, for the lifetime of this manager.
     */
    private inner class SupportChatSaveState : SaveStateProvider {

        private var savedValue = String.defaultString()

        override fun get(): String {
            return savedValue
        }

        override fun put(s: String?) {
            // A null is stored as the default string, so get never returns null.
            savedValue = s ?: String.defaultString()
        }
    }
}
