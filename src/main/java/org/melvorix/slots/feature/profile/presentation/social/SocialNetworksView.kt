/*
 * Lists the commands a presenter sends to the social networks screen: progress, the picker, one
 * linked flag per network, a success message and hiding the VK row.
 */
package org.melvorix.slots.feature.profile.presentation.social

import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Moxy delivers each command once to the attached view and does not replay it when the view is
 * reattached.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface SocialNetworksView : WelmeTecMvpView {

    fun showProgress(show: Boolean)

    fun showSocialPicker(requestCode: Int)

    fun setVkConnected(connected: Boolean)

    fun setOkConnected(connected: Boolean)

    fun setMailRuConnected(connected: Boolean)

    fun setGoogleConnected(connected: Boolean)

    fun setTelegramConnected(connected: Boolean)

    fun setYandexConnected(connected: Boolean)

    fun setTwitterConnected(connected: Boolean)

    fun showSuccessMessage()

    fun hideVkConnect()
}
