package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;

import java.io.File;

/**
 * Typed request builder. Each override only narrows the return type so chained calls keep
 * GlideRequestBuilder and its TranscodeType. The casts go through the raw type, so they are
 * unchecked. They hold only while the base methods return this builder or a copy of this class.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {

    /**
     * Package-private, so builders are created only inside app.glide, through
     * GlideRequestManager.c.
     */
    GlideRequestBuilder(com.bumptech.glide.Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> g0(int resourceId) {
        return (GlideRequestBuilder) super.g0(resourceId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> h0(Drawable drawable) {
        return (GlideRequestBuilder) super.h0(drawable);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> i0(Priority priority) {
        return (GlideRequestBuilder) super.i0(priority);
    }

    @Override
    public <Y> GlideRequestBuilder<TranscodeType> n0(com.bumptech.glide.load.Option<Y> option, Y value) {
        return (GlideRequestBuilder) super.n0(option, value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> o0(Key key) {
        return (GlideRequestBuilder) super.o0(key);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> q0(float sizeMultiplier) {
        return (GlideRequestBuilder) super.q0(sizeMultiplier);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> r0(boolean skipMemoryCache) {
        return (GlideRequestBuilder) super.r0(skipMemoryCache);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> s0(Transformation<Bitmap> transformation) {
        return (GlideRequestBuilder) super.s0(transformation);
    }

    /**
     * Unlike GlideRequestOptions.w0, this override is neither final nor marked SafeVarargs, so
     * subclasses may override it.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> w0(Transformation<Bitmap>... transformations) {
        return (GlideRequestBuilder) super.w0(transformations);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> b1(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequestBuilder) super.b1(transitionOptions);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> y0(boolean isTransformationRequired) {
        return (GlideRequestBuilder) super.y0(isTransformationRequired);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> B0(com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
        return (GlideRequestBuilder) super.B0(requestListener);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> b(com.bumptech.glide.request.BaseRequestOptions<?> other) {
        return (GlideRequestBuilder) super.b(other);
    }

    /**
     * Exposes super.d() under this name. Other overrides keep the base names.
     */
    public GlideRequestBuilder<TranscodeType> applyBaseOption() {
        return (GlideRequestBuilder) super.d();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> e() {
        return (GlideRequestBuilder) super.e();
    }

    /**
     * The copy keeps this subclass type only if the base clone preserves the runtime class.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder) super.clone();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> j(Class<?> toClass) {
        return (GlideRequestBuilder) super.j(toClass);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> m(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (GlideRequestBuilder) super.m(strategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> o(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
        return (GlideRequestBuilder) super.o(strategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> p(int resourceId) {
        return (GlideRequestBuilder) super.p(resourceId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> r() {
        return (GlideRequestBuilder) super.r();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> Q0(com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
        return (GlideRequestBuilder) super.Q0(requestListener);
    }

    /**
     * R0 through W0 set the load model from a drawable, URI, file, resource id, arbitrary object
     * or string. Each returns the builder for chaining.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> R0(Drawable drawable) {
        return (GlideRequestBuilder) super.R0(drawable);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> S0(Uri uri) {
        return (GlideRequestBuilder) super.S0(uri);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> T0(File file) {
        return (GlideRequestBuilder) super.T0(file);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> U0(Integer resourceId) {
        return (GlideRequestBuilder) super.U0(resourceId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> V0(Object model) {
        return (GlideRequestBuilder) super.V0(model);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> W0(String string) {
        return (GlideRequestBuilder) super.W0(string);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> W() {
        return (GlideRequestBuilder) super.W();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> X() {
        return (GlideRequestBuilder) super.X();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> Y() {
        return (GlideRequestBuilder) super.Y();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> Z() {
        return (GlideRequestBuilder) super.Z();
    }

    /**
     * Applies a transformation for one resource class only. Other resource classes are unaffected
     * by this call.
     */
    @Override
    public <Y> GlideRequestBuilder<TranscodeType> d0(Class<Y> resourceClass, Transformation<Y> transformation) {
        return (GlideRequestBuilder) super.d0(resourceClass, transformation);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> f0(int width, int height) {
        return (GlideRequestBuilder) super.f0(width, height);
    }
}
