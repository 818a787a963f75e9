/*
 * Decides on each call whether to show a rate-the-app dialog, keeping its state in the "apprater"
 * preferences. Each call counts one launch and records the first-launch time once. Once the launch
 * and day thresholds are met, it builds the dialog in code. Its three buttons are handled by
 * RateClickListener, RemindLaterListener and NoThanksListener.
 */
package ie.sytavex.quiznation.scifiquiz.score;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

public class AppRater {

	private static final int DAYS_UNTIL_PROMPT = 0;
	private static final int LAUNCHES_UNTIL_PROMPT = 1;

	public static void maybeShowRatingPrompt(Context context) {
		SharedPreferences prefs = context.getSharedPreferences("apprater", Context.MODE_PRIVATE);
		// Once "No, thanks" has stored dontshowagain, the method returns before counting anything.
		if (prefs.getBoolean("dontshowagain", false)) {
			return;
		}

		SharedPreferences.Editor editor = prefs.edit();

		// Increment launch counter
		long launch_count = prefs.getLong("launch_count", 0) + 1;
		editor.putLong("launch_count", launch_count);

		// Get date of first launch
		Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
		// A stored 0 means no first-launch time was ever saved, so the current time becomes that
		// time.
		if (date_firstLaunch == 0) {
			date_firstLaunch = System.currentTimeMillis();
			editor.putLong("date_firstlaunch", date_firstLaunch);
		}

		// Wait at least n days before opening
		if (launch_count >= LAUNCHES_UNTIL_PROMPT) {
			if (System.currentTimeMillis() >= date_firstLaunch
					+ (DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000)) {
				// The editor is passed in so the No-thanks button can later write and commit
				// dontshowagain through it.
				showRatingDialog(context, editor);
			}
		}

		// Runs even when the dialog was shown, saving the launch count and first-launch time right
		// away. The button clicks come later.
		editor.apply();
	}

	public static void showRatingDialog(final Context context,
			final SharedPreferences.Editor editor) {

		float dpi = context.getResources().getDisplayMetrics().density;
		final Dialog dialog = new Dialog(context);
		dialog.setTitle("Rate Science Fiction Book Trivia");

		LinearLayout ll = new LinearLayout(context);
		ll.setOrientation(LinearLayout.VERTICAL);
		ll.setBackgroundColor(Color.LTGRAY);


		TextView tv = new TextView(context);
		tv.setText("If you like our app Science Fiction Book Trivia, "
				+ "please take a moment to rate it. Thanks!!");
		tv.setWidth(240);
		tv.setTextSize(18.0f);
		tv.setTypeface(Typeface.SANS_SERIF);
		tv.setPadding(4, 0, 4, 10);
		tv.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, 270));
		ll.addView(tv);

		Button b1 = new Button(context);
		b1.setText("Rate Science Fiction Book Trivia");
		b1.setOnClickListener(new RateClickListener(context, dialog));
		ll.addView(b1);

		Button b2 = new Button(context);
		b2.setText("Remind me later");
		b2.setOnClickListener(new RemindLaterListener(dialog));
		ll.addView(b2);

		Button b3 = new Button(context);
		b3.setText("No, thanks");
		b3.setOnClickListener(new NoThanksListener(editor, dialog));
		ll.addView(b3);

		dialog.setContentView(ll);
		dialog.show();
	}

}
