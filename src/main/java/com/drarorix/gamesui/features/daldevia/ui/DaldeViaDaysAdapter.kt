/*
 * Supplies the weekly reward day rows to a recycler list. Every DayInfo item is shown in a
 * DayViewHolder that gets the play-mode flag, click callbacks, managers and lifecycle transformer
 * held here.
 */
package com.drarorix.gamesui.features.daldevia.ui

import android.view.View
import com.drarorix.gamesmodel.weekly.domain.DayInfo
import com.melvorix.torsaria.domain.managers.GamesImageManager
import com.melvorix.torsaria.domain.managers.GamesStringsManager
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import io.reactivex.ObservableTransformer

class DaldeViaDaysAdapter(
    private val isRegularPlay: Boolean,
    private val imageManager: GamesImageManager,
    private val onPlayClick: () -> Unit,
    private val onPlayLuckyWheelClick: () -> Unit,
    private val stringsManager: GamesStringsManager,
    private val lifecycle: ObservableTransformer<Any, Any>
) : BaseSingleItemRecyclerAdapter<DayInfo>() {
    /**
     * Every holder shares these handlers, so a tap on any row reaches the same callbacks.
     */
    override fun createItemViewHolder(view: View): BaseViewHolder<DayInfo> {
        return DayViewHolder(
            view,
            isRegularPlay,
            onPlayClick,
            onPlayLuckyWheelClick,
            imageManager,
            stringsManager,
            lifecycle
        )
    }

    /**
     * position is ignored, so all rows use one layout.
     */
    override fun getItemLayoutRes(position: Int): Int {
        return DayViewHolder.getLayoutId()
    }

}
