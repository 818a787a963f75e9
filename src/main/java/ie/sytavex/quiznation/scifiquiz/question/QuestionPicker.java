package ie.sytavex.quiznation.scifiquiz.question;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/**
 * Draws wrong answer choices, keyed by question.getAnswerCategory(), from the pools built by
 * QuestionBank.getAnswerChoices.
 */
public class QuestionPicker {

	HashMap<Integer, ArrayList<String>> answerPools = new HashMap<Integer, ArrayList<String>>();
	HashMap<Integer, ArrayList<String>> remainingAnswers = new HashMap<Integer, ArrayList<String>>();

	/**
	 * Loads categories 0, 1, 2 and so on until getAnswerChoices returns null. answerPools keeps
	 * each full pool and is only read afterwards.
	 */
	QuestionPicker() {
		int category = 0;
		ArrayList<String> answers;

		while (true) {
			answers = QuestionBank.getAnswerChoices(category);
			if (answers == null)
				break;

			answerPools.put(category, answers);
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

		int answerCategory;
		ArrayList<String> temp;

		if (resetAnswerChoices) {
			answerCategory = question.getAnswerCategory();

			temp = new ArrayList<String>();

			// all distinct choices of this category except the correct answer
			for (String answer : answerPools.get(answerCategory)) {
				// The comparison ignores case and surrounding spaces, so "dune " would also be
				// excluded for the answer "Dune".
				if (answer.trim().equalsIgnoreCase(question.answer.trim()) == false && !temp.contains(answer)) {
					temp.add(answer);
				}
			}

			remainingAnswers.put(answerCategory, temp);
		}

		int index;
		String answer;

		answerCategory = question.getAnswerCategory();

		temp = remainingAnswers.get(answerCategory);

		// Every remaining choice is equally likely to be drawn.
		index = new Random().nextInt(temp.size());

		answer = temp.get(index);
		temp.remove(index);

		remainingAnswers.remove(answerCategory);
		remainingAnswers.put(answerCategory, temp);

		return answer;
	}
}
