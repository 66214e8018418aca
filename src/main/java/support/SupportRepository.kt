/*
 * Connects the app to a support chat backend. It starts and stops a shared chat session by
 * reference count, splits one event stream into typed Rx streams, and fetches FAQ data over an
 * authenticated REST service. registerUser initialises the data source only when its request count
 * is zero, and resetSession stops it when the count falls back to zero, so each call to one must
 * be paired with a call to the other. REST calls read the rest token held in the data source's
 * models, and the service client is built with an interceptor whose lambda requests a token
 * synchronously. FAQ search configuration and top items are cached in the data source, and the
 * clear methods overwrite that cache.
 */
package support

import android.content.Context
import android.net.Uri
import app.chat.message.ChatMessageItem
import app.chat.message.FileMessageItem
import app.chat.message.ImageMessageItem
import app.chat.message.MessageOnlyItem
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.huawei.hms.api.HuaweiApiAvailability
import com.ralverex.testsupplib.data.models.message.MessageId
import com.ralverex.testsupplib.data.models.message.MessageMedia
import com.ralverex.testsupplib.data.models.message.MessageMediaFile
import com.ralverex.testsupplib.data.models.message.MessageMediaImage
import com.ralverex.testsupplib.data.models.message.SingleMessage
import com.ralverex.testsupplib.data.models.rest.ConsultantInfo
import com.ralverex.testsupplib.data.models.rest.PushService
import com.ralverex.testsupplib.data.models.rest.RegisterResponse
import com.ralverex.testsupplib.data.models.rest.User
import com.ralverex.testsupplib.events.SupEvent
import com.ralverex.testsupplib.network.rest.Api
import com.ralverex.testsupplib.network.ws.files.FileState
import com.garretia.privelio.data.network.SupportService
import common.AppSettingsManager
import common.model.TestRepository
import common.model.defaultString
import config.ConfigMapper
import net.quameren.AuthInterceptor
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import app.mapper2.InfoResponseMapper
import app.mapper2.LimitsResponseMapper
import app.mapper2.RegisterRequestFactory
import app.mapper2.RegisterResponseMapper
import app.mapper2.TextResponseMapper
import app.mapper2.TokenRequestFactory
import support.models.ConsultantRegistration
import support.models.FaqConfig
import faq.FaqItem
import app.network2.OkHttpClientFactory
import app.network2.RetrofitServiceFactory
import org.melvorix.ui_common.utils.AndroidUtils
import prefs.PrefsManager

