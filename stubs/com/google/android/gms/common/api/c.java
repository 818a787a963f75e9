package com.google.android.gms.common.api;

import android.net.Uri;

/**
 * Stand-in for the sign-in and games client with its leaderboard. Nobody is signed in until a
 * test's own call to signIn signs a player in; a submitted score is kept as the player's best.
 */
public class c {
    private String playerName;
    private Uri playerIconUri;
    private long bestScore;

    public void signIn(String name, Uri iconUri) {
        playerName = name;
        playerIconUri = iconUri;
        bestScore = 0;
    }

    public boolean isConnected() {
        return playerName != null;
    }

    public String getPlayerName() {
        return playerName;
    }

    public Uri getPlayerIconUri() {
        return playerIconUri;
    }

    public void submitScore(long score) {
        bestScore = Math.max(bestScore, score);
    }

    public long getBestScore() {
        return bestScore;
    }
}
