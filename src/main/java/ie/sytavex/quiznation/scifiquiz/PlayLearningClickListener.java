/*
 * Sets learning mode on in UserSession, then either calls b() on the menu's interstitialAd when
 * its a() returns true, or starts QuizGameActivity for "capitals" in learning mode with request
 * code 1 and a slide transition.
 */
package ie.sytavex.quiznation.scifiquiz;

import android.view.View;

import ie.sytavex.quiznation.scifiquiz.session.UserSession;

class PlayLearningClickListener implements View.OnClickListener {
    final MenuActivity menuActivity;
    PlayLearningClickListener(MenuActivity menuActivity) {
        this.menuActivity=menuActivity;
    }
    @Override
    public void onClick(View v) {
        // The flag goes to the session before branching; AdClosedListener.c reads it from there.
        UserSession.getInstance().setLearningMode(true);
        if(menuActivity.interstitialAd.a()) {
            menuActivity.interstitialAd.b();
        } else {
            menuActivity.startActivityForResult(QuizGameActivity.createIntent(menuActivity, "capitals", true), 1);
            menuActivity.overridePendingTransition(
                    R.anim.slide_in_next,
                    R.anim.slide_out_current);
        }
    }
}
