package org.melvorix.slots.presentation.main;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableInflater;
import android.view.InflateException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host fix for Robolectric: a Resources built with the (AssetManager, DisplayMetrics, Configuration)
 * constructor, as the app's localized resources are, inflates drawables named by class through the
 * system class loader. On a device that loader holds the framework; on the JVM it holds the plain,
 * un-instrumented android-all jar, whose classes are not the sandbox's Drawable. This loads such
 * drawable classes through the sandbox's own loader, as the framework does.
 */
@Implements(value = DrawableInflater.class, isInAndroidSdk = false)
public class ShadowDrawableInflater {

    @Implementation
    protected Drawable inflateFromClass(String className) {
        try {
            return Class.forName(className, true, DrawableInflater.class.getClassLoader())
                    .asSubclass(Drawable.class).getConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            InflateException ie = new InflateException("Class is not a Drawable " + className);
            ie.initCause(e);
            throw ie;
        }
    }
}
