/*
 * Supplies the quiz content. getAnswerChoices builds a fresh list of candidate answers for one
 * numbered category, and getQuestions builds the ten questions of a level through QuestionFactory.
 * QuestionPicker calls getAnswerChoices for 0, 1, 2 and upward until it gets null, so the
 * categories must stay numbered without gaps. It then draws wrong choices from these lists,
 * leaving out any entry equal to a question's answer. Both methods are static and keep no state,
 * so every call returns new lists.
 */
package ie.sytavex.quiznation.scifiquiz.question;

import android.content.Context;

import java.util.ArrayList;

public class QuestionBank {

	/**
	 * Each call creates a new list, so a caller may remove entries without affecting later calls.
	 * Category 0 holds 49 titles and category 1 holds 30 names, while categories 2, 3 and 4 hold
	 * four entries each.
	 */
	public static ArrayList<String> getAnswerChoices(int category) {

		ArrayList<String> answers = new ArrayList<String>();

		// The picker compares these entries with a question's answer ignoring case and surrounding
		// spaces. If the answer is in this list, such as "Dune", 48 titles remain as wrong
		// choices. If the answer is absent, such as "Neuromancer", nothing is excluded and all 49
		// remain.
		if (category == 0) {
			answers.add("The War of the Worlds");
			answers.add("When Worlds Collide");
			answers.add("Nineteen Eighty-Four");
			answers.add("Foundation");
			answers.add("The Demolished Man");
			answers.add("Mission of Gravity");
			answers.add("The Chrysalids");
			answers.add("Starship Troopers");
			answers.add("Alas, Babylon");
			answers.add("Venus Plus X");
			answers.add("The Drowned World");
			answers.add("A Wrinkle in Time");
			answers.add("Make Room! Make Room!");
			answers.add("Do Androids Dream of Electric Sheep?");
			answers.add("Behold the Man");
			answers.add("Rendezvous with Rama");
			answers.add("The Female Man");
			answers.add("The Stand");
			answers.add("Nor Crystal Tears");
			answers.add("Consider Phlebas");
			answers.add("Hyperion");
			answers.add("Ribofunk");
			answers.add("Uglies");
			answers.add("Little Brother");
			answers.add("Embassytown");
			answers.add("A Journey to the Center of the Earth");
			answers.add("Brave New World");
			answers.add("Odd John");
			answers.add("Earth Abides");
			answers.add("The Illustrated Man");
			answers.add("Ring Around the Sun");
			answers.add("The Long Tomorrow");
			answers.add("The Death of Grass or No Blade of Grass");
			answers.add("The Sirens of Titan");
			answers.add("A Canticle for Leibowitz");
			answers.add("Solaris");
			answers.add("Hothouse");
			answers.add("Dune");
			answers.add("Logan's Run");
			answers.add("The Left Hand of Darkness");
			answers.add("Ringworld");
			answers.add("Roadside Picnic / Tale of the Troika");
			answers.add("Man Plus");
			answers.add("The Hitchhiker s Guide to the Galaxy");
			answers.add("Ender's Game");
			answers.add("Falling Free");
			answers.add("Red Mars");
			answers.add("Cryptonomicon");
			answers.add("Old Man's War");
		}
		else if (category == 1) {
			// For a question whose last argument is 1, an answer in this list, such as "H.G.
			// Wells", leaves 29 names to draw from. An absent answer, such as "C. S. Lewis",
			// leaves all 30.
			answers.add("Jules Verne");
			answers.add("Aldous Huxley");
			answers.add("Ray Bradbury");
			answers.add("Kurt Vonnegut");
			answers.add("Larry Niven");
			answers.add("Douglas Adams");
			answers.add("Chris Ware");
			answers.add("H.G. Wells");
			answers.add("George Orwell");
			answers.add("Isaac Asimov");
			answers.add("Alfred Bester");
			answers.add("Hal Clement");
			answers.add("John Wyndham");
			answers.add("Robert A. Heinlein");
			answers.add("Pat Frank");
			answers.add("Theodore Sturgeon");
			answers.add("J.G. Ballard");
			answers.add("Madeleine L\u2019Engle");
			answers.add("Harry Harrison");
			answers.add("Philip K. Dick");
			answers.add("Michael Moorcock");
			answers.add("Arthur C. Clarke");
			answers.add("Joanna Russ");
			answers.add("Stephen King");
			answers.add("Alan Dean Foster");
			answers.add("Iain M. Banks");
			answers.add("Dan Simmons");
			answers.add("Paul Di Filippo");
			answers.add("Scott Westerfeld");
			answers.add("Cory Doctorow");
		}
		else if (category == 2) {
			// The picker drops the entry equal to the answer, so a question using this category
			// gets at most three distinct wrong choices before its pool is empty.
			answers.add("Melange");
			answers.add("Cumin");
			answers.add("Salt");
			answers.add("Vapour");
		}
		else if (category == 3) {
			answers.add("Mars");
			answers.add("Australia");
			answers.add("Earth");
			answers.add("Venus");
		}
		else if (category == 4) {
			// "Plants" is the answer to the Triffids question, so three wrong choices remain for
			// it.
			answers.add("Plants");
			answers.add("Zombies");
			answers.add("Humanoid aliens");
			answers.add("Sharks with laser beams");
		}
		else {
			// Returning null rather than an empty list is what stops QuestionPicker's loading
			// loop. An empty list here would keep that loop running through every later category
			// number.
			answers = null;
		}

		return answers;
	}

