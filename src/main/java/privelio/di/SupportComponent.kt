/*
 * Declares the support feature's dependency component. It injects the image-sending job service
 * and the chat, FAQ and FAQ-answer fragments. Each of those three presenters is paired with
 * NavigationRouter through a PresenterFactory binding, and the component also builds the photo
 * result observer. ComponentFactory creates the whole component from SupportDependencies and an
 * AnswerIdHolder.
 */
package privelio.di

import androidx.activity.result.ActivityResultRegistry
import com.garretia.privelio.presentation.PriveLioChatFragment
import com.garretia.privelio.presentation.PriveLioChatPresenter
import com.garretia.privelio.presentation.SupportFaqAnswerFragment
import com.garretia.privelio.presentation.SupportFaqAnswerPresenter
import com.garretia.privelio.presentation.SupportFaqFragment
import com.garretia.privelio.presentation.SupportFaqPresenter
import com.garretia.privelio.presentation.service.SendSupportImageJobService
import mvp.PresenterFactory
import org.melvorix.ui_common.PhotoResultLifecycleObserver
import org.melvorix.ui_common.router.NavigationRouter
import common.model.defaultString

interface SupportComponent {

    fun injectSendImageService(service: SendSupportImageJobService)

    fun injectChatFragment(fragment: PriveLioChatFragment)

    fun injectFaqFragment(fragment: SupportFaqFragment)

    fun injectFaqAnswerFragment(fragment: SupportFaqAnswerFragment)

    /**
     * Each binding only fixes PresenterFactory's type arguments to one presenter and
     * NavigationRouter.
     */
    interface FaqPresenterBinding : PresenterFactory<SupportFaqPresenter, NavigationRouter>

    interface ChatPresenterBinding : PresenterFactory<PriveLioChatPresenter, NavigationRouter>

    interface FaqAnswerPresenterBinding : PresenterFactory<SupportFaqAnswerPresenter, NavigationRouter>

    /**
     * The observer is made per call from the ActivityResultRegistry the caller passes, so each
     * screen supplies its own registry.
     */
    interface PhotoResultObserverFactory {
        fun createPhotoResultObserver(registry: ActivityResultRegistry): PhotoResultLifecycleObserver
    }

    interface ComponentFactory {
        /**
         * answerId may be omitted, in which case it holds String.defaultString(). Code reading it
         * must handle that value.
         */
        fun create(
            dependencies: SupportDependencies,
            answerId: AnswerIdHolder = AnswerIdHolder(String.defaultString())
        ): SupportComponent
    }
}
