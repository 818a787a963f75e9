/*
 * Level select: each of five buttons has its own listener that starts the ready screen for that
 * level, and results coming back through the ready screen can restart the same round. The mode is
 * kept in a static field rather than in the intent, so it holds whatever the last createIntent
 * call or direct assignment set, and every instance shares it.
 */
package ie.sytavex.quiznation.scifiquiz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Level select. The level listeners read learningMode, which createIntent sets.
 */
public class QuizGameActivity extends android.support.v7.app.o {

    public static boolean learningMode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.levelselect);
        findViewById(R.id.btn_level1).setOnClickListener(new StartLevel1Listener(this));
        findViewById(R.id.btn_level2).setOnClickListener(new StartLevel2Listener(this));
        findViewById(R.id.btn_level3).setOnClickListener(new StartLevel3Listener(this));
        findViewById(R.id.btn_level4).setOnClickListener(new StartLevel4Listener(this));
        findViewById(R.id.btn_level5).setOnClickListener(new StartLevel5Listener(this));
    }

    /**
     * Only the category goes into the intent; the mode is written straight into the static field
     * as a side effect of building it.
     */
    public static Intent createIntent(Context context, String category, boolean learningMode) {
        Intent intent = new Intent(context, QuizGameActivity.class);
        intent.putExtra("category", category);
        QuizGameActivity.learningMode = learningMode;
        return intent;
    }

    /**
     * "sameRoundAgain" from the results opens the ready screen of the same round again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other destination, or no data, leaves level select showing with nothing started. The
        // new ready screen gets an empty category and the round read from the returned data, and
        // request code 0 makes it report back here, so replays can repeat.
        if (data != null && "sameRoundAgain".equals(ReadySteadyGoActivity.getDestination(data))) {
            startActivityForResult(ReadySteadyGoActivity.createIntent(this, "",
                    ReadySteadyGoActivity.getRound(data), learningMode), 0);
        }
    }
}
