/*
 * Checks the drawer header before and after sign-in, and the leaderboard total sent on play. It
 * uses the shared client from ApiClientHolder together with the UserSession singleton. Both
 * outlive a single test, so signOut resets them after each one.
 */
package ie.sytavex.quiznation.scifiquiz;

import static ie.sytavex.quiznation.scifiquiz.Screens.awaitWrites;
import static ie.sytavex.quiznation.scifiquiz.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.common.api.c;

import ie.sytavex.quiznation.scifiquiz.model.ScoreRecord;
import ie.sytavex.quiznation.scifiquiz.model.ScoreRepository;
import ie.sytavex.quiznation.scifiquiz.session.ApiClientHolder;
import ie.sytavex.quiznation.scifiquiz.session.UserSession;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileDrawerTest {

    /**
     * Base64 bytes written out as the avatar file that the client points to.
     */
    private static final String PIXEL_PNG =
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR42mNgYPgPAAEDAQAIicLsAAAAAElFTkSuQmCC";

    private MenuActivity menu() {
        return Robolectric.buildActivity(MenuActivity.class).setup().get();
    }

    private c client() {
        return ApiClientHolder.getInstance(null).getClient();
    }

    @After
    public void signOut() {
        // Signs the shared client in with null details and clears the session's name and avatar,
        // so one test's sign-in does not carry into the next.
        client().signIn(null, null);
        UserSession.getInstance().setName(null);
        UserSession.getInstance().setAvatar(null);
    }

    /** Taps the toolbar's navigation button, which opens the drawer. */
    private void openDrawer(Activity activity) {
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The drawer toggle's button sits in the toolbar as an ImageButton child; clicking it
            // opens the drawer, and the assertion below confirms the header is shown.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.findViewById(R.id.playerName).isShown());
    }

    private String shownName(Activity activity) {
        return ((TextView) activity.findViewById(R.id.playerName)).getText().toString();
    }

    @Test
    public void drawerShowsGuestThenTheSignedInPlayer() throws IOException {
        MenuActivity menu = menu();
        openDrawer(menu);
        // With no player signed in, the header shows Guest and no avatar.
        assertEquals("Guest", shownName(menu));
        assertNull(((ImageView) menu.findViewById(R.id.playerAvatar)).getDrawable());

        // The icon is written to a real file in the cache dir so the Uri given to signIn resolves.
        File avatar = new File(menu.getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(avatar)) {
            out.write(Base64.getDecoder().decode(PIXEL_PNG));
        }
        client().signIn("Ada", Uri.fromFile(avatar));
        // Any BaseActivity subclass gets the drawer, so a results screen serves to check the
        // signed-in header.
        ResultsActivity results = Robolectric.buildActivity(ResultsActivity.class,
                ResultsActivity.createIntent(menu, "", 1, 0, false, false, 0, 0, 0)).setup().get();
        openDrawer(results);
        assertEquals("Ada", shownName(results));
        // Opening the drawer copied the player name into the session and set the session avatar to
        // the same drawable object that the header shows.
        assertEquals("Ada", UserSession.getInstance().getName());
        assertNotNull(UserSession.getInstance().getAvatar());
        assertSame(UserSession.getInstance().getAvatar(),
                ((ImageView) results.findViewById(R.id.playerAvatar)).getDrawable());
    }

    @Test
    public void closingTheMenuAdSubmitsTheTotalOfTheBestScores() throws InterruptedException {
        MenuActivity menu = menu();
        HashMap<Integer, ScoreRecord> records = new HashMap<Integer, ScoreRecord>();
        for (int level = 1; level <= 5; level++) {
            // Best scores of 500 on level 1, 390 on level 3 and 0 elsewhere give a total of 890.
            records.put(level, new ScoreRecord(level, level == 1 ? 500 : level == 3 ? 390 : 0, 0));
        }
        new ScoreRepository(menu).saveScores(records, 5);
        // Scores are saved in the background, so the test waits before anything reads them.
        awaitWrites();

        menu.findViewById(R.id.btn_play).performClick();
        // Nobody is signed in, so the client's best stays 0.
        assertEquals(0, client().getBestScore());
        open(menu, QuizGameActivity.class);

        client().signIn("Ada", null);
        // After sign-in, a fresh menu is built and the same tap submits 890.
        menu = menu();
        menu.findViewById(R.id.btn_play).performClick();
        assertEquals(890, client().getBestScore());
        open(menu, QuizGameActivity.class);
    }
}
