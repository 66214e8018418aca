/*
 * Tints the icons of a Material tab layout with a color state list built from two theme
 * attributes, and applies it once during construction.
 */
package org.melvorix.ui_common.viewcomponents.tabs

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout
import com.melvorix.utils.ColorAssistant
import org.melvorix.ui_common.AttrRes

class PictogramTabLayout @JvmOverloads constructor(context: Context, set: AttributeSet? = null, defStyleAttr: Int = 0) : TabLayout(context, set, defStyleAttr) {

    /**
     * Declared above the init block so the list already exists when init passes it to
     * setTabIconTint.
     */
    private val tabIconTint: ColorStateList = ColorAssistant.createColorStateList(
        context,
        AttrRes.primaryColorNew,
        AttrRes.textColorSecondaryNew
    )

    init {
        setTabIconTint(tabIconTint)
    }
}
