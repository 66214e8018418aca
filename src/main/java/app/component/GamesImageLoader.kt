package app.component

import android.content.Context
import android.graphics.Bitmap
import android.view.MenuItem
import com.bumptech.glide.RequestBuilder
import io.reactivex.Single
import settings.ProfileSetting as BalanceItem

interface GamesImageLoader {
    fun getSettingsList(): Single<List<BalanceItem>>
    fun loadBitmap(context: Context, path: String): RequestBuilder<Bitmap>
    fun applySetting(id: Int)
    fun onMenuItemClicked(item: MenuItem)
}
