/*
 * Wraps every subclass screen in a shared navigation-drawer layout and ties the drawer toggle to
 * the toolbar. setContentView also hands ApiClientHolder a client, and updateSignedInProfile later
 * reads that same client back, so the profile can only be refreshed after setContentView has run.
 */
package ie.sytavex.quiznation.scifiquiz;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.common.api.c;
import com.google.android.gms.common.images.ImageManager;

import ie.sytavex.quiznation.scifiquiz.session.ApiClientHolder;
import ie.sytavex.quiznation.scifiquiz.session.UserSession;

/**
 * Puts a subclass's content in a drawer layout under a toolbar. Opening the drawer refreshes the
 * profile in its header.
 */
public class BaseActivity extends android.support.v7.app.o {

    @Override
    public void setContentView(int layoutResID) {
        // The drawer layout becomes the window content, and the subclass layout is then inflated
        // into its content_frame and attached at once, so a subclass's findViewById calls still
        // reach its own views.
        super.setContentView(R.layout.navdrawer);
        getLayoutInflater().inflate(layoutResID, (ViewGroup) findViewById(R.id.content_frame), true);
        // Only the first client handed to the holder is kept.
        ApiClientHolder.getInstance(new c());

        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        Toolbar toolbar = findViewById(R.id.toolbar);
        drawerLayout.setDrawerListener(new NavDrawerToggle(this, this, drawerLayout, toolbar,
                R.string.drawer_open, R.string.drawer_close));
    }

    /**
     * Shows the session's name and avatar; a signed-in player's name and avatar are taken from
     * the games client first.
     */
    public void updateSignedInProfile() {
        TextView nameView = findViewById(R.id.playerName);
        ImageView avatarView = findViewById(R.id.playerAvatar);
        // Passing null relies on the client already kept by an earlier setContentView.
        c client = ApiClientHolder.getInstance(null).getClient();
        avatarView.setImageDrawable(UserSession.getInstance().getAvatar());
        if (client.isConnected()) {
            UserSession.getInstance().setName(client.getPlayerName());
            ImageManager.create(this).loadImage(new ImageLoadCallback(this, avatarView), client.getPlayerIconUri());
        }
        nameView.setText(UserSession.getInstance().getName());
    }
}
