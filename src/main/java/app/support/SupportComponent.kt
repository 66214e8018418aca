/*
 * Declares the injection surface for the support feature: member injection into the image-sending
 * job service and three support fragments, plus three builder interfaces that fix
 * PresenterFactory's type arguments to a support presenter and NavigationRouter.
 */
package app.support

import mvp.PresenterFactory
import org.melvorix.slots.feature.support.chat.faq.presentation.answer.SupportFaqAnswerFragment
import org.melvorix.slots.feature.support.chat.faq.presentation.answer.SupportFaqAnswerPresenter
import org.melvorix.slots.feature.support.chat.faq.presentation.faq.SupportFaqFragment
import org.melvorix.slots.feature.support.chat.faq.presentation.faq.SupportFaqPresenter
import org.melvorix.slots.feature.support.chat.privelio.presentation.PriveLioChatFragmentSlots
import org.melvorix.slots.feature.support.chat.privelio.presentation.PriveLioChatPresenterSlots
import org.melvorix.slots.feature.support.chat.privelio.presentation.service.SendSupportImageJobService
import org.melvorix.ui_common.router.NavigationRouter

interface SupportComponent {

    fun injectImageJobService(sendSupportImageJobService: SendSupportImageJobService)

    fun injectFaqFragment(fragment: SupportFaqFragment)
    fun injectFaqAnswerFragment(fragment: SupportFaqAnswerFragment)
    fun injectPriveLioChatFragment(fragment: PriveLioChatFragmentSlots)

    /**
     * Each builder pairs with one injected fragment: FAQ, FAQ answer and chat, in the same order
     * as the inject methods above.
     */
    interface SupportFaqComponentBuilder :
        PresenterFactory<SupportFaqPresenter, NavigationRouter>

    interface SupportFaqAnswerComponentBuilder :
        PresenterFactory<SupportFaqAnswerPresenter, NavigationRouter>

    interface PriveLioChatComponentBuilder :
        PresenterFactory<PriveLioChatPresenterSlots, NavigationRouter>
}
