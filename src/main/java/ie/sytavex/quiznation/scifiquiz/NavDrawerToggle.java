/*
 * An ActionBarDrawerToggle that also holds a BaseActivity besides the Activity given to the
 * superclass; its override of a runs the superclass a first, then asks that BaseActivity to update
 * the signed-in profile and rebuild its options menu, while b only defers to the superclass.
 */
package ie.sytavex.quiznation.scifiquiz;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;

class NavDrawerToggle extends ActionBarDrawerToggle {
    final BaseActivity activity;
    NavDrawerToggle(BaseActivity baseActivity,Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity,drawerLayout,toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.activity=baseActivity;
    }

    @Override
    public void b(View drawerView) {
        super.b(drawerView);
    }

    @Override
    public void a(View drawerView) {
        super.a(drawerView);
        // The profile update comes before invalidateOptionsMenu, so the rebuilt menu is created
        // after it.
        activity.updateSignedInProfile();
        activity.invalidateOptionsMenu();
    }
}
