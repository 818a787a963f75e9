/*
 * Opens or creates the high score database file, at schema version 1, and creates its one table
 * when the file is first made.
 */
package ie.sytavex.quiznation.scifiquiz.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ScoresHistoryHelper extends SQLiteOpenHelper {
    
    public ScoresHistoryHelper(Context context) {
        super(context, "scoreshistory.db", null, 1);
    }

    @Override
	public void onCreate(SQLiteDatabase db) {
        // These column names must match those used by ScoreCursor and
        // ScoreRepository.toContentValues. Apart from _id, no column declares a type, so SQLite
        // stores the integers, long score and text exactly as written.
        db.execSQL("create table highScoresHistory( "
        		+ "_id integer primary key autoincrement, "        		
        		+ "round, "
        		+ "isLocked, "
        		+ "times_played, "
        		+ "times_won, "
        		+ "times_lost, "
        		+ "isOnWinningStreak, "
        		+ "winningStreak, "
        		+ "wonLastGame, "
        		+ "listOfAchievementIds, "
        		+ "score)");
    }

    @Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

}
