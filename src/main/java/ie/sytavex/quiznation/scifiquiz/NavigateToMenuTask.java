/*
 * A Runnable that opens MenuActivity and then finishes the MainActivity it holds, which takes that
 * activity off the back stack.
 */
package ie.sytavex.quiznation.scifiquiz;

import android.content.Intent;

class NavigateToMenuTask implements Runnable {
    final MainActivity mainActivity;
    NavigateToMenuTask(MainActivity mainActivity) {
        this.mainActivity=mainActivity;
    }
    @Override
    public void run() {
        Intent intent = new Intent(mainActivity,MenuActivity.class);
        mainActivity.startActivity(intent);
        mainActivity.finish();
    }
}
