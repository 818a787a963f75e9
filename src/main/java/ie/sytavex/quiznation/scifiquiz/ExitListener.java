package ie.sytavex.quiznation.scifiquiz;

import android.view.View;

/**
 * Sets the playSameRoundAgain flag to false and displays the interstitial ad if it has been
 * loaded otherwise it goes back.
 *
 */
class ExitListener  implements View.OnClickListener {
	
	final ResultsActivity activity;
	
	ExitListener(ResultsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// False makes ResultsAdListener finish the activity after the ad.
		activity.playSameRoundAgain = false;
		if (activity.interstitialAd.a()) {
			activity.interstitialAd.b();
		}
		else {
			// With no ad, this goes back instead.
			activity.onBackPressed();
		}
	}
}
