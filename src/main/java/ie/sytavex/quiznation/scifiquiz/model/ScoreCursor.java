/*
 * Wraps a database cursor over the high score table and turns its current row into a ScoreRecord,
 * reading each of the ten data columns by name.
 */
package ie.sytavex.quiznation.scifiquiz.model;

import android.database.Cursor;
import android.database.CursorWrapper;

@SuppressWarnings("deprecation")
public class ScoreCursor extends CursorWrapper {

	public ScoreCursor(Cursor c) {
		super(c);
	}

	/**
	 * This reads only the row the cursor is on, so callers must move it first. The column names
	 * must match those ScoresHistoryHelper creates and ScoreRepository.toContentValues writes.
	 */
	public ScoreRecord readScoreRecord() {
		ScoreRecord record = new ScoreRecord();

		record.setRound(getInt(getColumnIndex("round")));
		record.setScore(getLong(getColumnIndex("score")));
		record.setLocked(getInt(getColumnIndex("isLocked")));
		record.setTimesPlayed(getInt(getColumnIndex("times_played")));
		record.setTimesWon(getInt(getColumnIndex("times_won")));
		record.setTimesLost(getInt(getColumnIndex("times_lost")));
		record.setOnWinningStreak(getInt(getColumnIndex("isOnWinningStreak")));
		record.setWinningStreak(getInt(getColumnIndex("winningStreak")));
		record.setWonLastGame(getInt(getColumnIndex("wonLastGame")));
		// A null stored here becomes the empty string inside setAchievementIds.
		record.setAchievementIds(getString(getColumnIndex("listOfAchievementIds")));

		return record;
	}
}
