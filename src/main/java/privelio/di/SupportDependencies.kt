/*
 * Lists the objects the support component takes from outside, each as a read-only property.
 * Property names do not match their declared types; for example, imageLoader is a
 * ConsultantChatFacade. Go by the type when wiring or reading them.
 */
package privelio.di

import app.image.ImageLoader
import app.utils.NetworkConnectionUtil
import com.melvorix.onexcore.utils.DateFormatter
import com.melvorix.onexuser.domain.user.UserInteractor
import connection.ConnectionObserver
import push.PushTokenInteractor
import org.melvorix.ui_common.router.RouterApi
import org.melvorix.ui_common.utils.ErrorHandler
import org.melvorix.ui_common.utils.FileHelper
import support.chat.ConsultantChatFacade

interface SupportDependencies {

    val uiUtils: ErrorHandler

    val uiDepsProvider: ConnectionObserver

    val routerProvider: RouterApi

    val userProvider: UserInteractor

    val resourceProvider: FileHelper

    val coreUtils: DateFormatter

    val analyticsProvider: NetworkConnectionUtil

    val settingsProvider: PushTokenInteractor

    val dataProvider: ImageLoader

    val imageLoader: ConsultantChatFacade

}
