package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Request manager that hands out GlideRequestBuilder instances and keeps its stored options as
 * GlideRequestOptions.
 */
public class GlideRequestManager extends RequestManager {

    /**
     * Options of another type are copied into a new GlideRequestOptions before storing. That keeps
     * the stored options always of this subclass, which the casts in GlideRequestOptions depend
     * on.
     */
    @Override
    protected void C(RequestOptions toSet) {
        if (toSet instanceof GlideRequestOptions) {
            super.C(toSet);
        } else {
            super.C(new GlideRequestOptions()
            .b(toSet));
        }
    }

    public GlideRequestManager(com.bumptech.glide.Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Creates the typed builder in place of the base one. The casts in the methods below hold only
     * when the base builds its builders through this method.
     */
    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> c(Class<ResourceType> resourceClass) {
        return new GlideRequestBuilder<>(this.a, this, resourceClass, this.b);
    }

    @Override
    public GlideRequestBuilder<Bitmap> e() {
        return (GlideRequestBuilder) super.e();
    }

    @Override
    public GlideRequestBuilder<Drawable> m() {
        return (GlideRequestBuilder) super.m();
    }

    @Override
    public GlideRequestBuilder<File> o() {
        return (GlideRequestBuilder) super.o();
    }

    @Override
    public GlideRequestBuilder<Drawable> s(Drawable model) {
        return (GlideRequestBuilder) super.s(model);
    }

    @Override
    public GlideRequestBuilder<Drawable> t(Uri model) {
        return (GlideRequestBuilder) super.t(model);
    }

    @Override
    public GlideRequestBuilder<Drawable> u(File model) {
        return (GlideRequestBuilder) super.u(model);
    }

    @Override
    public GlideRequestBuilder<Drawable> v(Integer model) {
        return (GlideRequestBuilder) super.v(model);
    }

    @Override
    public GlideRequestBuilder<Drawable> w(Object model) {
        return (GlideRequestBuilder) super.w(model);
    }

    @Override
    public GlideRequestBuilder<Drawable> x(String model) {
        return (GlideRequestBuilder) super.x(model);
    }
}
