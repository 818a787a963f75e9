package ie.sytavex.quiznation.scifiquiz.question;

public class QuestionFactory {
	
	/**
	 * Sets difficulty and points only. The tag and options are filled later by QuestionSet.
	 */
	public static Question createQuestion(String q, String a, int level, int pts) {
		Question question = new Question(q, a);
		question.setDifficulty(level);
		question.setPoints(pts);
		return question;
	}
}
