/*
 * Builds the download feature's dependency graph and uses it to give a DownloadService its
 * presenter. The Builder must receive both a DownloadModule and AppDependencies before build(). On
 * each inject call, the component creates a new data source, repository, interactor and presenter.
 * The presenter gets its download parameters from the module and its router from AppDependencies.
 */
package download;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.Preconditions;
import org.melvorix.slots.di.AppDependencies;
import org.melvorix.slots.feature.update.presentation.DownloadPresenter;
import org.melvorix.slots.feature.update.presentation.download.DownloadService;
import updatedatasource.DownloadDataSource;
import updateinteractor.DownloadInteractor;
import updaterepository.DownloadRepository;
import updateservice.DownloadServiceInjector;

public final class DaggerDownloadComponent {
    private DaggerDownloadComponent() {}

    public static Builder builder() {
        return new Builder();
    }

    private static final class DownloadComponentImpl implements DownloadComponent {
        private final DownloadComponentImpl downloadComponentImpl = this;
        private final DownloadModule downloadModule;
        private final AppDependencies appDependencies;

        private DownloadComponentImpl(DownloadModule downloadModule, AppDependencies appDependencies) {
            this.downloadModule = downloadModule;
            this.appDependencies = appDependencies;
        }

        private DownloadInteractor downloadInteractor() {
            return new DownloadInteractor(downloadRepository());
        }

        private DownloadPresenter downloadPresenter() {
            // The router is read from AppDependencies at injection time and must be non-null,
            // otherwise checkNotNullFromComponent throws a NullPointerException.
            return new DownloadPresenter(DownloadModuleFactory.provideDownloadParams(downloadModule), downloadInteractor(),
                    Preconditions.checkNotNullFromComponent(appDependencies.router()));
        }

        private DownloadRepository downloadRepository() {
            return new DownloadRepository(new DownloadDataSource());
        }

        @CanIgnoreReturnValue
        private DownloadService injectDownloadService(DownloadService service) {
            // Nothing is cached, so injecting two services gives each its own presenter,
            // interactor, repository and data source.
            DownloadServiceInjector.injectPresenter(service, downloadPresenter());
            return service;
        }

        @Override
        public void inject(DownloadService service) {
            // The public method only delegates, so the private injector's returned service can be
            // dropped here.
            injectDownloadService(service);
        }
    }

    public static final class Builder {
        private DownloadModule downloadModule;
        private AppDependencies appDependencies;

        private Builder() {}

        public DownloadComponent build() {
            // build() throws IllegalStateException naming the missing type if either setter was
            // not called, while the setters themselves reject null at once.
            Preconditions.checkBuilderRequirement(downloadModule, DownloadModule.class);
            Preconditions.checkBuilderRequirement(appDependencies, AppDependencies.class);
            return new DownloadComponentImpl(downloadModule, appDependencies);
        }

        public Builder appDependencies(AppDependencies appDependencies) {
            this.appDependencies = Preconditions.checkNotNull(appDependencies);
            return this;
        }

        public Builder downloadModule(DownloadModule downloadModule) {
            this.downloadModule = Preconditions.checkNotNull(downloadModule);
            return this;
        }
    }
}
