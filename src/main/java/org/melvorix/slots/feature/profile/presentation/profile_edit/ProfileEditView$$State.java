/*
 * Acts as the Moxy view state for ProfileEditView: each view method becomes a ViewCommand that is
 * queued through viewCommands and also called directly on every attached view. The queue keeps the
 * commands whose strategies retain them, so a view that attaches or re-attaches later is brought
 * up to date by replaying them in order. Most commands use the add-to-end-single strategy and keep
 * only the latest call of their class. The error and saved-profile commands run once and are then
 * dropped from the queue.
 */
package org.melvorix.slots.feature.profile.presentation.profile_edit;

import java.util.List;

import com.melvorix.onexuser.domain.entity.KeyedErrorException;

import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType;

import game_config.RegistrationChoiceSlots;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import com.melvorix.onexuser.data.models.profile.document.DocumentType;

public class ProfileEditView$$State extends MvpViewState<ProfileEditView> implements ProfileEditView {

  @Override
  public void setFirstName(RegistrationChoiceSlots city) {
    // Recorded as SetSelectedCityCommand; its apply calls setFirstName with the same
    // RegistrationChoiceSlots, so a replayed command reproduces this call.
    SetSelectedCityCommand setSelectedCityCommand = new SetSelectedCityCommand(city);
    // Queued before the view check so the value survives when no view is attached; it also
    // replaces any earlier SetSelectedCityCommand, so only the latest value is replayed.
    viewCommands.beforeApply(setSelectedCityCommand);

    if (hasNotView()) return;

    for (ProfileEditView view : views) {
      view.setFirstName(city);
    }

    viewCommands.afterApply(setSelectedCityCommand);
  }

  @Override
  public void setCountry(DocumentType documentType) {
    // setCountry is carried by SetSelectedDocumentCommand, which holds the DocumentType; a later
    // setCountry call replaces it in the queue.
    SetSelectedDocumentCommand setSelectedDocumentCommand = new SetSelectedDocumentCommand(documentType);
    viewCommands.beforeApply(setSelectedDocumentCommand);

    if (hasNotView()) return;

    for (ProfileEditView view : views) {
      view.setCountry(documentType);
    }

    viewCommands.afterApply(setSelectedDocumentCommand);
  }

  @Override
  public void showCities(List<RegistrationChoiceSlots> cities) {
    // showCities goes into RegionsLoadedCommand and showRegions into CitiesLoadedCommand; each
    // class keeps its own latest list, so the two lists are replayed independently.
    RegionsLoadedCommand regionsLoadedCommand = new RegionsLoadedCommand(cities);
    viewCommands.beforeApply(regionsLoadedCommand);

    if (hasNotView()) return;

    for (ProfileEditView view : views) {
      view.showCities(cities);
    }

    viewCommands.afterApply(regionsLoadedCommand);
  }

  @Override
  public void setFieldsEnabled(List<String> fields, boolean enabled) {
    // The field list and the enabled flag are captured together, and a newer call drops the older
    // pair entirely, field list included. For example, setFieldsEnabled([a], false) followed by
    // setFieldsEnabled([b], true) leaves only the second command queued, so a re-attached view
    // gets b enabled but is told nothing about a.
    InfoLoadCommand infoLoadCommand = new InfoLoadCommand(fields, enabled);
    viewCommands.beforeApply(infoLoadCommand);

    if (hasNotView()) return;

    for (ProfileEditView view : views) {
      view.setFieldsEnabled(fields, enabled);
    }

    viewCommands.afterApply(infoLoadCommand);
  }

  @Override
  public void showProfileSaved() {
    // This command carries no data. OneExecutionStateStrategy delivers the saved notice once and
    // then removes it.
    SuccessChangeCommand successChangeCommand = new SuccessChangeCommand();
    viewCommands.beforeApply(successChangeCommand);

    if (hasNotView()) return;

    for (ProfileEditView view : views) {
      view.showProfileSaved();
    }

    viewCommands.afterApply(successChangeCommand);
  }

