package ie.sytavex.quiznation.scifiquiz.unlock;

import ie.sytavex.quiznation.scifiquiz.model.ScoreRecord;

import java.util.ArrayList;
import java.util.HashMap;

public class UnlockCalculator {

    /**
     * Calculates which levels the player has met the unlock requirements for.
     *
     * @param records a map of level ids to score records
     * @param unlockedLevels an arraylist of the ids of currently unlocked levels
     * @return an arraylist of the ids of newly unlockable levels
     */
    public static ArrayList<Integer> unlockableLevels(
            HashMap<Integer, ScoreRecord> records, ArrayList<Integer> unlockedLevels) {

        HashMap<Integer, Boolean> unlockableMap = new HashMap<Integer, Boolean>();

        // Ids are added in ascending order. Ids already in unlockedLevels are skipped, so repeat
        // calls report only new unlocks.
        ArrayList<Integer> unlockableLevels = new ArrayList<Integer>();

        // LEVEL 1
        // 2 levels played to level up (played at least 1 time)
        if (!unlockedLevels.contains(1)) {
            // The arguments are required, played and won: here, two levels each played at least
            // once.
            if (RequirementChecker.meetsRequirement(records,2,1,0)) {
                unlockableLevels.add(1);
            }
        }

        // LEVEL 2
        // 6 levels played to level up (played at least 1 time)
        if (!unlockedLevels.contains(2)) {
            if (RequirementChecker.meetsRequirement(records,6,1,0)) {
                unlockableLevels.add(2);
            }
        }

        // LEVEL 3
        // 10 levels played to level up (played at least 1 time)
        if (!unlockedLevels.contains(3)) {
            if (RequirementChecker.meetsRequirement(records,10,1,0)) {
                unlockableLevels.add(3);
            }
        }

        // LEVEL 4
        // 1 level played to level up (played at least 3 times)
        if (!unlockedLevels.contains(4)) {
            // A single level played three times is enough, for example level 2 with 3 plays.
            if (RequirementChecker.meetsRequirement(records,1,3,0)) {
                unlockableLevels.add(4);
            }
        }

        // LEVEL 5
        // 5 levels played to level up (played at least 2 times)
        if (!unlockedLevels.contains(5)) {
            if (RequirementChecker.meetsRequirement(records,5,2,0)) {
                unlockableLevels.add(5);
            }
        }

        // LEVEL 6
        // 10 levels played to level up (played at least 2 times)
        if (!unlockedLevels.contains(6)) {
            if (RequirementChecker.meetsRequirement(records,10,2,0)) {
                unlockableLevels.add(6);
            }
        }

        // LEVEL 7
        // 2 levels won to level up (won at least 1 time)
        if (!unlockedLevels.contains(7)) {
            // From here on the played threshold is 0, so wins decide.
            if (RequirementChecker.meetsRequirement(records,2,0,1)) {
                unlockableLevels.add(7);
            }
        }

        // LEVEL 8
        // 5 levels won to level up (won at least 1 time)
        if (!unlockedLevels.contains(8)) {
            if (RequirementChecker.meetsRequirement(records,5,0,1)) {
                unlockableLevels.add(8);
            }
        }

        // LEVEL 9
        // 10 levels won to level up (won at least 1 time)
        if (!unlockedLevels.contains(9)) {
            if (RequirementChecker.meetsRequirement(records,10,0,1)) {
                unlockableLevels.add(9);
            }
        }

        // LEVEL 10
        // 1 level won to level up (won at least 3 times)
        if (!unlockedLevels.contains(10)) {
            // One level won three times meets this. Each check is independent, so a level won five
            // times meets levels 10 and 12 in the same call.
            if (RequirementChecker.meetsRequirement(records,1,0,3)) {
                unlockableLevels.add(10);
            }
        }

        // LEVEL 11
        // 3 levels won to level up (won at least 3 times)
        if (!unlockedLevels.contains(11)) {
            // Three different levels must each have at least 3 wins. One level with many wins is
            // not enough.
            if (RequirementChecker.meetsRequirement(records,3,0,3)) {
                unlockableLevels.add(11);
            }
        }

        // LEVEL 12
        // 1 level won to level up (won at least 5 times)
        if (!unlockedLevels.contains(12)) {
            if (RequirementChecker.meetsRequirement(records,1,0,5)) {
                unlockableLevels.add(12);
            }
        }

        // Return the levels the player has met the requirements for.
        return unlockableLevels;
    }
}
