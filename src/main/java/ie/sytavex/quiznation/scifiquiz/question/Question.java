/*
 * Defines a quiz question as a mutable record. QuestionFactory sets the question text, correct
 * answer, difficulty and answer category. QuestionSet then fills the four option slots and the
 * tag. Screens read those public fields directly.
 */
package ie.sytavex.quiznation.scifiquiz.question;

import android.graphics.drawable.Drawable;

public class Question {

    /**
     * Only text and optionD start as empty strings. The declarator list leaves answer, optionA,
     * optionB and optionC null until a constructor or QuestionSet assigns them.
     */
    public String text = "", answer, optionA, optionB, optionC, optionD = "";
    public int difficulty = 0;
    public String note = "";
    public int answerCategory = 0;
    public String tag = "";
    public Drawable image = null;

    public Question(String question, String correctAnswer) {
        this.text = question;
        this.answer = correctAnswer;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public int getAnswerCategory() {
        return answerCategory;
    }

    public void setAnswerCategory(int answerCategory) {
        this.answerCategory = answerCategory;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Drawable getImage() {
        return image;
    }

}
