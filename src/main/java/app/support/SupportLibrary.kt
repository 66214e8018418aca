/*
 * Bundles what the support chat needs: the constructor supplies context and app identity strings,
 * while each lateinit service must be assigned before its first read, or Kotlin throws
 * UninitializedPropertyAccessException. A TechSupp instance is built from the context when the
 * object is constructed. getPushService probes the device on each call and picks a push provider.
 */
package app.support

import android.content.Context
import app.image.ImageLoader
import app.utils.NetworkConnectionUtil
import common.model.GameInfo
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.huawei.hms.api.HuaweiApiAvailability
import com.ralverex.testsupplib.builder.TechSupp
import com.ralverex.testsupplib.data.models.rest.PushService
import com.melvorix.onexuser.data.profile.api.ProfileNetworkApi
import com.melvorix.onexuser.domain.managers.UserManager
import geo.GeoRepository
import connection.ConnectionObserver
import push.PushTokenInteractor
import profile.ProfileCache
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.router.ScreenFlagListener
import org.melvorix.ui_common.utils.ErrorHandler
import repository.UserRepository
import support.chat.ConsultantChatFacade
import prefs.PrefsManager

class SupportLibrary(
    private val context: Context,
    val versionName: String,
    val applicationId: String,
    val authTest: String,
    val userAgent: String
) {

    /**
     * Nothing in this class assigns these properties; whoever owns the instance sets them after
     * construction.
     */
    lateinit var userManager: UserManager
    lateinit var userRepository: UserRepository
    lateinit var geoRepository: GeoRepository
    lateinit var profileLocalDataSource: ProfileCache
    lateinit var networkConnectionUtil: NetworkConnectionUtil
    lateinit var profileNetworkApi: ProfileNetworkApi
    lateinit var appSettingsManager: GameInfo
    lateinit var router: NavigationRouter
    lateinit var supportInteractor: ConsultantChatFacade
    lateinit var prefs: PrefsManager
    lateinit var welmeTecView: ScreenFlagListener
    lateinit var pushTokenProvider: PushTokenInteractor
    lateinit var connectionObserver: ConnectionObserver
    lateinit var priveLioImageManager: ImageLoader
    lateinit var errorHandler: ErrorHandler

    /**
     * Created eagerly from the constructor's context, once per SupportLibrary instance.
     */
    val techSupp = TechSupp(context)

    companion object

    // Prefers Google services, then Huawei services, when available on the device
    fun getPushService(): PushService = when {
        // No caching: when Google services report SUCCESS, Huawei is never queried, and a device
        // with neither gets NONE.
        GoogleApiAvailabilityLight.getInstance()
            .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS -> PushService.GOOGLE
        HuaweiApiAvailability.getInstance()
            .isHuaweiMobileServicesAvailable(context) == ConnectionResult.SUCCESS -> PushService.HUAWEI
        else -> PushService.NONE
    }
}
