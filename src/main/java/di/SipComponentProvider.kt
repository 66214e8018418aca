package di

import org.melvorix.slots.account.support.voicechat.di.sip.DaggerSipComponent
import org.melvorix.slots.account.support.voicechat.di.sip.SipComponent
import org.melvorix.slots.account.support.voicechat.sip.SipCallActivity
import org.melvorix.slots.di.AppComponent

/**
 * The voice-call screen's component as the screen builds it (get + dependencies + build + inject):
 * the SIP component over the application's AppModule, whose presenter factory makes the screen's
 * SipPresenter.
 */
object SipComponentProvider {

    fun get() = Builder()

    class Builder internal constructor() {
        private var appComponent: AppComponent? = null

        fun dependencies(appComponent: AppComponent) = apply { this.appComponent = appComponent }

        fun build() = SipCallComponent(
            DaggerSipComponent.builder()
                .appModule(checkNotNull(appComponent) { "AppComponent must be set" }.appModule())
                .build()
        )
    }

    class SipCallComponent internal constructor(private val component: SipComponent) {
        fun inject(activity: SipCallActivity) = component.injectSipCallActivity(activity)
    }
}
