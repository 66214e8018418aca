package org.melvorix.slots.common

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import org.melvorix.slots.feature.payment.presentetion.PaymentActivity
import org.melvorix.slots.feature.promoGames.presentation.news.NewsFragment
import org.melvorix.ui_common.router.OneXScreen

/**
 * A banner (news) page of the older screen set, over the same fragment as
 * navigation.AppScreens.NewsScreen; the caller chooses whether it needs a signed-in user.
 */
class BannerScreen(private val bannerId: String, private val needsAuth: Boolean) : OneXScreen() {

    override fun getFragment(): Fragment = NewsFragment.newInstance(bannerId)

    override fun requiresAuth() = needsAuth
}

/** The deposit page: the payment activity opened for a deposit, as the games screens start it. */
class DepositScreen : OneXScreen() {

    override fun getActivityIntent(context: Context): Intent = PaymentActivity.createIntent(context, true)

    override fun requiresAuth() = true
}
