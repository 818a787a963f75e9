package ie.sytavex.quiznation.scifiquiz;

import android.view.View;

/**
 * Sets the adShown flag to true and displays the interstitial ad if it has been
 * loaded otherwise it submits the achievement for playing the same round again.
 *
 */
class PlayAgainListener implements View.OnClickListener {

	final ResultsActivity activity;
	
	PlayAgainListener(ResultsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Set before the ad calls so ResultsAdListener reads true when it runs.
		activity.adShown = true;
		if (activity.interstitialAd.a()) {
			activity.interstitialAd.b();
		}
		else {
			// With no ad, the achievement is submitted directly, without the leaderboard.
			activity.finishWithResult("sameRoundAgain");
		}
	}
}
