package cn.telviria.mt;

import cn.telviria.mt.start.StartApp;

/**
 * The Application of every Robolectric test (Robolectric takes Test + the manifest's class name
 * in the same package when there is one): the app's own App on a device with an Android ID, except
 * that the end of a test does not end the process. Robolectric calls onTerminate after each test
 * while the JVM goes on with the next test's App, and App.onTerminate cancels the process-wide
 * applicationScope that every later App would share. Its process starts as a device's does: the manifest's
 * content providers (the libraries' initializers) are created before onCreate. The start (cn.telviria.mt.start.StartApp)
 * runs App itself.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        StartApp.androidId(this);
        StartApp.providers(this);
        super.onCreate();
    }

    @Override
    public void onTerminate() {
    }
}
