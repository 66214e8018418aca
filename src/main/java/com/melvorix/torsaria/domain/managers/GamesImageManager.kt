/*
 * Declares image loading for game screens. Images can come from links, resource ids or a game type
 * and go into an ImageView. They can also be handed back as a Drawable through a callback, as a
 * path in a Single, or as a Completable.
 */
package com.melvorix.torsaria.domain.managers

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.melvorix.torsaria.features.galrorel.views.GalroRelWidget

import io.reactivex.Completable
import io.reactivex.Single

interface GamesImageManager {

    fun loadImage(link: String, img: ImageView)

    fun loadImageRes(context: Context, resId: Int, img: ImageView)

    fun loadBackground(img: ImageView, gameType: TorsaRiaTypeCommon)

    fun loadImageRx(link: String, img: ImageView): Completable

    fun loadAndGetImageDrawable(context: Context, link: String, callback: (Drawable) -> Unit)

    fun loadImageWithPlaceholder(link: String, placeholderResId: Int, img: ImageView)

    fun loadImageFromUrl(context: Context, link: String, img: ImageView)

    fun getBaseImageUrl(): String

    /**
     * Gives back a String path for the url inside a Single, so the caller receives it, or an
     * error, asynchronously.
     */
    fun loadImagePath(context: Context, url: String): Single<String>

    fun setWidgetDrawable(widget: GalroRelWidget, drawable: Drawable)

    fun loadSquareImage(link: String, imageView: ImageView)

    fun preloadImage(context: Context, url: String): Completable

    fun loadPreviewImage(link: String, imageView: ImageView)

}
