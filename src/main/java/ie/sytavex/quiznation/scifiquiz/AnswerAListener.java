package ie.sytavex.quiznation.scifiquiz;

import android.view.View;
import android.widget.Button;

/**
 * Listens for touch events on the A choice.
 */
class AnswerAListener implements View.OnClickListener {
	
	final QuizRoundActivity activity;
	final Button choiceA, choiceB, choiceC, choiceD;
	
	AnswerAListener(QuizRoundActivity activity, Button choiceA, Button choiceB, 
			Button choiceC, Button choiceD) {
		this.activity = activity;
		this.choiceA = choiceA;
		this.choiceB = choiceB;
		this.choiceC = choiceC;
		this.choiceD = choiceD;
	}

	@Override
	public void onClick(View view) {
		// A correct choice moves straight on to the next question.
		if (activity.correctAnswer == "A") {
			activity.advanceQuestion(choiceA, choiceB, choiceC, choiceD);	
		}
		else {
			// onWrongAnswer runs only while the static choiceAPenalised flag is false, so only the
			// first wrong tap on A in a question costs a penalty.
			if (!QuizRoundActivity.choiceAPenalised) {
				activity.onWrongAnswer(choiceA, choiceA, choiceB, choiceC, choiceD);
			}
			QuizRoundActivity.choiceAPenalised = true;
			// Every wrong tap turns A red, including taps after the first.
			choiceA.setBackgroundResource(R.drawable.button_red);
		}
	}
}
