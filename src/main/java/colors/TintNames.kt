package colors

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import com.melvorix.utils.setDrawableColorFilterByAttr
import com.melvorix.utils.setDrawableColorFilterByRes
import com.melvorix.utils.setImageViewColorFilterByAttr

/** The colour filters of com.melvorix.utils under the names that the circle image view calls. */
fun ImageView.tintViewByAttr(@AttrRes attr: Int) = setImageViewColorFilterByAttr(attr)

fun Drawable?.tintByAttr(context: Context, @AttrRes attr: Int) = setDrawableColorFilterByAttr(context, attr)

fun Drawable?.tintByColor(context: Context, @ColorRes color: Int) = setDrawableColorFilterByRes(context, color)
