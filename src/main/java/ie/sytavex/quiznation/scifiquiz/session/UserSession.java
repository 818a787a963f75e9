package ie.sytavex.quiznation.scifiquiz.session;

import android.graphics.drawable.Drawable;

/**
 * One instance per process, created on first use. It holds the current user's name, avatar,
 * settings, rank and premium flag.
 */
public class UserSession {

	private static UserSession instance = null;

	private String name;
	private Drawable avatar;
	private boolean soundEnabled = false;
	private boolean vibrationEnabled = false;
	/**
	 * Rank starts at 1, not 0.
	 */
	private int rank = 1;
	private long timestamp = 0;
	private boolean premium = false;
	private boolean ready = false;
	long counter = 0;

	protected UserSession() {
	}

	public static UserSession getInstance() {
		if (instance == null) {
			instance = new UserSession();
		}
		return instance;
	}

	public String getName() {
		// An unset name is reported as "Guest" rather than null.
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

	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public boolean isVibrationEnabled() {
		return vibrationEnabled;
	}

	public void setVibrationEnabled(boolean vibrationEnabled) {
		this.vibrationEnabled = vibrationEnabled;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public boolean isPremium() {
		return premium;
	}

	public void setPremium(boolean premium) {
		this.premium = premium;
	}

}
