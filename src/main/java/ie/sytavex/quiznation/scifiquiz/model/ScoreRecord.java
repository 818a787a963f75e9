/*
 * Plain holder for one round's stored statistics, filled by ScoreCursor and written back through
 * ScoreRepository.toContentValues. The locked, streak and last-game values are kept as ints rather
 * than booleans, so they pass straight to and from the integer values the database columns hold.
 */
package ie.sytavex.quiznation.scifiquiz.model;

public class ScoreRecord {

	int timesPlayed;
	int timesWon;
	int timesLost;
	int onWinningStreak;
	int winningStreak;
	int wonLastGame;
	/**
	 * This starts empty rather than null, and setAchievementIds keeps it non-null.
	 */
	String achievementIds = "";
	long score = 0L;
	int round;
	int locked;

	/**
	 * Leaves round and every counter at zero. ScoreRepository.putScore ignores records whose round
	 * is 0, so a record built this way must have its round set before it can be loaded into a map.
	 */
	public ScoreRecord() {}

	/**
	 * Sets only round, score and locked. The counters keep their default of zero, and the
	 * achievement ids keep the empty string.
	 */
	public ScoreRecord(int round, long score, int locked) {
		this.round = round;
		this.score = score;
		this.locked = locked;
	}

	public int getRound() {
		return round;
	}

	public void setRound(int round) {
		this.round = round;
	}

	public long getScore() {
		return score;
	}

	public void setScore(long score) {
		this.score = score;
	}

	public int getLocked() {
		return locked;
	}

	public void setLocked(int locked) {
		this.locked = locked;
	}

	public int getTimesPlayed() {
		return timesPlayed;
	}

	public void setTimesPlayed(int timesPlayed) {
		this.timesPlayed = timesPlayed;
	}

	public int getTimesWon() {
		return timesWon;
	}

	public void setTimesWon(int timesWon) {
		this.timesWon = timesWon;
	}

	public int getTimesLost() {
		return timesLost;
	}

	public void setTimesLost(int timesLost) {
		this.timesLost = timesLost;
	}

	public int getOnWinningStreak() {
		return onWinningStreak;
	}

	public void setOnWinningStreak(int onWinningStreak) {
		this.onWinningStreak = onWinningStreak;
	}
	
	public int getWinningStreak() {
		return winningStreak;
	}

	public void setWinningStreak(int winningStreak) {
		this.winningStreak = winningStreak;
	}

	public int getWonLastGame() {
		return wonLastGame;
	}

	public void setWonLastGame(int wonLastGame) {
		this.wonLastGame = wonLastGame;
	}
	
	public String getAchievementIds() {
		return achievementIds;
	}

	public void setAchievementIds(String achievementIds) {
		// Mapping null to the empty string means toContentValues always writes a string for the
		// achievement id list.
		this.achievementIds = achievementIds != null ? achievementIds : "";
	}
}
