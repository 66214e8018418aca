package com.galdafen.svgloader.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.caverock.androidsvg.SVG;

/**
 * Draws a decoded SVG into a bitmap from Glide's pool, at the size the decoder was asked for
 * (or the document's own size), and hands it on as a BitmapDrawable.
 */
public final class SvgDrawableTranscoder implements com.bumptech.glide.load.resource.transcode.ResourceTranscoder<SVG, BitmapDrawable> {

    private final Context context;
    private final BitmapPool bitmapPool;

    public SvgDrawableTranscoder(Context context, Glide glide) {
        this.context = context.getApplicationContext();
        this.bitmapPool = glide.getBitmapPool();
    }

    @Override
    public Resource<BitmapDrawable> transcode(@NonNull Resource<SVG> toTranscode, @NonNull Options options) {
        SVG svg = toTranscode.get();
        int width = (int) Math.ceil(svg.getDocumentWidth());
        int height = (int) Math.ceil(svg.getDocumentHeight());
        if (toTranscode instanceof SvgResource && ((SvgResource) toTranscode).getWidth() > 0
                && ((SvgResource) toTranscode).getHeight() > 0) {
            width = ((SvgResource) toTranscode).getWidth();
            height = ((SvgResource) toTranscode).getHeight();
        }
        if (width <= 0 || height <= 0) {
            RectF viewBox = svg.getDocumentViewBox();
            width = viewBox == null ? 1 : Math.max(1, (int) Math.ceil(viewBox.width()));
            height = viewBox == null ? 1 : Math.max(1, (int) Math.ceil(viewBox.height()));
        }
        Bitmap bitmap = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.TRANSPARENT);
        svg.renderToCanvas(new Canvas(bitmap), new RectF(0f, 0f, width, height));
        return LazyBitmapDrawableResource.obtain(context.getResources(), BitmapResource.obtain(bitmap, bitmapPool));
    }
}
