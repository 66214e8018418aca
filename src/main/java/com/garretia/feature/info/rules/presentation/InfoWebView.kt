/*
 * Screen contract for the in-app web page: the URL to load and the token to send with it.
 */
package com.garretia.feature.info.rules.presentation

import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface InfoWebView : WelmeTecMvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showWebPage(link: String, token: String)
}