  @Override
  public void showRegions(List<RegistrationChoiceSlots> regions) {
    CitiesLoadedCommand citiesLoadedCommand = new CitiesLoadedCommand(regions);
    viewCommands.beforeApply(citiesLoadedCommand);

    if (hasNotView()) return;

    for (ProfileEditView view : views) {
      view.showRegions(regions);
    }

    viewCommands.afterApply(citiesLoadedCommand);
  }

  @Override
  public void setLastName(RegistrationChoiceSlots region) {
    // setLastName is queued as SetSelectedRegionCommand, whose apply calls setLastName, so replay
    // repeats this call.
    SetSelectedRegionCommand setSelectedRegionCommand = new SetSelectedRegionCommand(region);
    viewCommands.beforeApply(setSelectedRegionCommand);

    if (hasNotView()) return;

    for (ProfileEditView view : views) {
      view.setLastName(region);
    }

    viewCommands.afterApply(setSelectedRegionCommand);
  }

  @Override
  public void setGenderId(int countryId) {
    // The int is stored as countryId in SetSelectedCountryCommand, whose apply passes it to
    // setGenderId; for example, setGenderId(2) queues a command with countryId 2 and replays
    // setGenderId(2).
    SetSelectedCountryCommand setSelectedCountryCommand = new SetSelectedCountryCommand(countryId);
    viewCommands.beforeApply(setSelectedCountryCommand);

    if (hasNotView()) return;

    for (ProfileEditView view : views) {
      view.setGenderId(countryId);
    }

    viewCommands.afterApply(setSelectedCountryCommand);
  }

