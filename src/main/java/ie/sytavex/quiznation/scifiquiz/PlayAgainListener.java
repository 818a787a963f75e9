package ie.sytavex.quiznation.scifiquiz;

import android.view.View;

/**
 * Sets the playSameRoundAgain flag to true and displays the interstitial ad if it has been
 * loaded otherwise it returns "sameRoundAgain" to play the same round again.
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
		activity.playSameRoundAgain = true;
		if (activity.interstitialAd.a()) {
			activity.interstitialAd.b();
		}
		else {
			// With no ad, the result is returned directly, without loading a new ad.
			activity.finishWithResult("sameRoundAgain");
		}
	}
}
