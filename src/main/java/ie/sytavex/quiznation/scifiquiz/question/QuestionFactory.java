package ie.sytavex.quiznation.scifiquiz.question;

public class QuestionFactory {
	
	/**
	 * Sets difficulty and answer category only. The tag and options are filled later by
	 * QuestionSet.
	 */
	public static Question createQuestion(String text, String answer, int difficulty, int answerCategory) {
		Question question = new Question(text, answer);
		question.setDifficulty(difficulty);
		question.setAnswerCategory(answerCategory);
		return question;
	}
}
