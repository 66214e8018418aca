/*
 * Commands the info list presenter sends its screen: progress and loading toggles, the item list,
 * a link dialog and a file.
 */
package com.garretia.feature.info.info.presentation

import app.twentyone.adapter.BaseEnumTypeItem as EnumTypeItem
import java.io.File
import welmetec.WelmeTecMvpView
import info.InfoType
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * This applies to every method: each command runs once and is not replayed when the view
 * reattaches.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface InfoView : WelmeTecMvpView {
    override fun setProgressVisible(show: Boolean)
    fun showLoading(enabled: Boolean)
    fun showItems(items: List<EnumTypeItem>)
    fun showLinkDialog(type: InfoType, url: String)
    fun showFile(file: File)
}
