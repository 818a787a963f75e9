package ie.sytavex.quiznation.scifiquiz.question;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/**
 * Draws wrong answer choices, keyed by question.getPoints(), from the pools built by
 * QuestionBank.getAnswerChoices.
 */
public class QuestionPicker {

	HashMap<Integer, ArrayList<String>> usedAnswers = new HashMap<Integer, ArrayList<String>>();
	HashMap<Integer, ArrayList<String>> remainingAnswers = new HashMap<Integer, ArrayList<String>>();

	/**
	 * Loads categories 0, 1, 2 and so on until getAnswerChoices returns null. usedAnswers keeps
	 * each full pool and is only read afterwards.
	 */
	QuestionPicker() {
		int category = 0;
		ArrayList<String> answers;

		while (true) {
			answers = QuestionBank.getAnswerChoices(category);
			if (answers == null)
				break;

			usedAnswers.put(category, answers);
			category++;
		}
	}

	/**
	 * With resetAnswerChoices true, rebuilds the remaining pool for the question's key. Otherwise
	 * it keeps drawing from the earlier pool. Each returned answer is removed, so successive calls
	 * give different choices. Without an earlier reset for the key the pool is null, and an empty
	 * pool makes nextInt throw.
	 */
	String pickAnswer(Question question, boolean resetAnswerChoices) {

		int points;
		ArrayList<String> temp;

		if (resetAnswerChoices) {
			points = question.getPoints();

			temp = new ArrayList<String>();

			// all distinct choices of this category except the correct answer
			for (String answer : usedAnswers.get(points)) {
				// The comparison ignores case and surrounding spaces, so "dune " would also be
				// excluded for the answer "Dune".
				if (answer.trim().equalsIgnoreCase(question.answer.trim()) == false && !temp.contains(answer)) {
					temp.add(answer);
				}
			}

			remainingAnswers.put(points, temp);
		}

		int index;
		String answer;

		points = question.getPoints();

		temp = remainingAnswers.get(points);

		// Every remaining choice is equally likely to be drawn.
		index = new Random().nextInt(temp.size());

		answer = temp.get(index);
		temp.remove(index);

		remainingAnswers.remove(points);
		remainingAnswers.put(points, temp);

		return answer;
	}
}
