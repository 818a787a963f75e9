/*
 * Checks the results screen: the scores it shows, the per-level record it updates once per round
 * (times played, won and lost, winning streak, best score), achievement messages and the rate
 * prompt. Rounds are played straight from QuizRoundActivity, and a wrong tap makes them
 * non-perfect, which counts as a loss. Storage writes run in the background, so play waits with
 * awaitWrites before returning.
 */
package ie.sytavex.quiznation.scifiquiz;

import static ie.sytavex.quiznation.scifiquiz.Screens.answerFrom;
import static ie.sytavex.quiznation.scifiquiz.Screens.awaitWrites;
import static ie.sytavex.quiznation.scifiquiz.Screens.choice;
import static ie.sytavex.quiznation.scifiquiz.Screens.open;
import static ie.sytavex.quiznation.scifiquiz.Screens.wrongLetter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import ie.sytavex.quiznation.scifiquiz.model.AchievementRepository;
import ie.sytavex.quiznation.scifiquiz.model.AchievementsHistoryHelper;
import ie.sytavex.quiznation.scifiquiz.model.ScoreRecord;
import ie.sytavex.quiznation.scifiquiz.model.ScoreRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ResultsActivityTest {

    /**
     * The round's score, read before the results open, so the displayed total can be compared with
     * it.
     */
    private long lastScore;

    /** Plays a round of the level, with one wrong tap unless perfect, and opens its results. */
    private ResultsActivity play(int level, boolean perfect, boolean learningMode) throws InterruptedException {
        QuizRoundActivity round = Robolectric.buildActivity(QuizRoundActivity.class, QuizRoundActivity.createIntent(
                RuntimeEnvironment.getApplication(), "", level, learningMode)).setup().get();
        // One wrong tap costs 30 and makes the round non-perfect.
        if (!perfect) {
            choice(round, wrongLetter(round)).performClick();
        }
        answerFrom(1, round);
        lastScore = round.score;
        ResultsActivity results = open(round, ResultsActivity.class);
        awaitWrites();
        return results;
    }

    private static String text(ResultsActivity results, int id) {
        return ((TextView) results.findViewById(id)).getText().toString();
    }

    private static ScoreRecord record(int level) {
        HashMap<Integer, ScoreRecord> records = new HashMap<Integer, ScoreRecord>();
        // Loads all five levels' records and picks one.
        new ScoreRepository(RuntimeEnvironment.getApplication()).loadScores(records, 5);
        return records.get(level);
    }

    private static void assertRecord(int level, int played, int won, int lost, int streak) {
        ScoreRecord record = record(level);
        // Comparing lists reports all four counters in one failure.
        assertEquals(Arrays.asList(played, won, lost, streak), Arrays.asList(record.getTimesPlayed(),
                record.getTimesWon(), record.getTimesLost(), record.getWinningStreak()));
    }

    @Test
    public void resultsShowTheScoresAndUpdateTheRecordOnce() throws InterruptedException {
        ResultsActivity results = play(1, true, false);
        // Perfect level 1: the time bonus is the total minus the 50 perfect bonus, and a first
        // play is a new best, stored as the record's score.
        assertEquals(Long.toString(lastScore), text(results, R.id.totalScoreTextView));
        assertEquals("0", text(results, R.id.penaltiesTextView));
        assertEquals(Long.toString(lastScore - 50), text(results, R.id.timeBonusTextView));
        assertEquals("50", text(results, R.id.perfectionBonusTextView));
        assertEquals("New Best score for this round!", text(results, R.id.messageTextView));
        assertRecord(1, 1, 1, 0, 1);
        assertEquals(lastScore, record(1).getScore());

        results = play(2, false, false);
        // A first, non-perfect level 2 round still sets a best but counts as lost; its message
        // adds achievement 1 on a new line, after a colon and two spaces.
        assertEquals("30", text(results, R.id.penaltiesTextView));
        assertEquals("New Best score for this round!\nA new Achievement:  "
                + results.getString(R.string.achievement_1_text), text(results, R.id.messageTextView));
        assertRecord(2, 1, 0, 1, 0);

        results = play(2, false, false);
        // Replaying with the clock not advanced gives the same score, which is not a new best, so
        // the message is empty.
        assertEquals("", text(results, R.id.messageTextView));
        assertRecord(2, 2, 0, 2, 0);
    }

    @Test
    public void winsCountAStreakThatALossEnds() throws InterruptedException {
        // Two wins give a streak of 2; a loss resets it to 0 and clears wonLastGame; the next win
        // restarts the streak at 1.
        play(4, true, false);
        play(4, true, false);
        assertRecord(4, 2, 2, 0, 2);
        play(4, false, false);
        assertRecord(4, 3, 2, 1, 0);
        assertEquals(0, record(4).getWonLastGame());
        play(4, true, false);
        assertRecord(4, 4, 3, 1, 1);
        assertEquals(1, record(4).getWonLastGame());
    }

    private String achievementAfter(int level) throws InterruptedException {
        String message = text(play(level, false, false), R.id.messageTextView);
        // indexOf(':') + 3 skips the colon and the two spaces, leaving just the achievement text.
        return message.contains("A new Achievement:  ") ? message.substring(message.indexOf(':') + 3) : "";
    }

    @Test
    public void eachAchievementIsAnnouncedOnceAndKeptAcrossSaves() throws InterruptedException {
        // Non-perfect rounds on levels 1, 2, 1, 1, 3 and 1 earn achievement 1 on the second and
        // achievement 4 on the fourth; neither repeats, and the ids read back in the order earned.
        ResultsActivity results = play(1, false, false);
        assertEquals(results.getString(R.string.achievement_1_text), achievementAfter(2));
        assertEquals("", achievementAfter(1));
        assertEquals(results.getString(R.string.achievement_4_text), achievementAfter(1));
        assertEquals("", achievementAfter(3));
        assertEquals("", achievementAfter(1));
        assertEquals(Arrays.asList(1, 4), new AchievementRepository(results).readAchievementIds());
    }

    @Test
    public void storedIdsAreLoadedWholeAndKeptByTheBackgroundSave() throws InterruptedException {
        ContentValues row = new ContentValues();
        // Stored ids are comma-terminated lists, one per column; loading reads only the
        // achievement column, giving [4].
        row.put("achievement", "4,");
        row.put("achievementsMadeNotUpdated", "1,");
        new AchievementsHistoryHelper(RuntimeEnvironment.getApplication()).getWritableDatabase()
                .insert("statshistory", null, row);
        AchievementRepository store = new AchievementRepository(RuntimeEnvironment.getApplication());
        assertEquals(Arrays.asList(4), store.loadAchievementIds());

        // The background save keeps 4 and the other column's 1 and appends 7 and 8, which read
        // back as [4, 1, 7, 8].
        store.saveAchievementIdsAsync(new ArrayList<Integer>(Arrays.asList(7, 8)));
        awaitWrites();
        assertEquals(Arrays.asList(4, 1, 7, 8), store.readAchievementIds());
    }

    @Test
    public void learningRoundRecordsNoBest() throws InterruptedException {
        play(1, true, false);
        // A perfect learning round counts as played and won but stores no best: the message has no
        // New Best and the score stays 0.
        ResultsActivity results = play(2, true, true);
        assertFalse(text(results, R.id.messageTextView).contains("New Best"));
        assertEquals(0, record(2).getScore());
        assertRecord(2, 1, 1, 0, 1);
    }

    private static void tap(Dialog dialog, String label) {
        ArrayList<View> found = new ArrayList<View>();
        // Finds the dialog's views that carry the label and clicks the first one.
        dialog.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    @Test
    public void ratePromptRateRemindLaterAndNoThanks() throws InterruptedException {
        ResultsActivity results = play(1, true, false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // With activity checking on, starting an intent that nothing resolves fails, so this tap
        // covers the case with no store app; the dialog still closes.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(dialog, "Rate Science Fiction Book Trivia");
        assertFalse(dialog.isShowing());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        results = play(1, true, false);
        dialog = ShadowDialog.getLatestDialog();
        // With checking off, the rate tap starts a VIEW intent for this app's store page.
        tap(dialog, "Rate Science Fiction Book Trivia");
        assertFalse(dialog.isShowing());
        Intent store = shadowOf(results).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=ie.sytavex.quiznation.scifiquiz", store.getDataString());

        play(1, true, false);
        dialog = ShadowDialog.getLatestDialog();
        // Remind me later closes the prompt, and the next perfect round shows it again.
        tap(dialog, "Remind me later");
        assertFalse(dialog.isShowing());

        play(1, true, false);
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // After No, thanks, a further round shows no new dialog.
        tap(dialog, "No, thanks");
        assertFalse(dialog.isShowing());

        int shown = ShadowDialog.getShownDialogs().size();
        play(1, true, false);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }
}
