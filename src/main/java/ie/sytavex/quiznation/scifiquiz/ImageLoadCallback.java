/*
 * Puts the Drawable that ImageManager hands over into the given ImageView and stores the same
 * Drawable in UserSession as the avatar, whatever the value of isRequestedDrawable.
 */
package ie.sytavex.quiznation.scifiquiz;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.google.android.gms.common.images.ImageManager;

import ie.sytavex.quiznation.scifiquiz.session.UserSession;

class ImageLoadCallback implements ImageManager.OnImageLoadedListener {
    final BaseActivity activity;
    final ImageView imageView;
    ImageLoadCallback(BaseActivity activity,ImageView imageView) {
        this.activity = activity;
        this.imageView=imageView;
    }
    @Override
    public void onImageLoaded(Uri uri, Drawable drawable, boolean isRequestedDrawable) {
        imageView.setImageDrawable(drawable);
        UserSession.getInstance().setAvatar(drawable);
    }
}
