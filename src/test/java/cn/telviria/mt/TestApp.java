/*
 * Adapts the app's Application to tests that run one after another in one JVM. onCreate installs a
 * printing uncaught-exception handler, prepares the device and providers through StartApp, and
 * then runs App's own onCreate; onTerminate is left empty.
 */
package cn.telviria.mt;

import cn.telviria.mt.start.StartApp;

/**
 * The Application of every Robolectric test (Robolectric takes Test + the manifest's class name
 * in the same package when there is one): the app's own App on a device with an Android ID, except
 * that the end of a test does not end the process. Robolectric calls onTerminate after each test
 * while the JVM goes on with the next test's App, and App.onTerminate cancels the process-wide
 * applicationScope that every later App would share. Its process starts as a device's does: the manifest's
 * content providers (the libraries' initializers) are created before onCreate. The start (cn.telviria.mt.start.StartApp)
 * runs App itself. The analytics SDK's crash tracking, which App turns on, ends the process (exit code 10)
 * after an uncaught exception when no handler was there before it, as a device's process ends; in one
 * JVM for all tests that would end every test after it, so a handler that prints the exception, the JVM's
 * own way, is there first.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        // Checked for null so that a default handler already installed is kept; it goes in before
        // super.onCreate so it is already there when App starts.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
                System.err.print("Exception in thread \"" + thread.getName() + "\" ");
                error.printStackTrace();
            });
        }
        StartApp.androidId(this);
        StartApp.providers(this);
        super.onCreate();
    }

    /**
     * The empty body means App.onTerminate is never called.
     */
    @Override
    public void onTerminate() {
    }
}
