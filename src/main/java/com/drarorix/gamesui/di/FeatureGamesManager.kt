/*
 * Lists what the games screens need from the host app: router screens, promo items, currency and
 * wallet data as RxJava Singles, game launch, menu binding, loading state, authorization and Glide
 * image requests.
 */
package com.drarorix.gamesui.di

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.MenuItem

import com.bumptech.glide.RequestBuilder
import com.drarorix.gamesui.features.common.WalletForGame
import com.drarorix.gamesui.features.configs.TorsaRiaPromoItem

import io.reactivex.Single

import org.melvorix.ui_common.router.OneXScreen

interface FeatureGamesManager {
    fun getGamesScreen(menuItemType: String, isParentGames : Boolean): OneXScreen
    fun getPromoItems(): List<TorsaRiaPromoItem>
    fun getCurrencySymbol(currencyId: Long): Single<String>
    fun showGame(gameId: String)
    fun bindMenuItem(menuItem: MenuItem)
    /**
     * Takes a callback to run once loading has finished. When it runs, relative to the call, is
     * left to the implementation.
     */
    fun runAfterLoad(func: () -> Unit)
    fun setLoadingState(needShowLoading: Boolean)
    fun isAuthorized(): Boolean
    fun getWallets(): Single<List<WalletForGame>>
    /**
     * Returns an unfinished Glide request. The caller still applies options and calls into on a
     * target view.
     */
    fun loadGameImage(context: Context, url: String): RequestBuilder<Drawable>
}
