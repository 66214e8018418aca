package org.melvorix.games_section.feature.cashback.presentation.fragments;

import com.melvorix.onexcore.utils.DateFormatter;
import common.model.GameInfo;
import cashback.di.CashbackInjector;
import app.ui.StringResources;

/**
 * Static setters that write TorsaRiaCashBackFragment fields directly, one per dependency. Each
 * field must stay visible within this package and must be set before the fragment reads it.
 */
public final class TorsaRiaCashBackFragmentInjector {
  public static void injectGameInfo(TorsaRiaCashBackFragment target, GameInfo gameInfo) {
    target.appSettingsManager = gameInfo;
  }

  public static void injectPresenterFactory(TorsaRiaCashBackFragment target,
      CashbackInjector.CashbackPresenterInjector presenterFactory) {
    target.cashBackPresenterFactory = presenterFactory;
  }

  public static void injectDateFormatter(TorsaRiaCashBackFragment target, DateFormatter dateFormatter) {
    target.dateFormatter = dateFormatter;
  }

  public static void injectStringResources(TorsaRiaCashBackFragment target, StringResources stringResources) {
    target.stringsManager = stringResources;
  }
}
