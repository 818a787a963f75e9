package ie.sytavex.quiznation.scifiquiz;

import ie.sytavex.quiznation.scifiquiz.session.UserSession;

/**
 * When c runs, it submits the leaderboard score and opens level select. The learning flag comes
 * from the session, where the play buttons store it.
 */
class AdClosedListener extends com.google.android.gms.ads.AdListener{
    final MenuActivity menuActivity;

    AdClosedListener(MenuActivity menuActivity) {
        this.menuActivity=menuActivity;
    }
    @Override
    public void c() {
        menuActivity.submitLeaderboardScore();
        menuActivity.startActivityForResult(QuizGameActivity.createIntent(menuActivity, "capitals", UserSession.getInstance().isLearningMode()), 1);
        menuActivity.overridePendingTransition(
                R.anim.slide_in_next,
                R.anim.slide_out_current);
    }
}
