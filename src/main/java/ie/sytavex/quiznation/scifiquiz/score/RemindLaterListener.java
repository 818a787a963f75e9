/*
 * Closes the rating dialog and stores nothing, so the next qualifying call to
 * maybeShowRatingPrompt shows it again.
 */
package ie.sytavex.quiznation.scifiquiz.score;

import android.app.Dialog;
import android.view.View;

final class RemindLaterListener implements View.OnClickListener {

	final Dialog dialog;

	RemindLaterListener(Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

}
