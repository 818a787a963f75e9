package android.support.v7.app;

/**
 * Stand-in for the support library's activity base class, here on the framework's own Activity.
 */
public class o extends android.app.Activity {
}
