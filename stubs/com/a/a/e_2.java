package com.a.a;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for the image loading library, as ResultsActivity.loadBackdrop calls it: puts the
 * drawable resource into the ImageView.
 */
public class e_2 {
    private Integer resourceId;

    public static e_2 a(Context context) {
        return new e_2();
    }

    public e_2 a(Integer resourceId) {
        this.resourceId = resourceId;
        return this;
    }

    public e_2 a() {
        return this;
    }

    public void a(ImageView imageView) {
        imageView.setImageResource(resourceId);
    }
}
