/*
 * The social-networks screen contract covers per-network switches, a success message, a wait
 * dialog and social manager setup.
 */
package org.melvorix.slots.profile.main.social

import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Every method here defaults to one-execution, so no call is replayed after it has been delivered.
 */
@StateStrategyType(value = OneExecutionStateStrategy::class)
interface SocialNetworksView : BaseNewView {

    fun configureGoogleSocial(enable: Boolean)

    fun showSuccessMessage()

    fun initSocialManager(integer: Int)

    fun configureMailRuSocial(enable: Boolean)

    fun configureOKSocial(enable: Boolean)

    fun configureYandexSocial(enable: Boolean)

    fun configureTwitterSocial(enable: Boolean)


    fun configureTelegramSocial(enable: Boolean)

    fun showWaitDialog(visible: Boolean)
}
