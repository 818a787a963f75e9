/*
 * Counts down a round: it shows whole seconds left on the activity, stores the remaining
 * milliseconds in timeLeft, and ends the round when time runs out.
 */
package ie.sytavex.quiznation.scifiquiz;

import android.os.CountDownTimer;

class RoundTimer extends CountDownTimer {

	final QuizRoundActivity activity;

	RoundTimer(QuizRoundActivity activity, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// Integer division truncates, so 4999 ms shows as 4.
		activity.timeTextView.setText(Long.toString(millisUntilFinished / 1000L));

		activity.timeLeft = millisUntilFinished;
	}

	@Override
	public void onFinish() {
		activity.finishRound();
	}

}
