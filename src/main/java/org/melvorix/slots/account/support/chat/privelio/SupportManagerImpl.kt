/*
 * Supplies the support chat library's SupportInteractor with fixed connection and app values and
 * with image loading. Most properties return constant strings. pushToken reads the current
 * Firebase token and falls back to "" when it is null. Both image loaders render through GlideApp
 * into the given ImageView.
 */
package org.melvorix.slots.account.support.chat.privelio

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.firebase.iid.FirebaseInstanceId
import com.melvorix.onexsupport.di.SupportInteractor
import java.io.File
import org.melvorix.slots.util.GlideApp

class SupportManagerImpl : SupportInteractor {

    override val port: String
        get() = "443"


    // the test auth header is empty in this build
    override val headers: HashMap<String, String>
        get() = if ("".isNotEmpty()) {
            hashMapOf("X-Auth-Test" to "")
        } else {
            hashMapOf()
        }


    /**
     * This is a getter, so the token is read on every access and a token that arrives later is
     * picked up.
     */
    override val pushToken: String
        get() = FirebaseInstanceId.getInstance().token ?: ""

    override fun loadImage(imageView: ImageView, uri: Uri) {
        GlideApp.with(imageView.context)
            .load(uri)
            .into(imageView)
    }

    /**
     * DiskCacheStrategy.ALL keeps both the source data and the transformed result in Glide's disk
     * cache. The uri variant above leaves Glide's default strategy.
     */
    override fun loadImageFile(imageView: ImageView, file: File) {
        GlideApp.with(imageView.context)
            .load(file)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }


    override val appVersion: String
        get() = "1xGames-prod-14(263)"

    override val packageName: String
        get() = "org.melvorix.games"

    override val userToken: String
        get() =  ""

    override val userId: String
        get() = ""

    override val appId: String
        get() = "YOUR_SUPPORT_APP_ID"


}
