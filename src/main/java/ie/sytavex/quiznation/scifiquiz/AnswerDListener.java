package ie.sytavex.quiznation.scifiquiz;

import android.view.View;
import android.widget.Button;

/**
 * Listens for touch events on the D choice.
 */
class AnswerDListener implements View.OnClickListener {
	
	final QuizRoundActivity activity;
	final Button choiceA, choiceB, choiceC, choiceD;
	
	AnswerDListener(QuizRoundActivity activity, Button choiceA, Button choiceB, 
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
		if (activity.correctAnswer == "D") {
			activity.advanceQuestion(choiceA, choiceB, choiceC, choiceD);	
		}
		else {
			// onWrongAnswer gets the tapped button first and then all four. It runs only while the
			// static choiceDPenalised flag is still false.
			if (!QuizRoundActivity.choiceDPenalised) {
				activity.onWrongAnswer(choiceD, choiceA, choiceB, choiceC, choiceD);
			}
			QuizRoundActivity.choiceDPenalised = true;
			// D turns red on every wrong tap, even after the flag is set.
			choiceD.setBackgroundResource(R.drawable.button_red);
		}
	}

}