  @Override
  public void showProgress(boolean show) {
    // showProgress and setProgressVisible use different command classes, so the queue can hold one
    // of each, and a re-attached view replays both flags in the order of their latest calls.
    ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
    viewCommands.beforeApply(showProgressCommand);

    if (hasNotView()) return;

    for (ProfileEditView view : views) {
      view.showProgress(show);
    }

    viewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void showDocumentTypes(List<DocumentType> types, boolean isTimeOut) {
    // The list and the isTimeOut flag travel together; replay calls showDocumentTypes with the
    // last pair given.
    DocumentTypesLoadedCommand documentTypesLoadedCommand = new DocumentTypesLoadedCommand(types, isTimeOut);
    viewCommands.beforeApply(documentTypesLoadedCommand);

    if (hasNotView()) return;

    for (ProfileEditView view : views) {
      view.showDocumentTypes(types, isTimeOut);
    }

    viewCommands.afterApply(documentTypesLoadedCommand);
  }

  @Override
  public void setDocumentTypeId(int documentId, boolean isTimeOut) {
    // The selected id and isTimeOut are kept as one latest command, separate from
    // DocumentTypesLoadedCommand, so both commands are replayed.
    DocumentLoadedCommand documentLoadedCommand = new DocumentLoadedCommand(documentId, isTimeOut);
    viewCommands.beforeApply(documentLoadedCommand);

    if (hasNotView()) return;

    for (ProfileEditView view : views) {
      view.setDocumentTypeId(documentId, isTimeOut);
    }

    viewCommands.afterApply(documentLoadedCommand);
  }

  @Override
  public void showError(Throwable error) {
    // One-execution strategy: if a view is attached, afterApply removes the command after
    // delivery; if none is, the early return keeps it queued until the next view receives it once.
    ProfileEditOnErrorCommand profileEditOnErrorCommand = new ProfileEditOnErrorCommand(error);
    viewCommands.beforeApply(profileEditOnErrorCommand);

    if (hasNotView()) return;

    for (ProfileEditView view : views) {
      view.showError(error);
    }

    viewCommands.afterApply(profileEditOnErrorCommand);
  }

  @Override
  public void showCountries(List<RegistrationChoiceSlots> countries, RegistrationChoiceType choiceType) {
    // The country list and the RegistrationChoiceType are replayed as one pair; a later call
    // replaces both, even when the choice type differs.
    CountriesAndPhoneCodesLoadedCommand countriesAndPhoneCodesLoadedCommand = new CountriesAndPhoneCodesLoadedCommand(countries, choiceType);
    viewCommands.beforeApply(countriesAndPhoneCodesLoadedCommand);

    if (hasNotView()) return;

    for (ProfileEditView view : views) {
      view.showCountries(countries, choiceType);
    }

    viewCommands.afterApply(countriesAndPhoneCodesLoadedCommand);
  }

  @Override
  public void showErrors(List<KeyedErrorException> errors) {
    // The whole list of KeyedErrorException is kept as the latest error set. Unlike showError, it
    // stays queued after delivery, so a re-attached view shows the same field errors again;
    // passing an empty list replaces the earlier set.
    ShowErrorFieldsCommand showErrorFieldsCommand = new ShowErrorFieldsCommand(errors);
    viewCommands.beforeApply(showErrorFieldsCommand);

    if (hasNotView()) return;

    for (ProfileEditView view : views) {
      view.showErrors(errors);
    }

    viewCommands.afterApply(showErrorFieldsCommand);
  }

  /**
   * Each command class captures its arguments in final fields when created, and apply replays them
   * on one view; the string passed to super tags the command, while the strategy class decides how
   * the queue treats it.
   */
  public class SetSelectedCityCommand extends ViewCommand<ProfileEditView> {
    public final RegistrationChoiceSlots city;

    SetSelectedCityCommand(RegistrationChoiceSlots city) {
      super("setSelectedCity", AddToEndSingleStrategy.class);
      this.city = city;
    }

    @Override
    public void apply(ProfileEditView mvpView) {
      mvpView.setFirstName(city);
    }
  }

  public class SetSelectedDocumentCommand extends ViewCommand<ProfileEditView> {
    public final DocumentType documentType;

    SetSelectedDocumentCommand(DocumentType documentType) {
      super("setSelectedDocument", AddToEndSingleStrategy.class);
      this.documentType = documentType;
    }

    @Override
    public void apply(ProfileEditView mvpView) {
      mvpView.setCountry(documentType);
    }
  }

  public class RegionsLoadedCommand extends ViewCommand<ProfileEditView> {
    public final List<RegistrationChoiceSlots> cities;

    RegionsLoadedCommand(List<RegistrationChoiceSlots> cities) {
      super("onRegionsLoaded", AddToEndSingleStrategy.class);
      this.cities = cities;
    }

    @Override
    public void apply(ProfileEditView mvpView) {
      mvpView.showCities(cities);
    }
  }

  public class InfoLoadCommand extends ViewCommand<ProfileEditView> {
    public final List<String> fields;

    public final boolean enabled;

    InfoLoadCommand(List<String> fields, boolean enabled) {
      super("onInfoLoad", AddToEndSingleStrategy.class);
      this.fields = fields;
      this.enabled = enabled;
    }

    @Override
    public void apply(ProfileEditView mvpView) {
      mvpView.setFieldsEnabled(fields, enabled);
    }
  }

  public class CitiesLoadedCommand extends ViewCommand<ProfileEditView> {
    public final List<RegistrationChoiceSlots> regions;

    CitiesLoadedCommand(List<RegistrationChoiceSlots> regions) {
      super("onCitiesLoaded", AddToEndSingleStrategy.class);
      this.regions = regions;
    }

    @Override
    public void apply(ProfileEditView mvpView) {
      mvpView.showRegions(regions);
    }
  }

  public class SetSelectedRegionCommand extends ViewCommand<ProfileEditView> {
    public final RegistrationChoiceSlots region;

    SetSelectedRegionCommand(RegistrationChoiceSlots region) {
      super("setSelectedRegion", AddToEndSingleStrategy.class);
      this.region = region;
    }

    @Override
    public void apply(ProfileEditView mvpView) {
      mvpView.setLastName(region);
    }
  }

  public class DocumentLoadedCommand extends ViewCommand<ProfileEditView> {
    public final int documentId;

    public final boolean isTimeOut;

    DocumentLoadedCommand(int documentId, boolean isTimeOut) {
      super("onDocumentLoaded", AddToEndSingleStrategy.class);
      this.documentId = documentId;
      this.isTimeOut = isTimeOut;
    }

    @Override
    public void apply(ProfileEditView mvpView) {
      mvpView.setDocumentTypeId(documentId, isTimeOut);
    }
  }

  public class SetSelectedCountryCommand extends ViewCommand<ProfileEditView> {
    public final int countryId;

    SetSelectedCountryCommand(int countryId) {
      super("setSelectedCountry", AddToEndSingleStrategy.class);
      this.countryId = countryId;
    }

    @Override
    public void apply(ProfileEditView mvpView) {
      mvpView.setGenderId(countryId);
    }
  }

  public class ShowProgressCommand extends ViewCommand<ProfileEditView> {
    public final boolean show;

    ShowProgressCommand(boolean show) {
      super("showProgress", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(ProfileEditView mvpView) {
      mvpView.showProgress(show);
    }
  }

  public class CountriesAndPhoneCodesLoadedCommand extends ViewCommand<ProfileEditView> {
    public final List<RegistrationChoiceSlots> countries;

    public final RegistrationChoiceType choiceType;

    CountriesAndPhoneCodesLoadedCommand(List<RegistrationChoiceSlots> countries,
        RegistrationChoiceType choiceType) {
      super("onCountriesAndPhoneCodesLoaded", AddToEndSingleStrategy.class);
      this.countries = countries;
      this.choiceType = choiceType;
    }

    @Override
    public void apply(ProfileEditView mvpView) {
      mvpView.showCountries(countries, choiceType);
    }
  }

  public class ProfileEditOnErrorCommand extends ViewCommand<ProfileEditView> {
    public final Throwable throwable;

    ProfileEditOnErrorCommand(Throwable throwable) {
      // OneExecutionStateStrategy is what makes the error show once rather than on every
      // re-attach.
      super("onError", OneExecutionStateStrategy.class);
      this.throwable = throwable;
    }

    @Override
    public void apply(ProfileEditView mvpView) {
      mvpView.showError(throwable);
    }
  }

  public class DocumentTypesLoadedCommand extends ViewCommand<ProfileEditView> {
    public final List<DocumentType> types;

    public final boolean isTimeOut;

    DocumentTypesLoadedCommand(List<DocumentType> types, boolean isTimeOut) {
      super("onDocumentTypesLoaded", AddToEndSingleStrategy.class);
      this.types = types;
      this.isTimeOut = isTimeOut;
    }

    @Override
    public void apply(ProfileEditView mvpView) {
      mvpView.showDocumentTypes(types, isTimeOut);
    }
  }

  public class ShowErrorFieldsCommand extends ViewCommand<ProfileEditView> {
    public final List<KeyedErrorException> errors;

    ShowErrorFieldsCommand(List<KeyedErrorException> errors) {
      super("showErrorFields", AddToEndSingleStrategy.class);
      this.errors = errors;
    }

    @Override
    public void apply(ProfileEditView mvpView) {
      mvpView.showErrors(errors);
    }
  }

  public class SuccessChangeCommand extends ViewCommand<ProfileEditView> {
    SuccessChangeCommand() {
      super("onSuccessChange", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(ProfileEditView mvpView) {
      mvpView.showProfileSaved();
    }
  }

  @Override
  public void setProgressVisible(boolean visible) {
    // Same queue-then-forward pattern as the methods above; it only replaces earlier
    // SetProgressVisibleCommand entries.
    SetProgressVisibleCommand setProgressVisibleCommand = new SetProgressVisibleCommand(visible);
    viewCommands.beforeApply(setProgressVisibleCommand);

    if (hasNotView()) return;

    for (ProfileEditView view : views) {
      view.setProgressVisible(visible);
    }

    viewCommands.afterApply(setProgressVisibleCommand);
  }

  public class SetProgressVisibleCommand extends ViewCommand<ProfileEditView> {
    public final boolean visible;

    SetProgressVisibleCommand(boolean visible) {
      // Keeps the last visibility flag: setProgressVisible(true) then setProgressVisible(false)
      // leaves only the false command, so a re-attaching view ends up with progress hidden.
      super("setProgressVisible", AddToEndSingleStrategy.class);
      this.visible = visible;
    }

    @Override
    public void apply(ProfileEditView mvpView) {
      mvpView.setProgressVisible(visible);
    }
  }
}
