/*
 * Main menu built on the drawer base; it loads an interstitial ad up front and hands both play
 * buttons to listeners, while submitLeaderboardScore reports the stored level total through the
 * shared client.
 */
package ie.sytavex.quiznation.scifiquiz;

import android.os.Bundle;

import com.google.android.gms.common.api.c;

import ie.sytavex.quiznation.scifiquiz.score.ScoreTracker;
import ie.sytavex.quiznation.scifiquiz.session.ApiClientHolder;

/**
 * Main menu. Both play buttons go through the interstitial ad when it is loaded; AdClosedListener
 * then opens level select.
 */
public class MenuActivity extends BaseActivity {

    /**
     * Package-visible so tests can inspect or replace it.
     */
    com.google.android.gms.ads.i interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu);

        interstitialAd = new com.google.android.gms.ads.i(this);
        interstitialAd.a("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        interstitialAd.a(new AdClosedListener(this));
        interstitialAd.a(new com.google.android.gms.ads.AdRequest.Builder().build());

        findViewById(R.id.btn_play).setOnClickListener(new PlayNormalClickListener(this));
        findViewById(R.id.btn_learning).setOnClickListener(new PlayLearningClickListener(this));
    }

    /**
     * Submits the total of the five levels' best scores for the signed-in player. Nothing is
     * submitted when nobody is signed in.
     */
    public void submitLeaderboardScore() {
        // Reads the client kept from BaseActivity.setContentView, so this depends on onCreate
        // having run.
        c client = ApiClientHolder.getInstance(null).getClient();
        if (client.isConnected()) {
            // With best scores of 500, 0, 390, 0 and 0, the submitted total is 890.
            client.submitScore(new ScoreTracker().loadAndGetTotal(getApplicationContext()));
        }
    }
}
