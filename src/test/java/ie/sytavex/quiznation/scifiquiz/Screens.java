/*
 * Helpers for Robolectric tests: open builds the activity a caller queued from that same intent,
 * giveBack replays a finished one's result into its caller, and choice maps a letter to its answer
 * button for answerFrom and wrongLetter.
 */
package ie.sytavex.quiznation.scifiquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/**
 * Moves between the app's screens as the system does: builds the screen a caller started, and
 * hands a finished screen's result back to its caller.
 */
final class Screens {

    static <T extends Activity> T open(Activity caller, Class<T> type) {
        Intent intent = shadowOf(caller).peekNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void giveBack(Activity finished, Activity caller) {
        assertTrue(finished.isFinishing());
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        shadowOf(caller).receiveResult(started.intent, shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
    }

    static Button choice(QuizRoundActivity round, String letter) {
        int[] ids = {R.id.btn_answerA, R.id.btn_answerB, R.id.btn_answerC, R.id.btn_answerD};
        // Letters A to D index 0 to 3; any other letter gives -1 and an
        // ArrayIndexOutOfBoundsException.
        return round.findViewById(ids["ABCD".indexOf(letter)]);
    }

    static String wrongLetter(QuizRoundActivity round) {
        // Picks C when A is correct, else A.
        return round.correctAnswer.equals("A") ? "C" : "A";
    }

    /** Taps the right choice of each question from the given one on, which ends the round. */
    static void answerFrom(int question, QuizRoundActivity round) {
        // Taps 11 - question times, rereading correctAnswer after each tap; from question 4 that
        // is seven taps, through question 10.
        for (int i = question; i <= 10; i++) {
            choice(round, round.correctAnswer).performClick();
        }
    }

    /** Waits for the threads that the model starts to write the databases. */
    static void awaitWrites() throws InterruptedException {
        // Joins every live thread whose class lies in the model package, blocking until each has
        // ended.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getClass().getName().startsWith("ie.sytavex.quiznation.scifiquiz.model.")) {
                thread.join();
            }
        }
    }
}
