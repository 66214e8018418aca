/*
 * Exposes the TorsaRiaType reported by a MemoriesGameProvider as a Dagger binding; the module
 * object is held directly, not behind a Provider.
 */
package memories;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;
import dagger.internal.Preconditions;
import app.memories.MemoriesGameProvider;

public final class MemoriesGameTypeFactory implements dagger.internal.Factory<TorsaRiaType> {
  private final MemoriesGameProvider provider;

  public MemoriesGameTypeFactory(MemoriesGameProvider provider) {
    this.provider = provider;
  }

  public static MemoriesGameTypeFactory create(
      MemoriesGameProvider provider) {
    return new MemoriesGameTypeFactory(provider);
  }

  public static TorsaRiaType provideGameType(MemoriesGameProvider provider) {
    // A null from getGameType raises NullPointerException here instead of reaching the types that
    // depend on this binding.
    return Preconditions.checkNotNullFromProvides(provider.getGameType());
  }

  @Override
  public TorsaRiaType get() {
    return provideGameType(provider);
  }
}
