/*
 * Supplies a Glide model loader for String models that passes the string on unchanged as the data,
 * so a String model can reach a String-to-SVG decoder; one shared instance is handed out.
 */
package com.galdafen.svgloader.glide;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UnitModelLoader;

class StringLoaderFactory implements ModelLoaderFactory<String, String> {

    private static final StringLoaderFactory INSTANCE = new StringLoaderFactory();

    public static StringLoaderFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public ModelLoader<String, String> build(MultiModelLoaderFactory multiFactory) {
        return UnitModelLoader.getInstance();
    }

    @Override
    public void teardown() {
        // Nothing interesting to clean up.
    }
}
