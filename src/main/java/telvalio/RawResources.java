package telvalio;

import org.melvorix.games.R;

/**
 * Re-exports the raw resource ids that this package's callers read through RawResources.
 */
public final class RawResources {
  public static final int lottie_data_error = R.raw.lottie_data_error;
  public static final int lottie_universal_error = R.raw.lottie_universal_error;

  private RawResources() {
  }
}
