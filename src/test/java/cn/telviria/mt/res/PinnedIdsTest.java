/*
 * Checks ids that the code holds in hand-kept R classes, or as literal numbers, against ids looked
 * up by name at runtime through Resources.getIdentifier in the app's package. A mismatch means a
 * kept value now names a different entry in the linked table. The plain Application in @Config
 * keeps the app's own Application class from running during the test.
 */
package cn.telviria.mt.res;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The hand-kept R classes and the numbers written in code must name the same entries as the
 * linked resource table (res/values/public.xml pins them).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PinnedIdsTest {

    /**
     * getIdentifier returns 0 when no entry has that name and type, so a missing resource fails as
     * a mismatch against 0.
     */
    private int id(String name, String type) {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // The lookup always uses the app package, so resources from the modules and libraries are
        // expected in the app's own table.
        return res.getIdentifier(name, type, "cn.telviria.mt");
    }

    @Test
    public void handKeptIdsMatchTheTable() {
        // anim and attr are swapped for aapt v1 and swapped back: both keep their aapt2 type ids
        assertEquals(cn.telviria.mt.R.anim.no_anim, id("no_anim", "anim"));
        assertEquals(cn.telviria.mt.base_view.R.attr.A1, id("A1", "attr"));
        assertEquals(cn.telviria.mt.R.layout.activity_attitude_add, id("activity_attitude_add", "layout"));
        assertEquals(cn.telviria.mt.base.R.font.puhuitiheavy, id("puhuitiheavy", "font"));
        assertEquals(cn.telviria.mt.base_view.R.style.UI_Night_2, id("UI_Night_2", "style"));
        // a library id pinned in the app's table (material's bottom sheet container)
        assertEquals(cn.telviria.mt.base_view.R.id.design_bottom_sheet, id("design_bottom_sheet", "id"));
        // a styleable array holds the pinned attr ids
        assertEquals(cn.telviria.mt.base_view.R.styleable.BackNavBar[
                        cn.telviria.mt.base_view.R.styleable.BackNavBar_back_nav_bar_title_style],
                id("back_nav_bar_title_style", "attr"));
    }

    @Test
    public void numbersWrittenInCodeNameTheirResources() {
        // BaseBottomDialogFragment, SnapshotVideoPlayer, CaptchaVerify, PlatformCompatHelper, JarListDayAdapter
        assertEquals(2131362393, id("design_bottom_sheet", "id"));
        assertEquals(2131559205, id("video_layout_snapshot", "layout"));
        assertEquals(2131953339, id("verify_no_network", "string"));
        assertEquals(2132018454, id("Widget.Support.CoordinatorLayout", "style"));
        assertEquals(2131363660, id("pic_click_back", "id"));
    }
}
