/*
 * Draws each level's set 20 times and checks that every question's tag letter points at the option
 * equal to its answer and that no two options match.
 */
package ie.sytavex.quiznation.scifiquiz.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;

import org.junit.Test;

public class QuestionSetTest {

    @Test
    public void eachQuestionHasItsAnswerInTheTaggedSlotAndThreeDifferentWrongChoices() {
        for (int repeat = 0; repeat < 20; repeat++) {
            for (int level = 1; level <= 5; level++) {
                ArrayList<Question> questions = new QuestionSet(level, null).getQuestions();
                assertEquals(10, questions.size());
                for (Question question : questions) {
                    String[] options = {question.optionA, question.optionB, question.optionC, question.optionD};
                    // Tag C, for example, picks index 2, which is optionC.
                    assertEquals(question.answer, options["ABCD".indexOf(question.getTag())]);
                    HashSet<String> distinct = new HashSet<String>();
                    for (String option : options) {
                        // add returns false on a repeat; trimming and lower-casing make "Mars "
                        // and "mars" collide.
                        assertTrue(distinct.add(option.trim().toLowerCase()));
                    }
                }
            }
        }
    }
}
