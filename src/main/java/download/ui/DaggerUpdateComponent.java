package download.ui;

import app.download.DownloadFacade;
import app.events.IntEventRelay;
import app.security.di.ApkDownloader;
import dagger.internal.Preconditions;
import org.melvorix.slots.di.AppComponent;
import org.melvorix.slots.feature.update.presentation.DownloadPresenter;
import org.melvorix.slots.feature.update.presentation.download.DownloadService;

/**
 * Builds the update download chain for DownloadService: the view comes from
 * DownloadViewProvider, each injection gets a new presenter over a new downloader.
 */
public final class DaggerUpdateComponent implements DownloadServiceComponent {
    private final DownloadViewProvider downloadViewProvider;

    private DaggerUpdateComponent(DownloadViewProvider downloadViewProvider) {
        this.downloadViewProvider = downloadViewProvider;
    }

    public static Builder builder() {
        return new Builder();
    }

    private DownloadPresenter downloadPresenter() {
        return new DownloadPresenter(downloadViewProvider.getView(),
                new DownloadFacade(new ApkDownloader(new IntEventRelay())));
    }

    @Override
    public void inject(DownloadService downloadService) {
        downloadService.setPresenter(downloadPresenter());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private DownloadViewProvider downloadViewProvider;

        private Builder() {}

        public Builder appModule(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder updateDependencies(DownloadViewProvider downloadViewProvider) {
            this.downloadViewProvider = Preconditions.checkNotNull(downloadViewProvider);
            return this;
        }

        public DownloadServiceComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(downloadViewProvider, DownloadViewProvider.class);
            return new DaggerUpdateComponent(downloadViewProvider);
        }
    }
}
