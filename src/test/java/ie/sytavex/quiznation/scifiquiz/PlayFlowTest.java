/*
 * Drives the screen chain of menu, level select, ready screen, round and results under
 * Robolectric. It checks how the learning flag travels through static fields and how each screen's
 * result is passed back. Screens are opened from the previous screen's started intent with open,
 * and results are handed back one step at a time with giveBack, so the tests can check which
 * screen is left and what it starts next.
 */
package ie.sytavex.quiznation.scifiquiz;

import static ie.sytavex.quiznation.scifiquiz.Screens.answerFrom;
import static ie.sytavex.quiznation.scifiquiz.Screens.giveBack;
import static ie.sytavex.quiznation.scifiquiz.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import ie.sytavex.quiznation.scifiquiz.session.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayFlowTest {

    private MenuActivity menu() {
        return Robolectric.buildActivity(MenuActivity.class).setup().get();
    }

    @Test
    public void playGoesThroughTheAdThenStraightToLevelSelectInNormalMode() {
        // The session flag is set to the opposite value, so the test shows that the play button
        // sets normal mode on its own.
        UserSession.getInstance().setLearningMode(true);
        MenuActivity menu = menu();

        menu.findViewById(R.id.btn_play).performClick();
        assertFalse(menu.interstitialAd.a());
        assertFalse(QuizGameActivity.learningMode);
        open(menu, QuizGameActivity.class);

        // The static is set to true by hand so the second click must reset it; clearing the
        // started list makes open read this click's intent rather than the first one.
        QuizGameActivity.learningMode = true;
        shadowOf(menu).clearNextStartedActivities();
        menu.findViewById(R.id.btn_play).performClick();
        assertFalse(QuizGameActivity.learningMode);
        open(menu, QuizGameActivity.class);
    }

    @Test
    public void learningModeReachesTheRound() {
        // The session gets the opposite value again, so only the learning button decides the mode.
        UserSession.getInstance().setLearningMode(false);
        MenuActivity menu = menu();

        menu.findViewById(R.id.btn_learning).performClick();
        assertFalse(menu.interstitialAd.a());
        QuizGameActivity game = open(menu, QuizGameActivity.class);
        game.findViewById(R.id.btn_level2).performClick();
        ReadySteadyGoActivity ready = open(game, ReadySteadyGoActivity.class);
        ready.findViewById(R.id.btn_playGame).performClick();
        QuizRoundActivity round = open(ready, QuizRoundActivity.class);

        // The flag reaches the round only through static fields, first QuizGameActivity's and then
        // QuizRoundActivity's, and a learning round builds no timer.
        assertTrue(QuizRoundActivity.learningMode);
        assertNull(round.timer);
    }

    @Test
    public void eachLevelButtonOpensItsReadyScreen() {
        // Level select is opened with category capitals, yet every level button passes an empty
        // category on.
        QuizGameActivity game = Robolectric.buildActivity(QuizGameActivity.class,
                QuizGameActivity.createIntent(menu(), "capitals", false)).setup().get();
        int[] buttons = {R.id.btn_level1, R.id.btn_level2, R.id.btn_level3, R.id.btn_level4, R.id.btn_level5};
        for (int level = 1; level <= 5; level++) {
            // The level is the button's index plus one; getNextStartedActivityForResult removes
            // each start, so every pass reads its own click.
            game.findViewById(buttons[level - 1]).performClick();
            Intent started = shadowOf(game).getNextStartedActivityForResult().intent;
            assertEquals(ReadySteadyGoActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(level, ReadySteadyGoActivity.getRound(started));
            assertEquals("", ReadySteadyGoActivity.getCategory(started));
        }
    }

    @Test
    public void readyScreenStartsTheRoundOfItsLevel() {
        // A ready screen for round 4 in category capitals must pass both on, the category both as
        // an extra and in QuizRoundActivity's static field.
        ReadySteadyGoActivity ready = Robolectric.buildActivity(ReadySteadyGoActivity.class,
                ReadySteadyGoActivity.createIntent(menu(), "capitals", 4, false)).setup().get();
        ready.findViewById(R.id.btn_playGame).performClick();
        Intent started = shadowOf(ready).getNextStartedActivityForResult().intent;
        assertEquals(QuizRoundActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(4, QuizRoundActivity.getRound(started));
        assertEquals("capitals", started.getStringExtra("category"));
        assertEquals("capitals", QuizRoundActivity.category);
        assertFalse(QuizRoundActivity.learningMode);
    }

    /**
     * Level select, ready screen, a finished round and its results, on level 3 in normal mode;
     * the results' interstitial is loaded or not as asked.
     */
    private Activity[] playToResults(boolean adLoaded) {
        // The returned array runs parent first, which returnToLevelSelect depends on.
        QuizGameActivity game = Robolectric.buildActivity(QuizGameActivity.class,
                QuizGameActivity.createIntent(menu(), "capitals", false)).setup().get();
        game.findViewById(R.id.btn_level3).performClick();
        ReadySteadyGoActivity ready = open(game, ReadySteadyGoActivity.class);
        ready.findViewById(R.id.btn_playGame).performClick();
        QuizRoundActivity round = open(ready, QuizRoundActivity.class);
        // Answers every question from the first one on, so the round reaches its results.
        answerFrom(1, round);
        ResultsActivity results = open(round, ResultsActivity.class);
        if (!adLoaded) {
            // A fresh ad object that was never sent a load request makes the results take their
            // not-loaded path.
            results.interstitialAd = new com.google.android.gms.ads.i(results);
        }
        return new Activity[] {game, ready, round, results};
    }

    /** Hands each screen's result back down the chain, ending on level select. */
    private QuizGameActivity returnToLevelSelect(Activity[] screens) {
        // Walks down from the last screen: results to round, round to ready, ready to level
        // select. screens[0] has no parent, so the loop stops at index 1.
        for (int i = screens.length - 1; i > 0; i--) {
            giveBack(screens[i], screens[i - 1]);
        }
        QuizGameActivity game = (QuizGameActivity) screens[0];
        // Level select must survive whatever the results chose.
        assertFalse(game.isFinishing());
        return game;
    }

    @Test
    public void playAgainOpensTheSameLevelWithAndWithoutTheAd() {
        for (boolean adLoaded : new boolean[] {true, false}) {
            Activity[] screens = playToResults(adLoaded);
            ResultsActivity results = (ResultsActivity) screens[3];
            results.findViewById(R.id.btn_replayRound).performClick();
            // The replay choice is written as the results' destination and must reach level
            // select, relayed by the round and the ready screen.
            assertEquals("sameRoundAgain", ResultsActivity.getDestination(shadowOf(results).getResultIntent()));

            QuizGameActivity game = returnToLevelSelect(screens);
            // Level select then starts the ready screen for the same level, 3, on either ad path.
            Intent again = shadowOf(game).getNextStartedActivityForResult().intent;
            assertEquals(ReadySteadyGoActivity.class.getName(), again.getComponent().getClassName());
            assertEquals(3, ReadySteadyGoActivity.getRound(again));
        }
    }

    @Test
    public void exitWithAndWithoutTheAdEndsOnLevelSelect() {
        for (boolean adLoaded : new boolean[] {true, false}) {
            Activity[] screens = playToResults(adLoaded);
            ResultsActivity results = (ResultsActivity) screens[3];
            // The next-round button ends the chain: level select is reached and starts nothing.
            results.findViewById(R.id.btn_nextRound).performClick();

            QuizGameActivity game = returnToLevelSelect(screens);
            assertNull(shadowOf(game).getNextStartedActivityForResult());
        }
    }

    @Test
    public void backDuringARoundReportsZeroUpToLevelSelect() {
        QuizGameActivity game = Robolectric.buildActivity(QuizGameActivity.class,
                QuizGameActivity.createIntent(menu(), "capitals", false)).setup().get();
        game.findViewById(R.id.btn_level1).performClick();
        ReadySteadyGoActivity ready = open(game, ReadySteadyGoActivity.class);
        ready.findViewById(R.id.btn_playGame).performClick();
        QuizRoundActivity round = open(ready, QuizRoundActivity.class);

        // Back in the middle of a round reports destination QRA with score 0 to the ready screen,
        // which relays it to level select without any new start.
        round.onBackPressed();
        giveBack(round, ready);
        Intent reported = shadowOf(ready).getResultIntent();
        assertEquals("QRA", ReadySteadyGoActivity.getDestination(reported));
        assertEquals(0, QuizRoundActivity.getScore(reported));
        giveBack(ready, game);
        assertFalse(game.isFinishing());
        assertNull(shadowOf(game).getNextStartedActivityForResult());
    }
}
