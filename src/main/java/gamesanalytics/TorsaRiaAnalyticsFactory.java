package gamesanalytics;

import app.analytics.Analytics;
import com.drarorix.gamesui.utils.analytics.TorsaRiaAnalytics;
import dagger.internal.Factory;
import java.util.Collections;
import javax.inject.Provider;

/**
 * The games analytics over the app's Analytics, as TorsaRiaComponent wires it: each event is logged
 * under its category with one entry, its item name mapped to its button name (the rule of
 * org.melvorix.slots.util.torsaria.TorsaRiaAnalyticsImpl).
 */
public final class TorsaRiaAnalyticsFactory implements Factory<TorsaRiaAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public TorsaRiaAnalyticsFactory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static TorsaRiaAnalyticsFactory create(Provider<Analytics> analyticsProvider) {
    return new TorsaRiaAnalyticsFactory(analyticsProvider);
  }

  public static TorsaRiaAnalytics newInstance(final Analytics analytics) {
    return event -> analytics.logEvent(event.getEventCategory(),
        Collections.<String, Object>singletonMap(event.getItemName(), event.getButtonName()));
  }

  @Override
  public TorsaRiaAnalytics get() {
    return newInstance(analyticsProvider.get());
  }
}
