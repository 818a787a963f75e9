/*
 * Opens the ready screen for level 4 with an empty category and the shared learningMode flag, and
 * waits for its result under request code 0.
 */
package ie.sytavex.quiznation.scifiquiz;

import android.content.Intent;
import android.view.View;

/**
 * Listens for touch events on level 4 in level select.
 */
class StartLevel4Listener implements View.OnClickListener {
	
	final QuizGameActivity activity;
	
	StartLevel4Listener(QuizGameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		
		Intent intent = ReadySteadyGoActivity.createIntent(activity, "", 4,
                QuizGameActivity.learningMode);

		activity.startActivityForResult(intent, 0);
	    // This call must come straight after the start call so the slide animation applies to it.
	    activity.overridePendingTransition(R.anim.slide_in_next, R.anim.slide_out_current);
	}
}
