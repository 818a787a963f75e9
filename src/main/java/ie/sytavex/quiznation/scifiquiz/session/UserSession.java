/*
 * Session values live in a static instance, so they last only as long as the process and are not
 * saved anywhere. Callers share state by calling getInstance and then the plain getters and
 * setters.
 */
package ie.sytavex.quiznation.scifiquiz.session;

import android.graphics.drawable.Drawable;

/**
 * One instance per process, created on first use. It holds the current user's name, avatar,
 * settings, round, learning mode, last score and premium flag.
 */
public class UserSession {

	private static UserSession instance = null;

	private String name;
	private Drawable avatar;
	private boolean soundEnabled = false;
	private boolean learningMode = false;
	/**
	 * Round starts at 1, not 0.
	 */
	private int round = 1;
	private long lastScore = 0;
	private boolean premium = false;
	private boolean ready = false;
	long counter = 0;

	protected UserSession() {
	}

	/**
	 * The instance is created lazily, on the first call.
	 */
	public static UserSession getInstance() {
		if (instance == null) {
			instance = new UserSession();
		}
		return instance;
	}

	public String getName() {
		// A null name reads as "Guest", so setName(null) brings back that default. An empty string
		// is returned as it is.
		return this.name == null ? "Guest" : this.name;
	}

	public void setName(String n) {
		this.name = n;
	}

	public Drawable getAvatar() {
		return avatar;
	}

	public void setAvatar(Drawable avatar) {
		this.avatar = avatar;
	}

	public boolean isSoundEnabled() {
		return soundEnabled;
	}

	public void setSoundEnabled(boolean soundEnabled) {
		this.soundEnabled = soundEnabled;
	}

	public int getRound() {
		return round;
	}

	/**
	 * No check is made against the 1-based start, so any int is stored.
	 */
	public void setRound(int round) {
		this.round = round;
	}

	public boolean isLearningMode() {
		return learningMode;
	}

	public void setLearningMode(boolean learningMode) {
		this.learningMode = learningMode;
	}

	public long getLastScore() {
		return lastScore;
	}

	/**
	 * Holds only the value most recently set. Nothing here adds up scores across rounds.
	 */
	public void setLastScore(long lastScore) {
		this.lastScore = lastScore;
	}

	public boolean isPremium() {
		return premium;
	}

	public void setPremium(boolean premium) {
		this.premium = premium;
	}

}
