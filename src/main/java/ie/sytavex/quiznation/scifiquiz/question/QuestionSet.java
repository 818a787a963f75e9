/*
 * Builds the question list for one level. It loads questions from QuestionBank and places each
 * correct answer in one option slot. The other slots get distractors from QuestionPicker, and the
 * finished list is put in random order. Everything runs in the constructor, so getQuestions
 * returns a list that is ready to use. A Question's tag holds the letter of the slot that has the
 * correct answer.
 */
package ie.sytavex.quiznation.scifiquiz.question;

import android.content.Context;

import java.util.ArrayList;
import java.util.Random;

public class QuestionSet {

    /**
     * Options are assigned while the list is still in bank order, and only then is it shuffled.
     * Shuffling moves the same Question objects, so the tags and options already set go with them.
     */
    public QuestionSet(int level, Context context) {
        questions = QuestionBank.getQuestions(level, context);

        assignAnswers();
        shuffleQuestions();
    }

    /**
     * The loop copies the list into temp and then rebuilds questions as a new list, so the list
     * QuestionBank returned keeps its original order.
     */
    private void shuffleQuestions() {
        ArrayList<Question> temp = new ArrayList<Question>();
        for (Question question : questions) temp.add(question);

        questions = new ArrayList<Question>();
        while (temp.size() > 0) {
            // Each remaining question is equally likely to come next. An empty list skips the loop
            // and leaves an empty result.
            int index = new Random().nextInt(temp.size());
            questions.add(temp.get(index));
            temp.remove(index);
        }
    }

    public ArrayList<Question> getQuestions() {
        return questions;
    }

    private void assignAnswers() {
        QuestionPicker qPicker = new QuestionPicker();

        for (Question record : questions) {
            // The answer is compared with equals, so every record needs a non-null answer. "True"
            // and "False" answers get a fixed layout: True is in A and False is in C, with B and D
            // empty strings.
            if (record.answer.equals("True")) {
                record.setTag("A");
                record.optionA = record.answer;
                record.optionB = "";
                record.optionC = "False";
                record.optionD = "";
            } else if (record.answer.equals("False")) {
                record.setTag("C");
                record.optionA = "True";
                record.optionB = "";
                record.optionC = record.answer;
                record.optionD = "";
            } else {
                //random generator
                int n = (new Random().nextInt(4) + 0);

                if (n == 0) {
                    record.setTag("A");
                    record.optionA = record.answer;
                    // The first distractor filled is asked for with true and the later ones with
                    // false, whatever letter that first slot has.
                    record.optionB = qPicker.pickAnswer(record, true);
                    record.optionC = qPicker.pickAnswer(record, false);
                    record.optionD = qPicker.pickAnswer(record, false);
                }
                if (n == 1) {
                    record.setTag("B");
                    record.optionB = record.answer;
                    record.optionA = qPicker.pickAnswer(record, true);
                    record.optionC = qPicker.pickAnswer(record, false);
                    record.optionD = qPicker.pickAnswer(record, false);
                }
                if (n == 2) {
                    record.setTag("C");
                    record.optionC = record.answer;
                    record.optionA = qPicker.pickAnswer(record, true);
                    record.optionB = qPicker.pickAnswer(record, false);
                    record.optionD = qPicker.pickAnswer(record, false);
                }
                if (n == 3) {
                    record.setTag("D");
                    record.optionD = record.answer;
                    record.optionA = qPicker.pickAnswer(record, true);
                    record.optionB = qPicker.pickAnswer(record, false);
                    record.optionC = qPicker.pickAnswer(record, false);
                }
            }
        }
    }

    ArrayList<Question> questions = new ArrayList<Question>();
}
