package org.melvorix.slots.di.profile

import org.melvorix.slots.di.module.ActivationAlertModule
import org.melvorix.slots.di.sms.SmsModule
import org.melvorix.slots.presentation.application.ApplicationLoader

/**
 * Builds the ProfileComponent of the profile, registration and security screens over the
 * application's AppModule; a screen with its own sms or alert arguments hands its module in.
 */
object ProfileComponentHelper {

    fun getComponent(
        smsModule: SmsModule? = null,
        activationAlertModule: ActivationAlertModule? = null
    ): ProfileComponent = DaggerProfileComponent.builder()
        .setAppModule(ApplicationLoader.instance.appComponent.appModule())
        .apply {
            smsModule?.let { setSmsModule(it) }
            activationAlertModule?.let { setActivationAlertModule(it) }
        }
        .build()
}
