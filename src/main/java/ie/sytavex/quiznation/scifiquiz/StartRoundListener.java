/*
 * Starts the quiz round screen with the category, round and learning mode held in
 * ReadySteadyGoActivity's static fields, then slides it in.
 */
package ie.sytavex.quiznation.scifiquiz;

import android.view.View;

/**
 * Listens for touch events on the start round button.
 */
class StartRoundListener implements View.OnClickListener {

	final ReadySteadyGoActivity activity;

	StartRoundListener(ReadySteadyGoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {

		// Android hands currentRound back as the request code in onActivityResult when this round
		// returns.
		activity.startActivityForResult(QuizRoundActivity.createIntent(activity,
                ReadySteadyGoActivity.category, ReadySteadyGoActivity.round,
                ReadySteadyGoActivity.learningMode),
                activity.currentRound);

	    activity.overridePendingTransition(R.anim.slide_in_next, R.anim.slide_out_current);
	}
}
