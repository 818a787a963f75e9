/*
 * Holds the two text columns of one achievement row. Both start as the empty string, so a fresh
 * record returns non-null values until a setter stores something else.
 */
package ie.sytavex.quiznation.scifiquiz.model;

public class AchievementRecord {

	String achievement = "";
	String achievementsMadeNotUpdated = "";

	/**
	 * The constructor is package-private, so only classes in this package can create records.
	 */
	AchievementRecord() {}

	public String getAchievement() {
		return achievement;
	}

	public void setAchievement(String achievement) {
		this.achievement = achievement;
	}

	public String getAchievementsMadeNotUpdated() {
		return achievementsMadeNotUpdated;
	}

	public void setAchievementsMadeNotUpdated(String achievementsMadeNotUpdated) {
		this.achievementsMadeNotUpdated = achievementsMadeNotUpdated;
	}
}