class SupportRepository(
    private val context: Context,
    private val dataSource: SupportChatManager,
    private val appSettingsManager: AppSettingsManager,
    private val registerRequestMapper: RegisterRequestFactory,
    private val registerResultMapper: RegisterResponseMapper,
    private val faqTopsResultMapper: TextResponseMapper,
    private val tokenRequestMapper: TokenRequestFactory,
    private val faqSearchResultMapper: InfoResponseMapper,
    private val faqSearchConfigResultMapper: LimitsResponseMapper,
    private val configRepository: ConfigMapper,
    private val testRepository: TestRepository,
    private val prefsManager: PrefsManager,
    private val clientModule: OkHttpClientFactory,
    private val simpleServiceGenerator: RetrofitServiceFactory
) {
    // First two characters of the support title, computed once.
    private val appKey: String = appSettingsManager.getSupportTitle().slice(IntRange(0, 1))

    /**
     * Builds a new Api on every invocation, so the server URL and auth headers reflect the
     * configuration at the moment of the call, not at construction.
     */
    private val apiProvider: () -> Api = {
        Api(
            buildServerUrl(),
            dataSource.prepareModels(buildAuthHeaders()),
            appSettingsManager,
        )
    }

    /**
     * Each invocation creates a new service with its own authenticated client, and the
     * interceptor's lambda runs requestRestToken, which blocks its thread until the token call
     * finishes.
     */
    private val supportServiceProvider: () -> SupportService = {
        simpleServiceGenerator.createServiceWithClient(
            SupportService::class,
            clientModule.createAuthenticatedClient(
                AuthInterceptor { requestRestToken() },
            ),
        )
    }

    /**
     * Returns null only when the event data is not a List. Each message maps by its media: image
     * and file media become items positioned by the message date with the media location as file,
     * and any other media, including null, becomes a text-only item.
     */
    private fun mapMessagesToItems(items: SupEvent): List<ChatMessageItem>? {
        return (items.data as? List<SingleMessage>)?.map { message ->
            when (val media = message.media) {
                is MessageMediaImage -> ImageMessageItem(
                    position = message.date,
                    image = media,
                    file = media.location,
                    message = message,
                )

                is MessageMediaFile -> FileMessageItem(
                    mediaFile = media,
                    position = message.date,
                    file = media.location,
                    message = message,
                )
                else -> MessageOnlyItem(message)
            }
        }
    }

    /**
     * Google is checked first, so a device that has both services reports GOOGLE. NONE results
     * only when neither check returns SUCCESS.
     */
    private fun detectPushService(): PushService {
        return when {
            GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS -> {
                PushService.GOOGLE
            }

            HuaweiApiAvailability.getInstance()
                .isHuaweiMobileServicesAvailable(context) == ConnectionResult.SUCCESS -> {
                PushService.HUAWEI
            }

            else -> {
                PushService.NONE
            }
        }
    }

    /**
     * A blank chatUrl, empty or whitespace only, falls back to the default server URL. A slash is
     * always appended, so "host" becomes "host/".
     */
    private fun buildServerUrl(): String {
        return configRepository.getSupportConfig().chatUrl
            .ifBlank { appSettingsManager.getDefaultServerUrl() } + "/"
    }

    private fun getAppToken(): String {
        // When test support is enabled, a fixed token is used instead of the one from the common
        // config.
        return if (testRepository.isTestSupportEnabled) "YOUR_TEST_APP_TOKEN" else configRepository.getCommonConfig().getAppToken()
    }

    /**
     * Follows the same fallback and trailing-slash rule as buildServerUrl, but starts from
     * socketUrl.
     */
    private fun buildWebUrl(): String {
        return configRepository.getSupportConfig().socketUrl
            .ifBlank { appSettingsManager.getDefaultServerUrl() } + "/"
    }

    /**
     * Runs synchronously through blockingGet. The token call's own result is discarded, and the
     * token is read back from the data source's models afterwards. Any exception along the way
     * yields String.defaultString() instead of propagating.
     */
    private fun requestRestToken(): String {
        return try {
            Single.just(
                tokenRequestMapper.createTokenRequest(
                    refId = appKey,
                    lng = getLanguage(),
                    hostId = appSettingsManager.getAppId(),
                    externalKey = getAppToken(),
                    isAuth = prefsManager.isDebugBuild(),
                ),
            ).flatMap { apiProvider().getTokenWithSave(it) }.map { dataSource.getModels().restToken }.blockingGet()
        } catch (e: Exception) {
            String.defaultString()
        }
    }

    /**
     * The test header is sent only when its setting is non-empty; otherwise no auth headers are
     * added.
     */
    private fun buildAuthHeaders(): HashMap<String, String> {
        val testHeader = appSettingsManager.getAuthTestHeader()
        return if (testHeader.isNotEmpty()) {
            hashMapOf(AUTH_HEADER to testHeader)
        } else {
            hashMapOf()
        }
    }

    fun observeRegisterResponses(): Observable<RegisterResponse> {
        // All observe methods filter the single stream from getObserver by the event's type code.
        // This one keeps type 5 and casts its data.
        return getObserver().filter { it.type == 5 }.map { it.data as RegisterResponse }
    }

    fun observeErrors(): Observable<Throwable> {
        // ErrorTypes is 1, so this keeps type-1 events whose data is a Throwable and drops any
        // other type-1 event.
        return getObserver().filter { it.type == ErrorTypes && it.data is Throwable }.map { it.data as Throwable }
    }

    fun registerUser(
        user: User,
        testMode: Boolean,
        pushToken: String,
        projectNumber: String,
    ): Int {
        // Locking on the repository makes the check, init and increment atomic with respect to
        // resetSession. Example: the first caller sees 0, initialises, and gets 1; a second caller
        // skips init and gets 2.
        return synchronized(this) {
            if (dataSource.getRequestCount() == 0) {
                dataSource.init(
                    user = user,
                    testMode = testMode,
                    serverUrl = buildServerUrl(),
                    webUrl = buildWebUrl(),
                    environment = configRepository.getSupportConfig().supportPort,
                    appToken = getAppToken(),
                    appVersion = appSettingsManager.getAppVersion(),
                    packageName = appSettingsManager.getPackageName(),
                    authHeaders = buildAuthHeaders(),
                    pushToken = pushToken,
                    appKey = appKey,
                    appId = appSettingsManager.getAppId(),
                    pushProvider = detectPushService().toJsonValue(),
                    googleProjectId = projectNumber,
                )
            }
            // The count is read after the increment, so the caller receives its own position in
            // the session.
            dataSource.incrementRequestCount()
            dataSource.getRequestCount()
        }
    }

    /**
     * Example: with a count of 2 the session keeps running after this call (now 1). With a count
     * of 1 it drops to 0 and dataSource.stop() runs.
     */
    fun resetSession() {
        synchronized(this) {
            dataSource.decrementRequestCount()
            if (dataSource.getRequestCount() == 0) {
                dataSource.stop()
            }
        }
    }

    /**
     * The rest token is read when this method runs, before the Single is subscribed. extractData
     * unwraps the response, and a null text becomes an empty string.
     */
    fun getSupportAnswer(id: String): Single<String> {
        return supportServiceProvider()
            .getAnswer(
                dataSource.getModels().restToken,
                id,
            )
            .map { it.extractData() }
            .map { it.text.orEmpty() }
    }

    /**
     * Leaves the request count and the shared session untouched. The register call gets a
     * registration request, a token request and the flag true. Here isAuth takes testMode, while
     * requestRestToken uses the debug-build flag.
     */
    fun registerDevice(
        user: User,
        testMode: Boolean,
        pushToken: String,
        projectNumber: String,
    ): Single<ConsultantRegistration> {
        return apiProvider().register(
            registerRequestMapper.createRegisterRequest(
                userFullName = user.userFullName,
                platformName = PLATFORM_NAME,
                platformVersion = appSettingsManager.getOsVersion(),
                appName = appSettingsManager.getAppName(),
                appVersion = appSettingsManager.getAppVersion(),
                appId = appSettingsManager.getPackageName(),
                deviceId = user.userId,
                deviceModel = AndroidUtils.getDeviceName(),
                pushToken = pushToken,
                appPushProviderType = detectPushService().toJsonValue(),
                projectFCM = projectNumber,
            ),
            tokenRequestMapper.createTokenRequest(
                refId = appKey,
                lng = user.userId,
                hostId = appSettingsManager.getAppId(),
                externalKey = getAppToken(),
                isAuth = testMode,
            ),
            true,
        ).map { registerResultMapper.mapRegisterResponse(it) }
    }

    /**
     * The token is read at call time, so a token obtained later is not picked up by this Single.
     */
    fun getFaqEnabled(): Single<Boolean> {
        return supportServiceProvider().getFaqEnabled(dataSource.getModels().restToken).map { it.extractData() }
    }

    /**
     * Each returned entry goes through the same mapper that searchFaqList uses; the two methods
     * differ only in the service endpoint.
     */
    fun searchFaq(searchText: String): Single<List<FaqItem>> {
        return supportServiceProvider().getFaqItems(dataSource.getModels().restToken, searchText)
            .map { it.extractData() }
            .map { info ->
                info.map { faqSearchResultMapper.mapInfoResponse(it) }
            }
    }

    fun searchFaqList(searchText: String): Single<List<FaqItem>> {
        return supportServiceProvider().getFaqSearch(dataSource.getModels().restToken, searchText)
            .map { it.extractData() }
            .map { results ->
                results.map { faqSearchResultMapper.mapInfoResponse(it) }
            }
    }

    /**
     * A config whose isCached() is true is returned without a network call. Otherwise the fetched
     * config is stored only on success, so a failed request leaves the cache as it was.
     */
    fun getFaqSearchConfig(): Single<FaqConfig> {
        if (dataSource.getFaqSearchConfigurations().isCached()) {
            return Single.just(dataSource.getFaqSearchConfigurations())
        }

        return supportServiceProvider().getFaqSearchConfig(dataSource.getModels().restToken)
            .map { it.extractData() }
            .map { faqSearchConfigResultMapper.mapLimitsResponse(it) }
            .doOnSuccess { dataSource.setFaqSearchConfigurations(it) }
    }

    /**
     * An empty list counts as not cached, so an empty server result is fetched again on every
     * call.
     */
    fun getFaqTops(): Single<List<FaqItem>> {
        if (dataSource.getFaqTops().isNotEmpty()) {
            return Single.just(dataSource.getFaqTops())
        }
        return supportServiceProvider().getFaqTops(dataSource.getModels().restToken)
            .map { it.extractData() }
            .map { tops -> tops.map { faqTopsResultMapper.mapTextResponse(it) } }
            .doOnSuccess { dataSource.setFaqTops(it) }
    }

    fun observeSingleMessages(): Observable<SingleMessage> {
        // An Rx stream carries no nulls: events without a message are dropped.
        return getObserver().filter { it.type == 6 && it.data is SingleMessage }.map { it.data as SingleMessage }
    }

    fun observeBooleanEvents(): Observable<Boolean> {
        return getObserver().filter { it.type == 0 && it.data is Boolean }.map { it.data as Boolean }
    }

    fun observeStringEvents(): Observable<String> {
        // Non-null data of any type is turned into text with toString.
        return getObserver().filter { it.type == 3 }.filter { it.data != null }.map { it.data.toString() }
    }

    fun observeFileStates(): Observable<FileState> {
        return getObserver().filter { it.type == 4 && it.data is FileState }.map { it.data as FileState }
    }

    fun observeMessages(): Observable<SupEvent> {
        // Emits whole events rather than their data, and drops type-7 events that carry a
        // MessageId.
        return getObserver().filter { it.type == 7 }.filter { it.data != null && it.data !is MessageId }
    }

    fun observeMessageList(): Observable<List<ChatMessageItem>> {
        // A history event without a list is dropped (an Rx stream carries no nulls).
        return getObserver().filter { it.type == 2 && it.data is List<*> }.map { mapMessagesToItems(it) ?: emptyList() }
    }

    /**
     * getFaqSearchConfig decides by this object's isCached() whether to fetch again.
     */
    fun clearFaqSearchConfig() {
        dataSource.setFaqSearchConfigurations(FaqConfig())
    }

    /**
     * An empty list makes the next getFaqTops call go to the network.
     */
    fun clearFaqTops() {
        dataSource.setFaqTops(emptyList())
    }

    fun checkAvailability(screenName: String?, messageId: Short): Single<Boolean> {
        return dataSource.closeDialog(screenName, messageId)
    }

    fun setLastMessageId(messageId: Long) {
        dataSource.onMessageShown(messageId)
    }

    fun saveMediaToFile(messageMedia: MessageMedia, storageDirectory: File): Boolean {
        return dataSource.downloadMedia(messageMedia, storageDirectory)
    }

    fun getLanguage(): String {
        return prefsManager.getUserIdString()
    }

    fun getConsultantInfo(id: String): Single<ConsultantInfo> {
        return dataSource.getConsultantInfo(id)
    }

    fun clearMessages() {
        dataSource.resetSaveState()
    }

    fun sendAttachment(uri: Uri) {
        dataSource.sendImage(uri)
    }

    fun sendMessage(text: String?) {
        dataSource.sendMessage(text)
    }

    fun sendInput(input: String) {
        dataSource.sendTyping(input)
    }

    fun observeTestSupport(): Single<Boolean> {
        return Single.just(testRepository.isTestSupportEnabled)
    }

    fun getSupportTitle(): String {
        return appSettingsManager.getSupportTitle()
    }

    fun hasCachedData(): Boolean {
        return dataSource.hasNoHistory()
    }

    /**
     * Every observe method derives from the stream returned here, which is requested from the data
     * source on each call.
     */
    private fun getObserver(): Observable<SupEvent> {
        return dataSource.getSupEvents()
    }

}

/**
 * Header name used by buildAuthHeaders when the test header setting is non-empty.
 */
private const val AUTH_HEADER = "X-Auth-Test"
/**
 * Sent as the platform name in registerDevice's registration request.
 */
private const val PLATFORM_NAME = "Android"
/**
 * Event type code that observeErrors filters on.
 */
private const val ErrorTypes = 1
