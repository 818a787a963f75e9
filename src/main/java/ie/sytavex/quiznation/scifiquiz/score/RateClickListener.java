package ie.sytavex.quiznation.scifiquiz.score;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class RateClickListener implements View.OnClickListener {

	final Context context;
	final Dialog dialog;

	RateClickListener(Context context, Dialog dialog) {
		this.context = context;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// The market: URI opens the store listing for this package. With no app that handles it
		// there is nothing to open, and the dialog still closes.
		try {
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("market://details?id=ie.sytavex.quiznation.scifiquiz")));
		} catch (ActivityNotFoundException e) {
		}

		dialog.dismiss();
	}
}
