/*
 * Rewrites the high score table on its own thread. It deletes all rows, then inserts one row per
 * round from 1 to count, each looked up in the shared map by round.
 */
package ie.sytavex.quiznation.scifiquiz.model;

import android.content.ContentValues;

import java.util.HashMap;

class ScoreWriter extends Thread {
	final ScoreRepository scoreRepository;
	final HashMap<Integer, ScoreRecord> scores;
	final int count;

	ScoreWriter(ScoreRepository scoreRepository, HashMap<Integer, ScoreRecord> scores, int count) {
		this.scoreRepository = scoreRepository;
		this.scores = scores;
		this.count = count;
	}

	@Override
	public void run() {
		// clear highscores, then write the rounds 1..count
		scoreRepository.db.delete("highScoresHistory", null, null);
		int i = 0;
		
		// A null or empty map leaves the table empty after the delete. For count 3, the rows
		// inserted are rounds 1, 2 and 3, in that order.
		if (scores != null && scores.size() > 0) {
			for (i = 0; i < count; i++) {
				ContentValues cv = ScoreRepository.toContentValues(scores.get(i + 1));
				scoreRepository.db.insert("highScoresHistory", null, cv);
			}
		}
	}
}
