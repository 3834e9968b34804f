/*
 * Checks that the newer settings screen's picture row starts SettingPicActivity and its
 * clear-cache row starts SettingCacheActivity. Each getNextStartedActivity call consumes one
 * started intent, so taps and reads alternate.
 */
package com.fendatix.dk.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.fendatix.dk.AppTestBase;
import com.sgcc.evs.ego.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SettingNewActivityTest extends AppTestBase {

    @Test
    public void itsRowsOpenThePictureAndCacheSettings() {
        SettingNewActivity activity = Robolectric.buildActivity(SettingNewActivity.class,
                SettingNewActivity.getStartIntent()).setup().get();
        tap(activity.findViewById(R.id.rlyt_pic_set));
        assertEquals(SettingPicActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // This read gets only the intent from this tap, because the first one was consumed above.
        tap(activity.findViewById(R.id.rlyt_clear_cache));
        assertEquals(SettingCacheActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
