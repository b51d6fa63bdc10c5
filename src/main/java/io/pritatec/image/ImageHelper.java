/*
 * One instance is created when the class loads, and the private constructor allows no other. It
 * owns one ImageEngine, which callers get through getInstance().getImageEngine().
 */
package io.pritatec.image;

import io.pritatec.image.engine.ImageEngine;

/**
 * Holds the app's image engine.
 */
public final class ImageHelper {

    private static final ImageHelper instance = new ImageHelper();

    private final ImageEngine imageEngine = new ImageEngine();

    private ImageHelper() {
    }

    public static ImageHelper getInstance() {
        return instance;
    }

    public ImageEngine getImageEngine() {
        return imageEngine;
    }
}
