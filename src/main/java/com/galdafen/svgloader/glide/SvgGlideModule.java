/*
 * Glide library module that lets Glide decode SVG from many data types and turn an SVG into a
 * BitmapDrawable. registerComponents first adds the transcoder and the pass-through loaders for
 * SVG and String models, then registerLoaders adds one decoder per data type, each producing SVG.
 */
package com.galdafen.svgloader.glide;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.model.UnitModelLoader;
import com.caverock.androidsvg.SVG;

import java.io.File;
import java.io.FileDescriptor;
import java.io.InputStream;
import java.nio.ByteBuffer;

import decoders.ByteBufferSvgDecoder;
import decoders.FileDescriptorSvgDecoder;
import decoders.FileSvgDecoder;
import decoders.InputStreamSvgDecoder;
import decoders.ParcelFileDescriptorSvgDecoder;
import decoders.StringSvgDecoder;
import decoders.UnitSvgDecoder;
import decoders.UriSvgDecoder;

import com.bumptech.glide.module.LibraryGlideModule;

public final class SvgGlideModule extends LibraryGlideModule {

    private void registerLoaders(Context context, Registry registry) {

        // Every decoder below goes into this one named bucket.
        String serviceKey = "com.galdafen.svgloader.glide";

        // Appended decoders come after any already in the bucket; each maps one data type to SVG,
        // and only the Uri decoder needs the context.
        registry.append(serviceKey, InputStream.class, SVG.class, new InputStreamSvgDecoder())
                .append(serviceKey, File.class, SVG.class, new FileSvgDecoder())
                .append(serviceKey, FileDescriptor.class, SVG.class, new FileDescriptorSvgDecoder())
                .append(serviceKey, ParcelFileDescriptor.class, SVG.class, new ParcelFileDescriptorSvgDecoder())
                .append(serviceKey, SVG.class, SVG.class, new UnitSvgDecoder())
                .append(serviceKey, ByteBuffer.class, SVG.class, new ByteBufferSvgDecoder())
                .append(serviceKey, String.class, SVG.class, new StringSvgDecoder())
                .append(serviceKey, Uri.class, SVG.class, new UriSvgDecoder(context));
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // The pass-through loaders let an SVG or a String serve as the model itself, so it reaches
        // UnitSvgDecoder or StringSvgDecoder as data.
        registry.register(SVG.class, BitmapDrawable.class, new SvgDrawableTranscoder(context, glide))
                .append(SVG.class, SVG.class, UnitModelLoader.Factory.getInstance())
                .append(String.class, String.class, StringLoaderFactory.getInstance());
        registerLoaders(context, registry);
    }
}
