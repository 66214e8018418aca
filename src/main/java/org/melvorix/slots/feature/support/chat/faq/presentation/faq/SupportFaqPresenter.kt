/*
 * Decides on first attach whether support opens straight into the consultant chat or into the FAQ
 * list, then serves top FAQ items and search results to the view. Startup runs as one chain:
 * authorization, user fetch, push token, consultant registration, chat-ready flag, then the open
 * type. Search text arrives through a subject fed by the fragment; it is debounced and checked
 * against the length limits in the FAQ config. Every subscription is passed to disposeOnDestroy.
 */
package org.melvorix.slots.feature.support.chat.faq.presentation.faq

import faq.FaqItem as FaqSearchResult
import com.melvorix.onexuser.domain.user.UserInteractor
import support.chat.ConsultantChatFacade
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import moxy.InjectViewState
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.moxy.presenters.BaseMoxyPresenter
import org.melvorix.ui_common.router.NavigationRouter
import push.PushTokenInteractor
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle
import app.ui.support.JungleView
import java.util.concurrent.TimeUnit

@InjectViewState
class SupportFaqPresenter(
    private val router: NavigationRouter,
    private val priveLioInteractor: ConsultantChatFacade,
    private val userInteractor: UserInteractor,
    private val pushTokenInteractor: PushTokenInteractor,
) : BaseMoxyPresenter<JungleView>() {

    /**
     * Does not replay, so text sent before subscribeSearchQueries subscribes in onFirstViewAttach
     * is dropped.
     */
    private val searchSubject = PublishSubject.create<String>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        checkAuthorization()
        subscribeSearchQueries()
    }

    private fun checkAuthorization() {
        // The user and the push token are fetched together and both must succeed;
        // registerConsultant then receives only the token. Any failure along the chain ends in
        // handleError, and no screen is chosen.
        userInteractor.isAuthorized()
            .flatMap { isAuthorized ->
                if (isAuthorized) {
                    priveLioInteractor.getUserWithProfile()
                } else {
                    priveLioInteractor.getEmptyUser()
                }
            }
            .zipWith(pushTokenInteractor.provideToken(), ::Pair)
            .flatMap { (user, token) ->
                priveLioInteractor.registerConsultant(token)
            }
            .zipWith(
                priveLioInteractor.observeChatReady(),
                ::Pair
            )
            .flatMap { (registration, testSupport) ->
                val ctx = registration.settings

                // The chat opens right away when the registration asks for it or test support is on
                when {
                    // Example: chatOnly false and testSupport true gives CHAT without checking
                    // whether a FAQ exists.
                    ctx.chatOnly || testSupport -> Single.just(SupportOpenType.CHAT)

                    else -> resolveOpenType()
                }
            }
            .applySingleSchedulers()
            .loadingSingle(viewState::showProgress)
            .subscribe(
                {
                    when (it) {
                        // replaceScreen swaps this screen out, so going back from the chat does
                        // not return to the FAQ.
                        SupportOpenType.CHAT -> router.replaceScreen(AppScreens.PriveLioChatScreen())
                        SupportOpenType.FAQ -> loadTopItemsWithProgress()
                        else -> throw IllegalStateException()
                    }
                },
                ::handleError
            )
            .let(::disposeOnDestroy)
    }

    private fun resolveOpenType(): Single<SupportOpenType> {
        // Any error while checking for a FAQ falls back to CHAT, so a failed check still opens
        // support.
        return priveLioInteractor.isFaqExists()
            .flatMap { faqExists ->
                if (faqExists) Single.just(SupportOpenType.FAQ)
                else Single.just(SupportOpenType.CHAT)
            }
            .onErrorResumeNext { _: Throwable ->
                Single.just(SupportOpenType.CHAT)
            }
    }

    private fun subscribeSearchQueries() {
        // Example: typing p, pa, pay within 800 ms emits only pay. With minLength 3 it is
        // searched, pa alone would do nothing, and clearing the box reloads the top items. The FAQ
        // config is fetched again for each query. retry resubscribes after an error, so one failed
        // config fetch does not stop later searches. Errors inside searchFaq and loadTopItems go
        // to their own handlers.
        searchSubject
            .debounce(800L, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .flatMapSingle { queryText ->
                Single.zip(
                    priveLioInteractor.getFaq(),
                    Single.just(queryText)
                ) { config, text -> config to text }
            }
            .doOnNext { (config, text) ->
                if (text.length >= config.minLength && text.length <= config.maxLength) {
                    searchFaq(text)
                } else if (text.isEmpty()) {
                    loadTopItems()
                }
            }
            .retry()
            .subscribe(
                {},
                Throwable::printStackTrace
            )
            .let(::disposeOnDestroy)
    }

    private fun loadTopItems() {
        priveLioInteractor.getFaqTops()
            .applySingleSchedulers()
            .subscribe(
                {
                    viewState.showItems(it)
                    viewState.setButtonsEnabled(it.isEmpty())
                },
                ::handleError
            )
            .let(::disposeOnDestroy)
    }

    /**
     * Unlike loadTopItems, this shows progress, and on failure it makes the empty view visible
     * before handling the error.
     */
    private fun loadTopItemsWithProgress() {
        priveLioInteractor.getFaqTops()
            .applySingleSchedulers()
            .loadingSingle(viewState::showProgress)
            .subscribe(
            {
                viewState.showItems(it)
                viewState.setButtonsEnabled(it.isEmpty())
            },
            {
                viewState.setButtonsEnabled(true)
                handleError(it)
            }
        )
        .let(::disposeOnDestroy)
    }

    private fun searchFaq(search: String) {
        priveLioInteractor.searchFaq(search)
            .applySingleSchedulers()
            .subscribe(
                {
                    viewState.showItems(it)
                    viewState.setButtonsEnabled(it.isEmpty())
                },
                ::handleError
            ).let(::disposeOnDestroy)

    }

    override fun onDestroy() {
        // The chat facade connection is closed and opened again before the base teardown disposes
        // the subscriptions.
        priveLioInteractor.disconnect()
        priveLioInteractor.connect()
        super.onDestroy()
    }

    fun submitSearchQuery(text: String) = searchSubject.onNext(text)

    fun openChat() {
        router.navigateTo(AppScreens.PriveLioChatScreen())
    }

    fun onFaqListItemClicked(item: FaqSearchResult) {
        // The answer screen receives the item's id and title.
        router.navigateTo(AppScreens.SupportFaqAnswerScreen(item.id, item.title))
    }

    fun navigateBack() {
        // closeAll leaves the whole screen chain, not just this screen.
        router.closeAll()
    }

    companion object;

    private enum class SupportOpenType {
        FAQ,
        CHAT
    }
}
