/*
 * A board view that only shows the text it is given in its tv_info label.
 */
package com.melvorix.torsaria.features.sattamatka.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import kotlinx.android.synthetic.main.satta_matka_info_board.view.*
import com.melvorix.viewcomponents.BaseFrameLayout
import res.LayoutIds

class SattaMatkaInfoBoard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout(context, attrs, defStyleAttr) {

    /**
     * The text is set exactly as passed, with no formatting applied here.
     */
    @SuppressLint("SetTextI18n")
    fun setInfoText(text: String) {
        tv_info.text = text
    }

    override fun getLayoutView() = LayoutIds.satta_matka_info_board
}
