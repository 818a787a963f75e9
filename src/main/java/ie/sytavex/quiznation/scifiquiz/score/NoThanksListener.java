/*
 * Closes the rating dialog and stores dontshowagain, so maybeShowRatingPrompt returns early from
 * then on.
 */
package ie.sytavex.quiznation.scifiquiz.score;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

final class NoThanksListener implements View.OnClickListener {
	final Dialog dialog;
	final SharedPreferences.Editor editor;

	NoThanksListener(SharedPreferences.Editor editor, Dialog dialog) {
		this.editor = editor;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// With a null editor the dialog still closes, but no flag is stored.
		if (editor != null) {
			editor.putBoolean("dontshowagain", true);
			editor.commit();
		}
		dialog.dismiss();
	}
}
