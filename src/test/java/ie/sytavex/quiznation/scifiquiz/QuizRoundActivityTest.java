/*
 * Checks a quiz round's scoring and clock under Robolectric. A normal round starts with about 100
 * seconds. The score sent to results is timeLeft / 100 as a time bonus, minus 30 per wrong button
 * per question, plus 50 for a round with no wrong taps, floored at 0. A learning round has no
 * clock and reveals the answer after a wrong tap instead.
 */
package ie.sytavex.quiznation.scifiquiz;

import static ie.sytavex.quiznation.scifiquiz.Screens.answerFrom;
import static ie.sytavex.quiznation.scifiquiz.Screens.choice;
import static ie.sytavex.quiznation.scifiquiz.Screens.open;
import static ie.sytavex.quiznation.scifiquiz.Screens.wrongLetter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import ie.sytavex.quiznation.scifiquiz.question.Question;
import ie.sytavex.quiznation.scifiquiz.question.QuestionBank;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class QuizRoundActivityTest {

    /**
     * Builds a started round straight from its intent, with an empty category, skipping the
     * screens before it.
     */
    private QuizRoundActivity round(int level, boolean learningMode) {
        return Robolectric.buildActivity(QuizRoundActivity.class, QuizRoundActivity.createIntent(
                RuntimeEnvironment.getApplication(), "", level, learningMode)).setup().get();
    }

    private String text(QuizRoundActivity round, int id) {
        return ((TextView) round.findViewById(id)).getText().toString();
    }

    private Intent results(QuizRoundActivity round) {
        Intent intent = shadowOf(round).getNextStartedActivityForResult().intent;
        assertEquals(ResultsActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Runs the main looper forward, which is what moves the round clock.
     */
    private void idleSeconds(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void normalRoundAsksTheLevelsQuestionsAgainstTheClock() {
        QuizRoundActivity round = round(2, false);
        ArrayList<String> asked = new ArrayList<String>();
        for (Question question : QuestionBank.getQuestions(2, round)) {
            asked.add(question.text);
        }

        // Idling for 55 s leaves 45000 ms, give or take 200, so the clock starts near 100000 ms;
        // the clock text shows whole seconds, here 45.
        idleSeconds(55);
        assertEquals(45000, round.timeLeft, 200);
        assertEquals(Long.toString(round.timeLeft / 1000), text(round, R.id.timeText));
        // With timeLeft at 45000 the bonus is 450, and the single wrong tap below makes the score
        // 450 - 30 = 420.
        long timeBonus = round.timeLeft / 100;
        HashSet<String> shown = new HashSet<String>();
        for (int number = 1; number <= 10; number++) {
            // The counter reads like 3 /10; each question has four distinct options, and the
            // button of the correct letter shows the answer.
            assertEquals(number + " /10", text(round, R.id.qNumTV));
            shown.add(text(round, R.id.questionText));
            HashSet<String> options = new HashSet<String>();
            for (String letter : new String[] {"A", "B", "C", "D"}) {
                options.add(choice(round, letter).getText().toString());
            }
            assertEquals(4, options.size());
            assertEquals(round.currentQuestion.answer, choice(round, round.correctAnswer).getText().toString());
            // On question 3, a wrong tap turns its button red and costs 30, but the same question
            // stays on screen.
            if (number == 3) {
                Button wrong = choice(round, wrongLetter(round));
                wrong.performClick();
                assertEquals(R.drawable.button_red, shadowOf(wrong.getBackground()).getCreatedFromResId());
                assertEquals(number + " /10", text(round, R.id.qNumTV));
            }
            choice(round, round.correctAnswer).performClick();
        }
        // Every question in the level's bank is shown; the comparison uses sets, so order does not
        // matter.
        assertEquals(new HashSet<String>(asked), shown);

        Intent results = results(round);
        assertEquals(timeBonus - 30, results.getLongExtra("score", -1));
        assertEquals(timeBonus, results.getLongExtra("timeBonus", -1));
        assertEquals(30, results.getLongExtra("penalties", -1));
        assertEquals(0, results.getLongExtra("perfectBonus", -1));
    }

    @Test
    public void wrongTapCostsOncePerButtonPerQuestion() {
        QuizRoundActivity round = round(1, false);
        String correct = round.correctAnswer;
        for (String letter : new String[] {"A", "B", "C", "D"}) {
            if (!letter.equals(correct)) {
                // Each wrong button is tapped twice, but only the first tap counts: 3 buttons × 30
                // = 90, not 180.
                choice(round, letter).performClick();
                choice(round, letter).performClick();
            }
        }
        assertEquals(90, round.penalties);

        choice(round, correct).performClick();
        // A new question resets which buttons have cost a penalty, so one more wrong tap gives
        // 120.
        choice(round, wrongLetter(round)).performClick();
        assertEquals(120, round.penalties);
    }

    @Test
    public void perfectRoundAddsTheBonus() {
        QuizRoundActivity round = round(1, false);
        idleSeconds(55);
        long timeBonus = round.timeLeft / 100;
        answerFrom(1, round);
        Intent results = results(round);
        // With no wrong taps, the score is the time bonus plus the 50 perfect bonus.
        assertEquals(timeBonus + 50, results.getLongExtra("score", -1));
        assertEquals(50, results.getLongExtra("perfectBonus", -1));
        assertTrue(QuizRoundActivity.isRoundPerfect(results));
    }

    @Test
    public void clockStopsWhilePausedAndRunningOutEndsTheRoundWithTheScoreFlooredAtZero() {
        ActivityController<QuizRoundActivity> controller = Robolectric.buildActivity(QuizRoundActivity.class,
                QuizRoundActivity.createIntent(RuntimeEnvironment.getApplication(), "", 5, false)).setup();
        QuizRoundActivity round = controller.get();
        // One wrong tap costs 30, then 40 s run. While paused, 100 s pass without the round
        // ending, even though 40 + 100 exceeds the starting time.
        choice(round, wrongLetter(round)).performClick();
        idleSeconds(40);
        controller.pause();
        idleSeconds(100);
        assertNull(shadowOf(round).getNextStartedActivityForResult());
        controller.resume();
        idleSeconds(55);
        // After 55 s more, 100 - 40 - 55 leaves 5 s, and the last 5 s end the round; a bonus of 0
        // minus 30 is floored at 0.
        assertEquals(5000, round.timeLeft, 200);
        idleSeconds(5);
        Intent results = results(round);
        assertEquals(0, results.getLongExtra("score", -1));
        assertEquals(30, results.getLongExtra("penalties", -1));
    }

    @Test
    public void learningRoundRevealsTheAnswerAndHasNoClock() {
        QuizRoundActivity round = round(3, true);
        // There is no timer and the clock text is empty; the next button stays hidden until an
        // answer is given.
        assertNull(round.timer);
        assertEquals("", text(round, R.id.timeText));
        String answer = round.currentQuestion.answer;
        Button next = round.findViewById(R.id.btn_nextQuestion);
        assertEquals(View.GONE, next.getVisibility());

        // A wrong tap reveals the answer, hides all four choices and shows next; next restores the
        // choices and moves to question 2.
        choice(round, wrongLetter(round)).performClick();
        assertEquals("Correct Answer is " + answer, text(round, R.id.showAnswer));
        assertEquals(View.VISIBLE, next.getVisibility());
        for (String letter : new String[] {"A", "B", "C", "D"}) {
            assertEquals(View.GONE, choice(round, letter).getVisibility());
        }

        next.performClick();
        assertEquals(View.GONE, next.getVisibility());
        assertEquals("2 /10", text(round, R.id.qNumTV));
        for (String letter : new String[] {"A", "B", "C", "D"}) {
            assertEquals(View.VISIBLE, choice(round, letter).getVisibility());
        }

        // After finishing from question 2, results show NA for the total, the time bonus and the
        // perfect bonus, and the round stays open beneath them.
        answerFrom(2, round);
        ResultsActivity results = open(round, ResultsActivity.class);
        assertEquals("NA", ((TextView) results.findViewById(R.id.totalScoreTextView)).getText().toString());
        assertEquals("NA", ((TextView) results.findViewById(R.id.timeBonusTextView)).getText().toString());
        assertEquals("NA", ((TextView) results.findViewById(R.id.perfectionBonusTextView)).getText().toString());
        assertFalse(round.isFinishing());
    }
}
