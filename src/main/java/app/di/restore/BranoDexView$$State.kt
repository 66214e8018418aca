package app.di.restore

import app.geo2.Country
import game_config.RegistrationChoiceSlots
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType as ChoiceType

/**
 * Moxy view state of BranoDexView (the view the feature restore AdditionalInformationPresenter
 * drives), with the strategies the interfaces declare.
 */
class `BranoDexView$$State` : MvpViewState<BranoDexView>(), BranoDexView {

    private fun dispatch(command: ViewCommand<BranoDexView>) {
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { command.apply(it) }
        viewCommands.afterApply(command)
    }

    override fun showCount(count: Int) = dispatch(ShowCountCommand(count))
    override fun showChoices(choices: List<RegistrationChoiceSlots>) = dispatch(ShowChoicesCommand(choices))
    override fun clearChoices() = dispatch(ClearChoicesCommand())
    override fun showLoading() = dispatch(ShowLoadingCommand())
    override fun showTopChoices(countries: List<RegistrationChoiceSlots>) = dispatch(ShowTopChoicesCommand(countries))
    override fun showCountry(country: Country) = dispatch(ShowCountryCommand(country))
    override fun selectCountry(country: Country) = dispatch(SelectCountryCommand(country))
    override fun showChoicesByType(regions: List<RegistrationChoiceSlots>, type: ChoiceType?) = dispatch(ShowChoicesByTypeCommand(regions, type))
    override fun onCitiesLoaded(cities: List<RegistrationChoiceSlots>) = dispatch(OnCitiesLoadedCommand(cities))
    override fun onRegionsLoaded(regions: List<RegistrationChoiceSlots>) = dispatch(OnRegionsLoadedCommand(regions))
    override fun onCountryLoaded(country: Country) = dispatch(OnCountryLoadedCommand(country))
    override fun onItemsLoaded(items: List<RegistrationChoiceSlots>, type: ChoiceType) = dispatch(OnItemsLoadedCommand(items, type))
    override fun setMinAge(minAge: Int) = dispatch(SetMinAgeCommand(minAge))
    override fun showWrongPhoneError() = dispatch(ShowWrongPhoneErrorCommand())
    override fun showWrongEmailError() = dispatch(ShowWrongEmailErrorCommand())
    override fun showMessage(message: String) = dispatch(ShowMessageCommand(message))
    override fun setProgressVisible(visible: Boolean) = dispatch(SetProgressVisibleCommand(visible))
    override fun showError(throwable: Throwable) = dispatch(ShowErrorCommand(throwable))

    inner class ShowCountCommand(val count: Int) :
        ViewCommand<BranoDexView>("showCount", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BranoDexView) = view.showCount(count)
    }

    inner class ShowChoicesCommand(val choices: List<RegistrationChoiceSlots>) :
        ViewCommand<BranoDexView>("showChoices", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BranoDexView) = view.showChoices(choices)
    }

    inner class ClearChoicesCommand() :
        ViewCommand<BranoDexView>("clearChoices", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BranoDexView) = view.clearChoices()
    }

    inner class ShowLoadingCommand() :
        ViewCommand<BranoDexView>("showLoading", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BranoDexView) = view.showLoading()
    }

    inner class ShowTopChoicesCommand(val countries: List<RegistrationChoiceSlots>) :
        ViewCommand<BranoDexView>("showTopChoices", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BranoDexView) = view.showTopChoices(countries)
    }

    inner class ShowCountryCommand(val country: Country) :
        ViewCommand<BranoDexView>("showCountry", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BranoDexView) = view.showCountry(country)
    }

    inner class SelectCountryCommand(val country: Country) :
        ViewCommand<BranoDexView>("selectCountry", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BranoDexView) = view.selectCountry(country)
    }

    inner class ShowChoicesByTypeCommand(val regions: List<RegistrationChoiceSlots>, val type: ChoiceType?) :
        ViewCommand<BranoDexView>("showChoicesByType", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BranoDexView) = view.showChoicesByType(regions, type)
    }

    inner class OnCitiesLoadedCommand(val cities: List<RegistrationChoiceSlots>) :
        ViewCommand<BranoDexView>("onCitiesLoaded", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BranoDexView) = view.onCitiesLoaded(cities)
    }

    inner class OnRegionsLoadedCommand(val regions: List<RegistrationChoiceSlots>) :
        ViewCommand<BranoDexView>("onRegionsLoaded", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BranoDexView) = view.onRegionsLoaded(regions)
    }

    inner class OnCountryLoadedCommand(val country: Country) :
        ViewCommand<BranoDexView>("onCountryLoaded", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BranoDexView) = view.onCountryLoaded(country)
    }

    inner class OnItemsLoadedCommand(val items: List<RegistrationChoiceSlots>, val type: ChoiceType) :
        ViewCommand<BranoDexView>("onItemsLoaded", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BranoDexView) = view.onItemsLoaded(items, type)
    }

    inner class SetMinAgeCommand(val minAge: Int) :
        ViewCommand<BranoDexView>("setMinAge", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BranoDexView) = view.setMinAge(minAge)
    }

    inner class ShowWrongPhoneErrorCommand() :
        ViewCommand<BranoDexView>("showWrongPhoneError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BranoDexView) = view.showWrongPhoneError()
    }

    inner class ShowWrongEmailErrorCommand() :
        ViewCommand<BranoDexView>("showWrongEmailError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BranoDexView) = view.showWrongEmailError()
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<BranoDexView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BranoDexView) = view.showMessage(message)
    }

    inner class SetProgressVisibleCommand(val visible: Boolean) :
        ViewCommand<BranoDexView>("setProgressVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BranoDexView) = view.setProgressVisible(visible)
    }

    inner class ShowErrorCommand(val throwable: Throwable) :
        ViewCommand<BranoDexView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BranoDexView) = view.showError(throwable)
    }
}
