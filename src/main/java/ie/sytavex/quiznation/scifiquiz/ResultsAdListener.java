package ie.sytavex.quiznation.scifiquiz;

/**
 * Handles any necessary behaviour when the InterstitialAd is dismissed.
 *
 * If the user is playing the same round again:
 * Returns "sameRoundAgain" to the round screen.
 *
 * If the user is not playing the same round again:
 * Finishes the current activity.
 *
 */
class ResultsAdListener extends com.google.android.gms.ads.AdListener {

	final ResultsActivity activity;

	ResultsAdListener(ResultsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void c() {

		// A new ad is loaded whichever button led to the ad.
		activity.loadInterstitialAd();
		
		// PlayAgainListener sets playSameRoundAgain to true and ExitListener sets it to false
		// before the ad. That flag decides between playing again and finishing.
		if (activity.playSameRoundAgain) {
			activity.finishWithResult("sameRoundAgain");
		}
		else {
			activity.finish();
		}
	}
}
