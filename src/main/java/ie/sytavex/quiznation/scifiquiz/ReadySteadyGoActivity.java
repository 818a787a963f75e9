/*
 * Shows a screen whose play button carries a StartRoundListener, and passes the result of the
 * round started from it back to its own caller. createIntent stores category, round and learning
 * mode in static fields as well as in the extras. onActivityResult copies score, round,
 * perfection, destination and learning mode from the returned Intent and closes this screen
 * through finishWithResult.
 */
package ie.sytavex.quiznation.scifiquiz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

public class ReadySteadyGoActivity extends android.support.v7.app.o {

    /**
     * Replaced from the round's result; 0 when the round returned no data.
     */
    long score = 0;
    int currentRound = 1;
    /**
     * Keeps its last value when a result comes back without data.
     */
    boolean isRoundPerfect = true;


    static String categoryKey = "category";
    /**
     * Static and set by createIntent, so they hold the values of the most recent call.
     */
    static int round;
    static private String roundKey = "round";
    static String category;
    public static boolean learningMode = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.readysteadyscreen);
        Button play = findViewById(R.id.btn_playGame);
        play.setOnClickListener(new StartRoundListener(this));
    }

    public static Intent createIntent(Context context, String category, int round, boolean learningMode) {
        Intent intent = new Intent(context, ReadySteadyGoActivity.class);
        intent.putExtra(categoryKey, category);
        intent.putExtra(roundKey, round);
        ReadySteadyGoActivity.learningMode = learningMode;
        ReadySteadyGoActivity.round = round;
        ReadySteadyGoActivity.category = category;
        return intent;
    }

    public void finishWithResult(long score, int round, String destination) {
        Intent data = new Intent();
        data.putExtra("score", score);
        data.putExtra("round", round);
        data.putExtra("isRoundPlayedPerfectly", isRoundPerfect);
        data.putExtra("destination", destination);
        data.putExtra("learningMode", learningMode);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Defaults used when no data comes back: round 1 and an empty destination.
        int round = 1;
        String destination = "";

        if(data == null) {
            score = 0;
        } else {
            score = QuizRoundActivity.getScore(data);
            round = QuizRoundActivity.getRound(data);
            isRoundPerfect = QuizRoundActivity.isRoundPerfect(data);
            destination = QuizRoundActivity.getDestination(data);
            learningMode = QuizRoundActivity.isLearningMode(data);

        }
        // finishWithResult calls finish, so each returned round result closes this screen.
        finishWithResult(score, round, destination);
    }

    public static int getRound(Intent intent) {
        return intent.getIntExtra("round", 0);
    }

    public static String getDestination(Intent intent) {
        return intent.getStringExtra("destination");
    }

    public static String getCategory(Intent intent) {
        return intent.getStringExtra("category");
    }

    public static boolean isLearningMode(Intent intent) {
        return intent.getBooleanExtra("learningMode", false);
    }

    @Override
    public void onBackPressed() {
        // No result is set here, so unless one was set earlier the caller receives RESULT_CANCELED
        // with no data.
        super.onBackPressed();
        overridePendingTransition(
                R.anim.slide_in_left,
                R.anim.slide_out_right);
        finish();
    }
}
