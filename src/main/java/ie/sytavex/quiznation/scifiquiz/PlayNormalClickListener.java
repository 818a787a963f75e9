/*
 * Sets learning mode off in UserSession, then either calls b() on the menu's interstitialAd when
 * its a() returns true, or starts QuizGameActivity for "capitals" outside learning mode with
 * request code 1 and a slide transition.
 */
package ie.sytavex.quiznation.scifiquiz;

import android.view.View;

import ie.sytavex.quiznation.scifiquiz.session.UserSession;

class PlayNormalClickListener implements View.OnClickListener {
    final MenuActivity menuActivity;
    PlayNormalClickListener(MenuActivity menuActivity) {
        this.menuActivity=menuActivity;
    }

    @Override
    public void onClick(View v) {
        // The flag goes to the session before branching; AdClosedListener.c reads it from there.
        UserSession.getInstance().setLearningMode(false);
        if(menuActivity.interstitialAd.a()) {
            menuActivity.interstitialAd.b();
        } else {
            menuActivity.startActivityForResult(QuizGameActivity.createIntent(menuActivity, "capitals", false), 1);
            menuActivity.overridePendingTransition(
                    R.anim.slide_in_next,
                    R.anim.slide_out_current);
        }
    }
}
