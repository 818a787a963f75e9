/*
 * Shows all four answer buttons, removes the hidden button from the layout, and then asks the
 * activity to advance the question, so the first question appears with its choices already
 * visible.
 */
package ie.sytavex.quiznation.scifiquiz;

import android.view.View;
import android.widget.Button;

/**
 * Listens for touch events on the hidden button and reveals the choices.
 */
class RevealChoicesListener implements View.OnClickListener {
	
	final QuizRoundActivity activity;
	final Button choiceA, choiceB, choiceC, choiceD, hiddenButton;
	
	RevealChoicesListener(QuizRoundActivity activity, Button choiceA, Button choiceB, 
			Button choiceC, Button choiceD, Button hiddenButton) {
		this.activity = activity;
		this.choiceA = choiceA;
		this.choiceB = choiceB;
		this.choiceC = choiceC;
		this.choiceD = choiceD;
		this.hiddenButton = hiddenButton;
	}

	@Override
	public void onClick(View view) {
		choiceA.setVisibility(View.VISIBLE);
		choiceB.setVisibility(View.VISIBLE);
		choiceC.setVisibility(View.VISIBLE);
		choiceD.setVisibility(View.VISIBLE);
		// GONE, rather than INVISIBLE, also frees the space the hidden button took in the layout.
		hiddenButton.setVisibility(View.GONE);
		// This is the same call the answer listeners make on a correct tap, with the same four
		// buttons.
		activity.advanceQuestion(choiceA, choiceB, choiceC, choiceD);
	}
}
