package ie.sytavex.quiznation.scifiquiz;

/**
 * Handles any necessary behaviour when the InterstitialAd is dismissed.
 *
 * If the user is playing the same round again:
 * Submits an achievement for playing the same round again.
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

		// The leaderboard is shown whichever button led to the ad.
		activity.showLeaderboard();
		
		// PlayAgainListener sets adShown to true and ExitListener sets it to false before the ad.
		// That flag decides between the achievement and finishing.
		if (activity.adShown) {
			activity.finishWithResult("sameRoundAgain");
		}
		else {
			activity.finish();
		}
	}
}
