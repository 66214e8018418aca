package app.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Each override only narrows the return type so chained calls stay typed as GlideRequestOptions.
 * Every cast relies on the base method returning an instance of this class.
 */
public final class GlideRequestOptions extends RequestOptions {

    private static GlideRequestOptions defaultOptions;

    /**
     * Built on the first call with no locking, so concurrent first calls may each build one. Later
     * calls reuse the cached instance, and every caller shares it.
     */
    public static GlideRequestOptions getDefaultOptions() {
        if (defaultOptions == null) {
            defaultOptions = new GlideRequestOptions()
                .disableTransitions()
                .c();
        }

        return defaultOptions;
    }

    @Override
    public GlideRequestOptions b(com.bumptech.glide.request.BaseRequestOptions<?> other) {
        return (GlideRequestOptions) super.b(other);
    }

    @Override
    public GlideRequestOptions c() {
        return (GlideRequestOptions) super.c();
    }

    @Override
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public GlideRequestOptions j(Class<?> toClass) {
        return (GlideRequestOptions) super.j(toClass);
    }

    @Override
    public GlideRequestOptions m(DiskCacheStrategy strategy) {
        return (GlideRequestOptions) super.m(strategy);
    }

    @Override
    public GlideRequestOptions o(DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.o(strategy);
    }

    @Override
    public GlideRequestOptions p(int resourceId) {
        return (GlideRequestOptions) super.p(resourceId);
    }

    /**
     * Exposes super.r() under this name. The other overrides keep the base names.
     */
    public GlideRequestOptions disableTransitions() {
        return (GlideRequestOptions) super.r();
    }

    @Override
    public GlideRequestOptions W() {
        return (GlideRequestOptions) super.W();
    }

    @Override
    public GlideRequestOptions X() {
        return (GlideRequestOptions) super.X();
    }

    @Override
    public GlideRequestOptions Y() {
        return (GlideRequestOptions) super.Y();
    }

    @Override
    public GlideRequestOptions Z() {
        return (GlideRequestOptions) super.Z();
    }

    @Override
    public GlideRequestOptions f0(int width, int height) {
        return (GlideRequestOptions) super.f0(width, height);
    }

    @Override
    public GlideRequestOptions g0(int resourceId) {
        return (GlideRequestOptions) super.g0(resourceId);
    }

    @Override
    public GlideRequestOptions h0(Drawable drawable) {
        return (GlideRequestOptions) super.h0(drawable);
    }

    @Override
    public GlideRequestOptions i0(Priority priority) {
        return (GlideRequestOptions) super.i0(priority);
    }

    @Override
    public <Y> GlideRequestOptions n0(com.bumptech.glide.load.Option<Y> option, Y value) {
        return (GlideRequestOptions) super.n0(option, value);
    }

    @Override
    public GlideRequestOptions o0(Key key) {
        return (GlideRequestOptions) super.o0(key);
    }

    @Override
    public GlideRequestOptions q0(float sizeMultiplier) {
        return (GlideRequestOptions) super.q0(sizeMultiplier);
    }

    @Override
    public GlideRequestOptions r0(boolean skipMemoryCache) {
        return (GlideRequestOptions) super.r0(skipMemoryCache);
    }

    @Override
    public GlideRequestOptions s0(Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.s0(transformation);
    }

    /**
     * SafeVarargs on an instance method requires it to be final, which is why w0 and x0 cannot be
     * overridden.
     */
    @SafeVarargs
    @Override
    public final GlideRequestOptions w0(Transformation<Bitmap>... transformations) {
        return (GlideRequestOptions) super.w0(transformations);
    }

    /**
     * Kept only to narrow the return type of a deprecated base method.
     */
    @SafeVarargs
    @Deprecated
    @Override
    public final GlideRequestOptions x0(Transformation<Bitmap>... transformations) {
        return (GlideRequestOptions) super.x0(transformations);
    }

    @Override
    public GlideRequestOptions y0(boolean isTransformationRequired) {
        return (GlideRequestOptions) super.y0(isTransformationRequired);
    }
}
