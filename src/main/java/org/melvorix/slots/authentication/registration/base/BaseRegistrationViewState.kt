/*
 * Lets a presenter call the registration view whether or not a view is attached, by turning each
 * call into a command object. Each override builds a matching inner command and passes it to
 * viewCommands.beforeApply, so the command's strategy can update the queue. It returns early when
 * no view is attached; otherwise it calls the same method on each attached view and then passes
 * the command to afterApply. When a view attaches later, its queued commands are replayed through
 * their apply methods. One-shot commands are delivered once and dropped, while the five
 * AddToEndSingleStrategy commands keep only the latest of their kind for later attaches.
 */
package org.melvorix.slots.authentication.registration.base

import com.melvorix.onexcore.data.errors.IErrorCode
import com.melvorix.social.Social
import java.io.File
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import org.melvorix.onexdatabase.entity.Currency
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoice
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType
import org.melvorix.slots.geo.models.CountryInfo

class BaseRegistrationViewState : MvpViewState<BaseRegistrationView>(), BaseRegistrationView {
    /**
     * showProgress and showError are not declared in BaseRegistrationView, so they come from its
     * supertype, but they are routed through the same queue as the other calls.
     */
    override fun showProgress(show: Boolean) {
        // The command is built before checking for a view so the call can still reach a view that
        // attaches later; it stores the argument that the replay needs.
        val command = ShowWaitDialogCommand(show)
        // beforeApply must come first: with OneExecutionStateStrategy the command is appended to
        // the queue, so show(true) called while detached is still delivered once when a view
        // attaches.
        viewCommands.beforeApply(command)

        // Returning here leaves the command in the queue and skips afterApply, so a one-shot
        // command is not removed yet and the next view to attach receives it.
        if (hasNotView()) {
            return
        }

        // Every attached view is called directly, so with two views attached both receive
        // showProgress(show) in this pass.
        views.forEach { it.showProgress(show) }

        // afterApply runs only after delivery, and for a one-shot command it removes the command,
        // so a view that reattaches does not get the same progress change again.
        viewCommands.afterApply(command)
    }

    /**
     * The tag string differs from the method name, but replay calls apply, which always calls
     * showProgress, so the tag does not choose which method runs.
     */
    inner class ShowWaitDialogCommand(val show: Boolean) :
        ViewCommand<BaseRegistrationView>("showWaitDialog", OneExecutionStateStrategy::class.java) {
        /**
         * Called when queued commands are replayed to a newly attached view; it repeats the
         * original call with the stored flag.
         */
        override fun apply(view: BaseRegistrationView) {
            view.showProgress(show)
        }
    }

