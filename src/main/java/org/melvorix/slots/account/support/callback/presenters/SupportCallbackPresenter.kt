/*
 * Presenter for the callback-request form. It keeps the selected country in `countryId`, which
 * both `loadRegistrationChoices` and `sendCallback` send to the interactor. On the first attach it
 * fills `countryId` from geo data. `loadCountryById` can later overwrite it, and each successful
 * load also inserts the country code into the view. Until one of these loads succeeds, requests
 * carry 0. `sendCallback` normalises the comment, prefixes the phone code, and reports the outcome
 * to the view.
 */
package org.melvorix.slots.account.support.callback.presenters

import com.melvorix.onexcore.utils.ILogManager
import org.melvorix.slots.account.support.callback.interactors.SupportCallbackInteractor
import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher
import moxy.InjectViewState
import org.melvorix.slots.account.support.callback.SupportCallbackView
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType
import org.melvorix.slots.geo.models.CountryInfo
import org.melvorix.slots.util.analytics.SupportLogger
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.base.BasePresenter
import com.melvorix.onexcore.data.errors.ErrorMessageException as CasesModule
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoice

@InjectViewState
class SupportCallbackPresenter(
    private val supportCallbackInteractor: SupportCallbackInteractor,
    private val logManager: ILogManager,
    router: OneXRouter,
) : BasePresenter<SupportCallbackView>(router) {

    /**
     * Stays 0 until a country load succeeds. A geo result with id -1 leaves it unchanged.
     */
    private var countryId: Int = 0

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // `onFirstViewAttach` fires once per presenter, so a recreated view keeps the country
        // already chosen instead of reloading the default.
        loadDefaultCountry()
    }

    fun preloadData() {
        supportCallbackInteractor.getCountries()
            .applySchedulers()
            .subscribe({ data ->
                onPreloaded(data)
            }, {
                handleError(it)
            })
            .disposeOnDestroy()
    }

    fun loadCountryById(id: Long) {
        supportCallbackInteractor.getCountryInfo(id)
            .applySchedulers()
            .subscribe({ countryInfo ->
                onCountryLoaded(countryInfo)
            }, { error ->
                handleCountryError(error)
            })
            .disposeOnDestroy()
    }

    fun loadRegistrationChoices(type: RegistrationChoiceType) {
        // Uses whatever `countryId` holds at call time, so calling this before any country loads
        // sends 0.
        supportCallbackInteractor.getCountriesWithoutBlock(type, countryId)
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe({
                showRegistrationChoices(type, it)
            }, { error ->
                handleRegistrationError(error)
            })
            .disposeOnDestroy()
    }

    fun sendCallback(comment: String, phoneCode: String, phoneNumber: String) {
        // `"\\n"` is a backslash followed by `n`, and `String.replace` matches it literally. For
        // example, `a\nb` typed as text becomes `ab`, while real newline characters are left for
        // the next step.
        val someText = comment.replace("\\n", "")
        // Collapses every whitespace run, including real newlines, into one space. For example,
        // `"a \n  b"` becomes `"a b"`. Leading and trailing runs become a single space and are not
        // removed.
        val trimmedComment = someText.replace("\\s+".toRegex(), " ")

        // Plain concatenation: code `"+44"` and number `"123"` give `"+44123"`. The interactor
        // receives both the bare number and this combined value.
        val result = "$phoneCode$phoneNumber"

        supportCallbackInteractor.sendCallback(
            countryId,
            trimmedComment,
            phoneNumber,
            result
        )
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe({
                onCallbackSent(it)
            }, { error ->
                onCallbackSendError(error)
            })
            .disposeOnDestroy()
    }

    private fun onPreloaded(data: List<CountryInfo>) {
    }

    private fun loadDefaultCountry() {
        supportCallbackInteractor.getGeoData()
            .applySchedulers()
            .subscribe({ countryInfo ->
                onDefaultCountryLoaded(countryInfo)
            }, { error ->
                logManager.logError(error)
            })
            .disposeOnDestroy()
    }

    private fun onDefaultCountryLoaded(countryInfo: CountryInfo) {
        // An id of -1 from geo data means there is no usable default, so both the field and the
        // view are left as they are.
        if (countryInfo.id != -1) {
            countryId = countryInfo.id
            viewState.insertCountryCode(countryInfo)
        }
    }

    private fun onCountryLoaded(countryInfo: CountryInfo) {
        countryId = countryInfo.id
        viewState.insertCountryCode(countryInfo)
    }

    private fun onCallbackSent(any: Any) {
        // The success value is ignored. Only the analytics event and a success result with an
        // empty message reach the view.
        SupportLogger.logCallbackSupport()
        viewState.showCallbackResult(true, "")
    }

    private fun onCallbackSendError(error: Throwable) {
        // `CasesModule` is an import alias for `ErrorMessageException`. Its message is shown
        // inline as a failed result (null becomes ""), while any other error takes the generic
        // `handleError` path.
        if (error is CasesModule) {
            viewState.showCallbackResult(false, error.message ?: "")
        } else handleError(error)
    }

    private fun showRegistrationChoices(
        choiceType: RegistrationChoiceType,
        list: List<RegistrationChoice>,
    ) {
        viewState.onCountriesAndPhoneCodesLoaded(list, choiceType)
    }

    private fun handleCountryError(e: Throwable) {
        // A failed country lookup is both shown through `handleError` and logged. A failed
        // default-country load, by contrast, is only logged and stays silent for the user.
        handleError(e)

        logManager.logError(e)
    }

    private fun handleRegistrationError(e: Throwable) {
        handleError(e)
        logManager.logError(e)
    }

    companion object
}
