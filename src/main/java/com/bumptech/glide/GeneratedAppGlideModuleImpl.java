package com.bumptech.glide;

import android.content.Context;
import app.glide.GlideRequestManager;
import com.bumptech.glide.manager.RequestManagerRetriever;
import java.util.Collections;
import java.util.Set;

/**
 * The class that Glide's annotation processor generates for the app (the build runs none): Glide looks it up by
 * this name and builds its request managers with its factory, so that Glide.with hands out the app's own
 * GlideRequestManager, as app.glide.GlideExtensions casts it. It adds no options or components of its own.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return GlideRequestManager::new;
    }
}