    /**
     * Example: a failure reported during a configuration change, while no view is attached, waits
     * in the queue, is shown on the first view that attaches, and is then dropped.
     */
    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showError(error) }

        viewCommands.afterApply(command)
    }

    /**
     * The error is passed on unchanged.
     */
    inner class OnErrorCommand(val error: Throwable) :
        ViewCommand<BaseRegistrationView>("onError", OneExecutionStateStrategy::class.java) {
        /**
         * Runs once per delivery; after that the strategy removes the command.
         */
        override fun apply(view: BaseRegistrationView) {
            view.showError(error)
        }
    }

    /**
     * One-shot like the error commands: a locale set while detached reaches the first view that
     * attaches, but a view attached after that gets nothing from this queue.
     */
    override fun configureLocale(locale: String) {
        val command = ConfigureLocaleCommand(locale)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.configureLocale(locale) }

        viewCommands.afterApply(command)
    }

    /**
     * The locale string is held unchanged until the command is applied.
     */
    inner class ConfigureLocaleCommand(val locale: String) :
        ViewCommand<BaseRegistrationView>("configureLocale", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseRegistrationView) {
            view.configureLocale(locale)
        }
    }

    /**
     * Because this command is one-shot, the form opens once; a view that detaches and reattaches
     * does not open it again from the queue.
     */
    override fun openSocialForm(social: Social) {
        val command = OpenSocialFormCommand(social)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openSocialForm(social) }

        viewCommands.afterApply(command)
    }

    inner class OpenSocialFormCommand(val social: Social) :
        ViewCommand<BaseRegistrationView>("openSocialForm", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseRegistrationView) {
            view.openSocialForm(social)
        }
    }

    /**
     * The validation error methods from here down share one shape: a command with no arguments,
     * queued once, with each attached view told to show or clear its message.
     */
    override fun showConfirmAllError() {
        val command = ShowConfirmAllErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showConfirmAllError() }

        viewCommands.afterApply(command)
    }

    /**
     * No fields are needed, because replaying only has to repeat the call itself.
     */
    inner class ShowConfirmAllErrorCommand :
        ViewCommand<BaseRegistrationView>("showConfirmAllError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseRegistrationView) {
            view.showConfirmAllError()
        }
    }

    /**
     * This is a separate command class from showConfirmAllError, so both can wait in the queue
     * together and are replayed in the order they were called.
     */
    override fun showAddConfirmError() {
        val command = ShowAddConfirmErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showAddConfirmError() }

        viewCommands.afterApply(command)
    }

    inner class ShowAddConfirmErrorCommand :
        ViewCommand<BaseRegistrationView>("showAddConfirmError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseRegistrationView) {
            view.showAddConfirmError()
        }
    }

    /**
     * Each call while detached queues its own command: three calls made before a view attaches
     * give three deliveries on attach.
     */
    override fun showEmailResultsError() {
        val command = ShowEmailResultsErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showEmailResultsError() }

        viewCommands.afterApply(command)
    }

    inner class ShowEmailResultsErrorCommand :
        ViewCommand<BaseRegistrationView>("showEmailResultsError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseRegistrationView) {
            view.showEmailResultsError()
        }
    }

    /**
     * The interface gives this method an empty default, so a view that does not override it
     * ignores the replayed command.
     */
    override fun showEmailNotifyError() {
        val command = ShowEmailNotifyErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showEmailNotifyError() }

        viewCommands.afterApply(command)
    }

    inner class ShowEmailNotifyErrorCommand :
        ViewCommand<BaseRegistrationView>("showEmailNotifyError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseRegistrationView) {
            view.showEmailNotifyError()
        }
    }

    /**
     * If an error and onSocialLoaded are both queued while detached, they reach the view in the
     * order they were called.
     */
    override fun showSocialError() {
        val command = ShowSocialErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showSocialError() }

        viewCommands.afterApply(command)
    }

    inner class ShowSocialErrorCommand :
        ViewCommand<BaseRegistrationView>("showSocialError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseRegistrationView) {
            view.showSocialError()
        }
    }

    /**
     * The command object carries no data, and its class alone decides what apply calls.
     */
    override fun showBonusError() {
        val command = ShowBonusErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showBonusError() }

        viewCommands.afterApply(command)
    }

    inner class ShowBonusErrorCommand :
        ViewCommand<BaseRegistrationView>("showBonusError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseRegistrationView) {
            view.showBonusError()
        }
    }

    /**
     * The command waits in the queue if no view is attached and is removed after its first
     * delivery.
     */
    override fun showPromoCodeError() {
        val command = ShowPromoCodeErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showPromoCodeError() }

        viewCommands.afterApply(command)
    }

    inner class ShowPromoCodeErrorCommand :
        ViewCommand<BaseRegistrationView>("showPromoCodeError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseRegistrationView) {
            view.showPromoCodeError()
        }
    }

    /**
     * Clear and show calls are separate one-shot commands, so their order is kept: a show followed
     * by a clear while detached replays both, show first, then clear.
     */
    override fun clearConfirmPasswordsError() {
        val command = ClearConfirmPasswordsErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.clearConfirmPasswordsError() }

        viewCommands.afterApply(command)
    }

    inner class ClearConfirmPasswordsErrorCommand :
        ViewCommand<BaseRegistrationView>("clearConfirmPasswordsError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseRegistrationView) {
            view.clearConfirmPasswordsError()
        }
    }

    /**
     * This is the counterpart of clearConfirmPasswordsError, and the view receives whichever of
     * the two calls came in, in call order.
     */
    override fun showConfirmPasswordsError() {
        val command = ShowConfirmPasswordsErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showConfirmPasswordsError() }

        viewCommands.afterApply(command)
    }

    inner class ShowConfirmPasswordsErrorCommand :
        ViewCommand<BaseRegistrationView>("showConfirmPasswordsError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseRegistrationView) {
            view.showConfirmPasswordsError()
        }
    }

    /**
     * This is independent of showEmptyRepeatPasswordError; both may be queued at once and both are
     * applied.
     */
    override fun showRepeatPasswordError() {
        val command = ShowRepeatPasswordErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showRepeatPasswordError() }

        viewCommands.afterApply(command)
    }

    inner class ShowRepeatPasswordErrorCommand :
        ViewCommand<BaseRegistrationView>("showRepeatPasswordError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseRegistrationView) {
            view.showRepeatPasswordError()
        }
    }

    /**
     * Because the command is one-shot, a reattached view does not get this error back from the
     * queue.
     */
    override fun showEmptyRepeatPasswordError() {
        val command = ShowEmptyRepeatPasswordErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showEmptyRepeatPasswordError() }

        viewCommands.afterApply(command)
    }

    inner class ShowEmptyRepeatPasswordErrorCommand :
        ViewCommand<BaseRegistrationView>("showEmptyRepeatPasswordError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseRegistrationView) {
            view.showEmptyRepeatPasswordError()
        }
    }

    /**
     * The same wrap, queue, deliver and release sequence applies; nothing is kept after the first
     * view handles it.
     */
    override fun showPasswordError() {
        val command = ShowPasswordErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showPasswordError() }

        viewCommands.afterApply(command)
    }

    inner class ShowPasswordErrorCommand :
        ViewCommand<BaseRegistrationView>("showPasswordError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseRegistrationView) {
            view.showPasswordError()
        }
    }

    /**
     * This command has its own class, so it never replaces a queued showPasswordError.
     */
    override fun showEmptyPasswordError() {
        val command = ShowEmptyPasswordErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showEmptyPasswordError() }

        viewCommands.afterApply(command)
    }

    inner class ShowEmptyPasswordErrorCommand :
        ViewCommand<BaseRegistrationView>("showEmptyPasswordError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseRegistrationView) {
            view.showEmptyPasswordError()
        }
    }

    /**
     * Example: showEmailWrongError then clearEmailError while detached queues two commands, and on
     * attach the view receives the error and then the clear.
     */
    override fun clearEmailError() {
        val command = ClearEmailErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.clearEmailError() }

        viewCommands.afterApply(command)
    }

    inner class ClearEmailErrorCommand :
        ViewCommand<BaseRegistrationView>("clearEmailError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseRegistrationView) {
            view.clearEmailError()
        }
    }

    /**
     * Pairs with clearEmailError through call order in the shared queue.
     */
    override fun showEmailWrongError() {
        val command = ShowEmailWrongErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showEmailWrongError() }

        viewCommands.afterApply(command)
    }

    inner class ShowEmailWrongErrorCommand :
        ViewCommand<BaseRegistrationView>("showEmailWrongError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseRegistrationView) {
            view.showEmailWrongError()
        }
    }

    /**
     * This is a separate command from showEmailWrongError; each call is delivered independently.
     */
    override fun showEmailEmptyError() {
        val command = ShowEmailEmptyErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showEmailEmptyError() }

        viewCommands.afterApply(command)
    }

    inner class ShowEmailEmptyErrorCommand :
        ViewCommand<BaseRegistrationView>("showEmailEmptyError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseRegistrationView) {
            view.showEmailEmptyError()
        }
    }

    /**
     * Delivered to every attached view, or held until the first one attaches.
     */
    override fun showCurrencyError() {
        val command = ShowCurrencyErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showCurrencyError() }

        viewCommands.afterApply(command)
    }

    inner class ShowCurrencyErrorCommand :
        ViewCommand<BaseRegistrationView>("showCurrencyError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseRegistrationView) {
            view.showCurrencyError()
        }
    }

    /**
     * This command clears whatever phone error the earlier queued commands showed, because all of
     * them are replayed in call order.
     */
    override fun clearPhoneErrorMessage() {
        val command = ClearPhoneErrorMessageCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.clearPhoneErrorMessage() }

        viewCommands.afterApply(command)
    }

    inner class ClearPhoneErrorMessageCommand :
        ViewCommand<BaseRegistrationView>("clearPhoneErrorMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseRegistrationView) {
            view.clearPhoneErrorMessage()
        }
    }

    /**
     * One-shot: the error is applied once, and clearPhoneErrorMessage removes it from the view.
     */
    override fun showWrongPhoneLengthError() {
        val command = ShowWrongPhoneLengthErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showWrongPhoneLengthError() }

        viewCommands.afterApply(command)
    }

    inner class ShowWrongPhoneLengthErrorCommand :
        ViewCommand<BaseRegistrationView>("showWrongPhoneLengthError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseRegistrationView) {
            view.showWrongPhoneLengthError()
        }
    }

    /**
     * This command has its own class, so it and showWrongPhoneLengthError can both be waiting in
     * the queue.
     */
    override fun showEmptyPhoneError() {
        val command = ShowEmptyPhoneErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showEmptyPhoneError() }

        viewCommands.afterApply(command)
    }

    inner class ShowEmptyPhoneErrorCommand :
        ViewCommand<BaseRegistrationView>("showEmptyPhoneError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseRegistrationView) {
            view.showEmptyPhoneError()
        }
    }

    /**
     * Like the other no-argument errors, this command is held only until its first delivery.
     */
    override fun showDateError() {
        val command = ShowDateErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showDateError() }

        viewCommands.afterApply(command)
    }

    inner class ShowDateErrorCommand :
        ViewCommand<BaseRegistrationView>("showDateError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseRegistrationView) {
            view.showDateError()
        }
    }

    /**
     * An empty default in the interface means views without a city field ignore this call.
     */
    override fun showCityError() {
        val command = ShowCityErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showCityError() }

        viewCommands.afterApply(command)
    }

    inner class ShowCityErrorCommand :
        ViewCommand<BaseRegistrationView>("showCityError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseRegistrationView) {
            view.showCityError()
        }
    }

    /**
     * Replayed only once, so a view that reattaches gets no region error from the queue.
     */
    override fun showRegionError() {
        val command = ShowRegionErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showRegionError() }

        viewCommands.afterApply(command)
    }

    inner class ShowRegionErrorCommand :
        ViewCommand<BaseRegistrationView>("showRegionError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseRegistrationView) {
            view.showRegionError()
        }
    }

    /**
     * Has no default body in the interface, so every implementer must handle this call.
     */
    override fun showCountryError() {
        val command = ShowCountryErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showCountryError() }

        viewCommands.afterApply(command)
    }

    inner class ShowCountryErrorCommand :
        ViewCommand<BaseRegistrationView>("showCountryError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseRegistrationView) {
            view.showCountryError()
        }
    }

    /**
     * This uses the same one-shot queueing as showFirstNameError, but as its own command class.
     */
    override fun showSecondNameError() {
        val command = ShowSecondNameErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showSecondNameError() }

        viewCommands.afterApply(command)
    }

    inner class ShowSecondNameErrorCommand :
        ViewCommand<BaseRegistrationView>("showSecondNameError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseRegistrationView) {
            view.showSecondNameError()
        }
    }

    /**
     * This is the last validation error here; it is delivered once to each attached view.
     */
    override fun showFirstNameError() {
        val command = ShowFirstNameErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showFirstNameError() }

        viewCommands.afterApply(command)
    }

    inner class ShowFirstNameErrorCommand :
        ViewCommand<BaseRegistrationView>("showFirstNameError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseRegistrationView) {
            view.showFirstNameError()
        }
    }

    /**
     * The File is held by the command until a view attaches, and if none ever attaches the command
     * stays queued.
     */
    override fun openDocumentRules(file: File) {
        val command = OpenDocumentRulesCommand(file)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openDocumentRules(file) }

        viewCommands.afterApply(command)
    }

    inner class OpenDocumentRulesCommand(val file: File) :
        ViewCommand<BaseRegistrationView>("openDocumentRules", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseRegistrationView) {
            view.openDocumentRules(file)
        }
    }

    /**
     * This has its own command type, apart from showProgress, so the two loading indicators are
     * queued and replayed independently.
     */
    override fun showLoading(value: Boolean) {
        val command = ShowLoadingCommand(value)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showLoading(value) }

        viewCommands.afterApply(command)
    }

    inner class ShowLoadingCommand(val value: Boolean) :
        ViewCommand<BaseRegistrationView>("showLoading", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseRegistrationView) {
            view.showLoading(value)
        }
    }

    /**
     * Both the error code and the message travel in the command, so the replayed call has the same
     * arguments as the original.
     */
    override fun onRegistrationError(errorCode: IErrorCode, message: String) {
        val command = OnRegistrationErrorCommand(errorCode, message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.onRegistrationError(errorCode, message) }

        viewCommands.afterApply(command)
    }

    inner class OnRegistrationErrorCommand(val errorCode: IErrorCode, val message: String) :
        ViewCommand<BaseRegistrationView>("onRegistrationError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseRegistrationView) {
            view.onRegistrationError(errorCode, message)
        }
    }

    /**
     * Example: with no view, selecting country A then B queues A, then the strategy removes A and
     * appends B; an attaching view gets only onCountrySelected(B), and afterApply leaves B queued
     * for later attaches.
     */
    override fun onCountrySelected(country: CountryInfo) {
        val command = OnCountrySelectedCommand(country)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.onCountrySelected(country) }

        viewCommands.afterApply(command)
    }

    /**
     * This matches the AddToEndSingleStrategy on the interface method; a one-shot strategy here
     * would stop the selected country from being restored on later attaches.
     */
    inner class OnCountrySelectedCommand(val country: CountryInfo) :
        ViewCommand<BaseRegistrationView>("onCountrySelected", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseRegistrationView) {
            view.onCountrySelected(country)
        }
    }

    /**
     * Loaded lists are one-shot, unlike selections: a view that reattaches gets the latest
     * selection again but not this list from the queue.
     */
    override fun onCountriesAndPhoneCodesLoaded(choices: List<RegistrationChoice>, type: RegistrationChoiceType) {
        val command = OnCountriesAndPhoneCodesLoadedCommand(choices, type)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.onCountriesAndPhoneCodesLoaded(choices, type) }

        viewCommands.afterApply(command)
    }

    /**
     * Storing the type lets one command class serve whichever RegistrationChoiceType is passed.
     */
    inner class OnCountriesAndPhoneCodesLoadedCommand(
        val choices: List<RegistrationChoice>,
        val type: RegistrationChoiceType
    ) : ViewCommand<BaseRegistrationView>("onCountriesAndPhoneCodesLoaded", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseRegistrationView) {
            view.onCountriesAndPhoneCodesLoaded(choices, type)
        }
    }

    /**
     * Each call queues its own command, so the ids from every call are delivered in order.
     */
    override fun onSocialLoaded(socialIds: List<Int>) {
        val command = OnSocialLoadedCommand(socialIds)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.onSocialLoaded(socialIds) }

        viewCommands.afterApply(command)
    }

    inner class OnSocialLoadedCommand(val socialIds: List<Int>) :
        ViewCommand<BaseRegistrationView>("onSocialLoaded", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseRegistrationView) {
            view.onSocialLoaded(socialIds)
        }
    }

    /**
     * This is latest-only state, like the country selection: a second currency selection replaces
     * the first queued one.
     */
    override fun onCurrencySelected(currency: Currency) {
        val command = OnCurrencySelectedCommand(currency)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.onCurrencySelected(currency) }

        viewCommands.afterApply(command)
    }

    inner class OnCurrencySelectedCommand(val currency: Currency) :
        ViewCommand<BaseRegistrationView>("onCurrencySelected", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseRegistrationView) {
            view.onCurrencySelected(currency)
        }
    }

    /**
     * One-shot, so the currency list is not restored to a view that reattaches.
     */
    override fun onCurrenciesLoaded(currencies: List<RegistrationChoice>) {
        val command = OnCurrenciesLoadedCommand(currencies)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.onCurrenciesLoaded(currencies) }

        viewCommands.afterApply(command)
    }

    inner class OnCurrenciesLoadedCommand(val currencies: List<RegistrationChoice>) :
        ViewCommand<BaseRegistrationView>("onCurrenciesLoaded", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseRegistrationView) {
            view.onCurrenciesLoaded(currencies)
        }
    }

    /**
     * Also latest-only, but its command class differs from OnCountrySelectedCommand, so each keeps
     * its own latest entry and both are replayed on attach.
     */
    override fun insertCountryCode(country: CountryInfo) {
        val command = InsertCountryCodeCommand(country)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.insertCountryCode(country) }

        viewCommands.afterApply(command)
    }

    inner class InsertCountryCodeCommand(val country: CountryInfo) :
        ViewCommand<BaseRegistrationView>("insertCountryCode", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseRegistrationView) {
            view.insertCountryCode(country)
        }
    }

    /**
     * Because this command is one-shot, the button's visibility is not restored from the queue
     * after a reattach.
     */
    override fun showApplyButton(show: Boolean) {
        val command = ShowApplyButtonCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showApplyButton(show) }

        viewCommands.afterApply(command)
    }

    inner class ShowApplyButtonCommand(val show: Boolean) :
        ViewCommand<BaseRegistrationView>("showApplyButton", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseRegistrationView) {
            view.showApplyButton(show)
        }
    }

    /**
     * The override has no defaults of its own; calls through the interface still use the interface
     * defaults for email and phone.
     */
    override fun showRestoreAccountDialog(email: String, phone: String) {
        val command = ShowRestoreAccountDialogCommand(email, phone)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showRestoreAccountDialog(email, phone) }

        viewCommands.afterApply(command)
    }

    inner class ShowRestoreAccountDialogCommand(val email: String, val phone: String) :
        ViewCommand<BaseRegistrationView>("showRestoreAccountDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseRegistrationView) {
            view.showRestoreAccountDialog(email, phone)
        }
    }

    /**
     * Example: success arrives while detached, so the command waits; the first view that attaches
     * handles it, and the command is then dropped so it cannot fire twice.
     */
    override fun onRegisterSuccess(message: String, userId: Long) {
        val command = OnRegisterSuccessCommand(message, userId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.onRegisterSuccess(message, userId) }

        viewCommands.afterApply(command)
    }

    inner class OnRegisterSuccessCommand(val message: String, val userId: Long) :
        ViewCommand<BaseRegistrationView>("onRegisterSuccess", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseRegistrationView) {
            view.onRegisterSuccess(message, userId)
        }
    }

    /**
     * Latest-only: the queue keeps only the most recent city name and replays it to every view
     * that attaches.
     */
    override fun onCitySelected(cityName: String) {
        val command = OnCitySelectedCommand(cityName)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.onCitySelected(cityName) }

        viewCommands.afterApply(command)
    }

    inner class OnCitySelectedCommand(val cityName: String) :
        ViewCommand<BaseRegistrationView>("onCitySelected", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseRegistrationView) {
            view.onCitySelected(cityName)
        }
    }

    /**
     * Delivered once; the matching city selection stays in the queue, but this list does not.
     */
    override fun onCitiesLoaded(cities: List<RegistrationChoice>) {
        val command = OnCitiesLoadedCommand(cities)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.onCitiesLoaded(cities) }

        viewCommands.afterApply(command)
    }

    inner class OnCitiesLoadedCommand(val cities: List<RegistrationChoice>) :
        ViewCommand<BaseRegistrationView>("onCitiesLoaded", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseRegistrationView) {
            view.onCitiesLoaded(cities)
        }
    }

    /**
     * Latest-only like the city selection, and kept separately because the command class differs.
     */
    override fun onRegionSelected(regionName: String) {
        val command = OnRegionSelectedCommand(regionName)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.onRegionSelected(regionName) }

        viewCommands.afterApply(command)
    }

    inner class OnRegionSelectedCommand(val regionName: String) :
        ViewCommand<BaseRegistrationView>("onRegionSelected", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseRegistrationView) {
            view.onRegionSelected(regionName)
        }
    }

    /**
     * One-shot: the region list reaches the first view that attaches and is then dropped.
     */
    override fun onRegionsLoaded(regions: List<RegistrationChoice>) {
        val command = OnRegionsLoadedCommand(regions)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.onRegionsLoaded(regions) }

        viewCommands.afterApply(command)
    }

    inner class OnRegionsLoadedCommand(val regions: List<RegistrationChoice>) :
        ViewCommand<BaseRegistrationView>("onRegionsLoaded", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseRegistrationView) {
            view.onRegionsLoaded(regions)
        }
    }

    /**
     * The captcha id and value are stored in the command, so a delivery delayed until a view
     * attaches still has them.
     */
    override fun makeRegistration(captchaId: String, captchaValue: String) {
        val command = MakeRegistrationCommand(captchaId, captchaValue)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.makeRegistration(captchaId, captchaValue) }

        viewCommands.afterApply(command)
    }

    /**
     * One-shot: a view that reattaches does not trigger registration again from the queue.
     */
    inner class MakeRegistrationCommand(val captchaId: String, val captchaValue: String) :
        ViewCommand<BaseRegistrationView>("makeRegistration", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseRegistrationView) {
            view.makeRegistration(captchaId, captchaValue)
        }
    }
}