	/**
	 * Builds the questions for level 1-5, ten each. Level 0 or any other value gives an
	 * empty list, not null. The last argument of every call is 0, 1, 2 or 4, all values
	 * getAnswerChoices accepts.
	 */
	public static ArrayList<Question> getQuestions(int level, Context context) {

		// The list starts empty, so a level matched by no block returns it unchanged.
		ArrayList<Question> questions = new ArrayList<Question>();

		// These are separate ifs, but the levels are distinct, so only one block adds
		// questions.
		if (level == 1) {
			// Level 1 is made up entirely of author questions whose last argument is 1, so every
			// wrong choice comes from the 30-name author list. Five of these ten answers appear in
			// that list; the other five exclude nothing from it.
			questions.add(QuestionFactory.createQuestion(
					"Who wrote the 'Narnia' series of books?",
					"C. S. Lewis", 5, 1));

			questions.add(QuestionFactory
					.createQuestion(
							"Who wrote the 'Time Machine', 'The War of the Worlds' and 'The Island of Doctor Moreau'?",
							"H.G. Wells", 5, 1));

			questions.add(QuestionFactory.createQuestion(
					"Who wrote 'Slaughterhouse-Five', 'Breakfast of Champions' and 'Cat's Cradle'?",
					"Kurt Vonnegut", 5, 1));

			questions
					.add(QuestionFactory
							.createQuestion(
									"Who wrote 'Rendezvous with Rama', '2001: a Space Odyssey' and 'The Fountains of Paradise'?",
									"Arthur C. Clarke", 5, 1));

			questions.add(QuestionFactory.createQuestion(
					"Who wrote 'Foundation', 'I, Robot' and 'The End of Eternity'?",
					"Isaac Asimov", 5, 1));

			questions.add(QuestionFactory.createQuestion(
					"Who wrote the 'Hitchhiker's Guide to the Galaxy'?",
					"Douglas Adams", 5, 1));

			questions
					.add(QuestionFactory
							.createQuestion(
									"Who wrote 'The Hobbit', 'The Lord of the Rings', and 'The Silmarillion'?",
									"J. R. R. Tolkien", 5, 1));

			questions
					.add(QuestionFactory
							.createQuestion(
									"Who wrote 'The Ice Dragon', 'A Game of Thrones', and 'Windhaven'?",
									"George R. R. Martin", 5, 1));

			questions.add(QuestionFactory.createQuestion(
					"Who wrote the 'Discworld' series of books?",
					"Terry Pratchett", 5, 1));

			questions.add(QuestionFactory.createQuestion(
					"Who wrote the 'Harry Potter' series of books?",
					"J. K. Rowling", 5, 1));
		}

		// Level 2 mixes categories: two questions end in 0, the spice question ends in 2, and the
		// other seven end in 1.
		if (level == 2) {
			questions
					.add(QuestionFactory
							.createQuestion(
									"Which novel is about young children who trained through increasingly difficult games?",
									"Ender's Game", 5, 0));

			// This is the only question whose last argument is 2, so "Melange" is the only answer
			// ever removed from that pool.
			questions.add(QuestionFactory.createQuestion(
					"What is the spice called in 'Dune'?", "Melange", 5, 2));

			questions
					.add(QuestionFactory
							.createQuestion(
									"Which trilogy is set in middle earth and is about a group of heros who must destoy a ring?",
									"Lord Of The Rings", 5, 0));

			questions
					.add(QuestionFactory
							.createQuestion(
									"Who wrote'Fahrenheit 451', 'The Martian Chronicles' and 'The Illustrated Man'?",
									"Ray Bradbury", 5, 1));

			questions.add(QuestionFactory.createQuestion(
					"Who wrote 'Consider Phlebas' and 'The Player of Games'?",
					"Iain M. Banks", 5, 1));

			questions
					.add(QuestionFactory
							.createQuestion(
									"Who wrote 'The Man in the High Castle', 'A Scanner Darkly' and 'VALIS'?",
									"Philip K. Dick", 5, 1));

			questions.add(QuestionFactory.createQuestion(
					"Who wrote the 'Future History' series of books?",
					"Robert A. Heinlein", 5, 1));

			questions.add(QuestionFactory.createQuestion(
					"Who wrote the 'Dark Tower' series of books?",
					"Stephen King", 5, 1));

			questions.add(QuestionFactory.createQuestion(
					"Who wrote the 'Shannara' series of books?",
					"Terry Brooks", 5, 1));

			questions
					.add(QuestionFactory
							.createQuestion(
									"Who wrote the novels 'Stardust', 'American Gods', 'Coraline'?",
									"Neil Gaiman", 5, 1));
		}

		// Level 3 has eight title questions ending in 0, followed by two author questions ending
		// in 1.
		if (level == 3) {
			questions
					.add(QuestionFactory
							.createQuestion(
									"Which science fiction was written by Pat Frank?",
									"Alas, Babylon", 5, 0));

			questions
					.add(QuestionFactory
							.createQuestion(
									"Which George Orwell novel coined the phrase 'Big Brother'?",
									"Nineteen Eighty-Four", 5, 0));

			// "Neuromancer" is not among the category 0 titles, so none of the 49 titles is
			// excluded when wrong choices are drawn for this question.
			questions
					.add(QuestionFactory
							.createQuestion(
									"Which William Gibson novel is about a hacker hired to do the ultimate hack?",
									"Neuromancer", 5, 0));

			questions
					.add(QuestionFactory
							.createQuestion(
									"Which novel is set in a future American society where books are outlawed?",
									"Fahrenheit 451", 5, 0));

			questions
					.add(QuestionFactory
							.createQuestion(
									"The movie 'Bladerunner' was based on which novel?",
									"Do Androids Dream of Electric Sheep?", 5, 0));

			questions
					.add(QuestionFactory
							.createQuestion(
									"Which military science fiction novel by Robert A. Heinlein is about 'Johnnie Rico'?",
									"Starship Troopers", 5, 0));

			questions
					.add(QuestionFactory
							.createQuestion(
									"Which Isaac Asimov novel contains psychohistory where society can predict future events?",
									"Foundation", 5, 0));

			questions
					.add(QuestionFactory
							.createQuestion(
									"Which Aldous Huxley novel is set in a dystopian state?",
									"Brave New World", 5, 0));

			questions
					.add(QuestionFactory
							.createQuestion(
									"Who wrote 'Ready Player One' and 'Armada'?",
									"Ernest Cline", 5, 1));

			questions.add(QuestionFactory.createQuestion(
					"Who wrote the 'Mistborn' series of books?",
					"Brandon Sanderson", 5, 1));
		}

		// Level 4 draws from three categories: five questions end in 0, four end in 1, and the
		// Triffids question ends in 4.
		if (level == 4) {
			questions.add(QuestionFactory.createQuestion(
					"Who wrote 'The Handmaid's Tale'?", "Margaret Atwood", 5,
					1));
			questions.add(QuestionFactory.createQuestion(
					"Which science fiction was written by John Scalzi?",
					"Old Man's War", 5, 0));
			questions.add(QuestionFactory.createQuestion(
					"Which science fiction was written by Michael Moorcock?",
					"Behold the Man", 5, 0));
			// This is the only question ending in 4. Its answer matches the first entry of that
			// list, which leaves three wrong choices.
			questions.add(QuestionFactory.createQuestion(
					"In the novel Day of the Triffids, what kind of creatures are Triffids?",
					"Plants", 5, 4));

			questions
					.add(QuestionFactory
							.createQuestion(
									"Who wrote 'Twenty Thousand Leagues Under the Sea' and 'The Mysterious Island'?",
									"Jules Verne", 5, 1));

			questions
					.add(QuestionFactory
							.createQuestion(
									"Which 1974 novel tells of an interstellar war between Man and the 'Taurans'?",
									"The Forever War", 5, 0));

			questions
					.add(QuestionFactory
							.createQuestion(
									"Which novel tells the story of 'Genly Ai', a native of Terra, who is sent to the planet of Gethen?",
									"The Left Hand of Darkness", 5, 0));

			questions
					.add(QuestionFactory
							.createQuestion(
									"Which novel centres on 'Valentine Michael Smith', a human who was raised by Martians?",
									"Stranger in a Strange Land", 5, 0));

			questions.add(QuestionFactory.createQuestion(
					"Who wrote the 'Ringworld' series?", "Larry Niven", 5, 1));

			questions.add(QuestionFactory.createQuestion(
					"Who wrote 'Frankenstein'?", "Mary Shelley", 5, 1));
		}

		// Level 5 has nine title questions ending in 0 and closes with one author question ending
		// in 1.
		if (level == 5) {
			questions
					.add(QuestionFactory
							.createQuestion(
									"Name the science fiction written by H.G. Wells?",
									"The War of the Worlds", 5, 0));

			questions
					.add(QuestionFactory
							.createQuestion(
									"Which science fiction was written by George Orwell?",
									"Nineteen Eighty-Four", 5, 0));

			questions
					.add(QuestionFactory
							.createQuestion(
									"Name the science fiction written by Stephen King?",
									"The Stand", 5, 0));

			questions
					.add(QuestionFactory
							.createQuestion(
									"Which science fiction was written by Arthur C. Clarke?",
									"Rendezvous with Rama", 5, 0));

			questions
					.add(QuestionFactory
							.createQuestion(
									"Which of these was written by Philip K. Dick?",
									"Do Androids Dream of Electric Sheep?", 5, 0));

			questions.add(QuestionFactory.createQuestion(
					"Jules Verne wrote which of the following?",
					"A Journey to the Center of the Earth", 5, 0));

			questions
					.add(QuestionFactory
							.createQuestion(
									"Which science fiction was written by Aldous Huxley?",
									"Brave New World", 5, 0));

			questions.add(QuestionFactory.createQuestion(
					"Name the science fiction written by Frank Herbert?",
					"Dune", 5, 0));

			// "Slaughterhouse-Five" is not among the category 0 titles, so all 49 titles can be
			// drawn as wrong choices here.
			questions.add(QuestionFactory.createQuestion(
					"Kurt Vonnegut wrote which of the following?",
					"Slaughterhouse-Five", 5, 0));

			questions
					.add(QuestionFactory
							.createQuestion(
									"Who wrote 'The Left Hand of Darkness' and 'The Dispossessed'?",
									"Ursula K. Le Guin", 5, 1));
		}

		// The questions are returned in the order the matching block added them.
		return questions;
	}

}
