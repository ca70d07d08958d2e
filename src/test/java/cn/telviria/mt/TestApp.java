package cn.telviria.mt;

/**
 * The Application of every Robolectric test (Robolectric takes Test + the manifest's class name
 * in the same package when there is one): the app's own App, except that the end of a test does
 * not end the process. Robolectric calls onTerminate after each test while the JVM goes on with the
 * next test's App, and App.onTerminate cancels the process-wide applicationScope that every later
 * App would share. The start (cn.telviria.mt.start.StartApp) runs App itself.
 */
public class TestApp extends App {
    @Override
    public void onTerminate() {
    }
}
