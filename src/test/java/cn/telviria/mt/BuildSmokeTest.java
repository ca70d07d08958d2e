/*
 * Checks under Robolectric that the test app sees three things: its own package name, a string
 * from an AndroidX library under the same id as that library's R class, and a content provider
 * that only a library manifest declares.
 */
package cn.telviria.mt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build's own check: Robolectric runs on the merged manifest and the resources APK that aapt linked. */
@RunWith(RobolectricTestRunner.class)
public class BuildSmokeTest {

    @Test
    public void libraryResourcesAndManifestEntriesReachTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("cn.telviria.mt", app.getPackageName());

        // a library resource, by the id its generated R class holds
        int id = app.getResources().getIdentifier("abc_action_bar_home_description", "string", app.getPackageName());
        assertEquals(androidx.appcompat.R.string.abc_action_bar_home_description, id);
        assertEquals("Navigate home", app.getString(id));

        // a provider that only a library manifest declares
        ProviderInfo startup = app.getPackageManager().getProviderInfo(
                new ComponentName(app, "androidx.startup.InitializationProvider"), PackageManager.GET_META_DATA);
        assertNotNull(startup.metaData);
    }
}
