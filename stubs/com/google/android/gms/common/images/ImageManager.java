package com.google.android.gms.common.images;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * Stand-in for the games service's image manager: reads the image file at the Uri and hands the
 * Drawable to the listener.
 */
public class ImageManager {

    public interface OnImageLoadedListener {
        void onImageLoaded(Uri uri, Drawable drawable, boolean isRequestedDrawable);
    }

    public static ImageManager create(Context context) {
        return new ImageManager();
    }

    public void loadImage(OnImageLoadedListener listener, Uri uri) {
        // Reads a local file and calls back at once, on the calling thread; the real manager loads
        // asynchronously.
        Drawable drawable = Drawable.createFromPath(uri.getPath());
        listener.onImageLoaded(uri, drawable, drawable != null);
    }
}
