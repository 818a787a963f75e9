/*
 * Reads and writes the high score table. loadScores fills a caller's map from the table, keyed by
 * round, and saveScores hands the map to a ScoreWriter thread that replaces the table's contents.
 * The database handle is opened writable once in the constructor and shared with that thread
 * through the package-visible db field.
 */
package ie.sytavex.quiznation.scifiquiz.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;

@SuppressWarnings("deprecation")
public class ScoreRepository {

	SQLiteDatabase db;

	public ScoreRepository(Context context) {
		ScoresHistoryHelper helper = new ScoresHistoryHelper(context);
		db = helper.getWritableDatabase();
	}

	/**
	 * Puts each ScoreRecord field under its column name. These names must match ScoreCursor and
	 * the table schema.
	 */
	static ContentValues toContentValues(ScoreRecord score) {
		ContentValues cv = new ContentValues();
		cv.put("round", score.getRound());
		cv.put("score", score.getScore());

		cv.put("isLocked", score.getLocked());
		cv.put("times_played", score.getTimesPlayed());
		cv.put("times_won", score.getTimesWon());
		cv.put("times_lost", score.getTimesLost());
		cv.put("isOnWinningStreak", score.getOnWinningStreak());
		cv.put("winningStreak", score.getWinningStreak());
		cv.put("wonLastGame", score.getWonLastGame());
		cv.put("listOfAchievementIds", score.getAchievementIds());

		return cv;
	}

	private ScoreCursor queryScores(String whereClause, String[] whereArgs) {
		Cursor wrapped = db.query("highScoresHistory", // table name
				null, // select all the columns
				whereClause, // where
				whereArgs, // args for where
				null, // group by
				null, // having
				null); // use natural order
		return new ScoreCursor(wrapped);
	}

	/**
	 * Reads at most numScores rows from the start of the table, and a later row for the same round
	 * overwrites an earlier one. Skipped rows still count toward numScores. For example, with
	 * numScores 3 and rows for rounds 1, 0, 2 and 3, only rounds 1 and 2 end up in the map.
	 */
	public void loadScores(HashMap<Integer, ScoreRecord> highScores, int numScores) {
		ScoreCursor cursor = queryScores(null, null);

		// On an empty table the cursor reports isAfterLast at once, so the loop never runs and the
		// map is left unchanged.
		cursor.moveToFirst();
		for (int i = 1; (!cursor.isAfterLast()) && i <= numScores; i++) {
			ScoreRecord score = cursor.readScoreRecord();
			putScore(score, highScores);
			cursor.moveToNext();
		}
		cursor.close();
	}

	private void putScore(ScoreRecord score, HashMap<Integer, ScoreRecord> highScores) {
		// Rows with round 0, the default of a new ScoreRecord, are not added.
		if (score != null && score.getRound() != 0) {
			try {
				highScores.put(score.getRound(), score);
			}
			catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}
	}

	public void saveScores(HashMap<Integer, ScoreRecord> highScores, int numScores) {
		ScoreWriter saver = new ScoreWriter(this, highScores, numScores);
		// This returns at once while the write runs on the new thread, so a load started right
		// after it may still read the old rows.
		saver.start();
	}
}
