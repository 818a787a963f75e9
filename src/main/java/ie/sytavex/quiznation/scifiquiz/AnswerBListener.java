package ie.sytavex.quiznation.scifiquiz;

import android.view.View;
import android.widget.Button;

/**
 * Listens for touch events on the B choice.
 */
class AnswerBListener implements View.OnClickListener {
	
	final QuizRoundActivity activity;
	final Button choiceA, choiceB, choiceC, choiceD;
	
	AnswerBListener(QuizRoundActivity activity, Button choiceA, Button choiceB, 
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
		if (activity.correctAnswer == "B") {
			activity.advanceQuestion(choiceA, choiceB, choiceC, choiceD);	
		}
		else {
			// onWrongAnswer gets the tapped button first and then all four. It runs only while the
			// static choiceBPenalised flag is still false.
			if (!QuizRoundActivity.choiceBPenalised) {
				activity.onWrongAnswer(choiceB, choiceA, choiceB, choiceC, choiceD);
			}
			QuizRoundActivity.choiceBPenalised = true;
			// B turns red on every wrong tap, even after the flag is set.
			choiceB.setBackgroundResource(R.drawable.button_red);
		}

	}

}
