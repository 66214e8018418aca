/*
 * Wraps a decoded SVG as a Glide resource, together with a width, height and byte size supplied by
 * the caller.
 */
package com.galdafen.svgloader.glide;

import com.bumptech.glide.load.engine.Resource;
import com.caverock.androidsvg.SVG;

import utils.SvgUtils;

import java.io.IOException;

public final class SvgResource implements Resource<SVG> {
    private final SVG svg;
    private final int size;
    private final int width;
    private final int height;

    public SvgResource(SVG svg, int width, int height, int size) throws IOException {
        // Runs before any field is set, so an SVG that fails validation never yields a resource
        // and what validate throws reaches the caller.
        SvgUtils.validate(svg);
        this.svg = svg;
        this.width = width;
        this.height = height;
        this.size = size;
    }

    @Override
    public void recycle() {

    }

    @Override
    public SVG get() {
        return svg;
    }

    /**
     * Glide uses this for cache accounting; it is the caller's figure, not one measured from the
     * SVG.
     */
    @Override
    public int getSize() {
        return this.size;
    }

    @Override
    public Class<SVG> getResourceClass() {
        return SVG.class;
    }

    public int getHeight() {
        return this.height;
    }

    public int getWidth() {
        return this.width;
    }

    @Override
    public String toString() {
        return "SvgResource{" +
                "width=" + width +
                ", height=" + height +
                ", size=" + size +
                '}';
    }
}
