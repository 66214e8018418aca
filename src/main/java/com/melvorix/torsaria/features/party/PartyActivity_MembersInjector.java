package com.melvorix.torsaria.features.party;

import com.melvorix.torsaria.features.party.presenters.PartyPresenter;

public final class PartyActivity_MembersInjector {
  /**
   * Direct field write, so the field must stay visible outside the activity.
   */
  public static void injectPartyPresenter(PartyActivity instance, PartyPresenter presenter) {
    instance.partyPresenter = presenter;
  }
}
