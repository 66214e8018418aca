/*
 * Supplies the module's download parameters and throws NullPointerException if the module returns
 * null.
 */
package download;

import dagger.internal.Preconditions;
import updateservice.DownloadParams;

public final class DownloadModuleFactory {
    public static DownloadParams provideDownloadParams(DownloadModule module) {
        return Preconditions.checkNotNullFromProvides(module.downloadParams());
    }
}
