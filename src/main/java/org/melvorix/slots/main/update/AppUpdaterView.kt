/*
 * Declares what an app-update screen must show and do. The interface-level AddToEndSingleStrategy
 * keeps each command's latest call for replay, unless the view state picks another strategy.
 */
package org.melvorix.slots.main.update

import com.melvorix.moxy.views.BaseNewView
import com.melvorix.onexnews.data.entity.Rule
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface AppUpdaterView : BaseNewView {
    fun showInfo(rules: List<Rule>)
    fun showLoadError()
    fun onApkUrlLoaded(apkUrl: String)
    fun onManualApkUrlLoaded(apkUrl: String)
    fun install()
    fun showFileInfo(size: String)
    fun startAnimationFor1xGames()
}
