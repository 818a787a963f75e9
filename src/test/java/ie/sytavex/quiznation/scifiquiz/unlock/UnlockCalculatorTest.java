/*
 * Pins UnlockCalculator.unlockableLevels by feeding it five ScoreRecords with chosen play and win
 * counts plus the ids already held, and comparing the returned ids in order.
 */
package ie.sytavex.quiznation.scifiquiz.unlock;

import static org.junit.Assert.assertEquals;

import ie.sytavex.quiznation.scifiquiz.model.ScoreRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;

public class UnlockCalculatorTest {

    /** Level n gets played[n-1] plays and won[n-1] wins. */
    private static HashMap<Integer, ScoreRecord> records(int[] played, int[] won) {
        HashMap<Integer, ScoreRecord> records = new HashMap<Integer, ScoreRecord>();
        for (int level = 1; level <= 5; level++) {
            ScoreRecord record = new ScoreRecord(level, 0L, 0);
            record.setTimesPlayed(played[level - 1]);
            record.setTimesWon(won[level - 1]);
            records.put(level, record);
        }
        return records;
    }

    private static ArrayList<Integer> unlock(int[] played, int[] won, Integer... held) {
        // Copies held into a new list; with no held ids it is empty.
        return UnlockCalculator.unlockableLevels(records(played, won), new ArrayList<Integer>(Arrays.asList(held)));
    }

    @Test
    public void playedThresholds() {
        // One play in all unlocks nothing, returned as an empty list.
        assertEquals(Arrays.asList(), unlock(new int[] {1, 0, 0, 0, 0}, new int[5]));
        assertEquals(Arrays.asList(1), unlock(new int[] {1, 0, 1, 0, 0}, new int[5]));
        assertEquals(Arrays.asList(1, 4), unlock(new int[] {3, 1, 0, 0, 0}, new int[5]));
        // Two plays per level give ids 1 and 5; one fewer on level 5, on the next line, loses only
        // id 5.
        assertEquals(Arrays.asList(1, 5), unlock(new int[] {2, 2, 2, 2, 2}, new int[5]));
        assertEquals(Arrays.asList(1), unlock(new int[] {2, 2, 2, 2, 1}, new int[5]));
    }

    @Test
    public void wonThresholds() {
        int[] played = {5, 5, 5, 5, 5};
        // Ids 1, 4 and 5 are held, so only win-based ids come back.
        assertEquals(Arrays.asList(7, 10), unlock(played, new int[] {3, 1, 0, 0, 0}, 1, 4, 5));
        assertEquals(Arrays.asList(7, 8, 10, 11, 12), unlock(played, new int[] {5, 3, 3, 1, 1}, 1, 4, 5));
        // Four wins on level 1 alone give 10 but not 7, so 7 rests on wins outside level 1.
        assertEquals(Arrays.asList(10), unlock(played, new int[] {4, 0, 0, 0, 0}, 1, 4, 5));
    }

    @Test
    public void idsAlreadyHeldAreLeftOut() {
        assertEquals(Arrays.asList(4), unlock(new int[] {3, 1, 0, 0, 0}, new int[5], 1));
        assertEquals(Arrays.asList(), unlock(new int[] {3, 1, 0, 0, 0}, new int[5], 4, 1));
    }
}
