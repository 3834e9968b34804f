/*
 * Checks that tapping the first child of the picture group starts SettingPicActivity and tapping
 * the first child of the cache group starts SettingCacheActivity. Each getNextStartedActivity call
 * consumes one started intent, so taps and reads must alternate in this order.
 */
package com.fendatix.dk.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import com.fendatix.dk.AppTestBase;
import com.sgcc.evs.ego.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SettingActivityTest extends AppTestBase {

    @Test
    public void itsRowsOpenThePictureAndCacheSettings() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class,
                SettingActivity.getStartIntent()).setup().get();
        // The first child of each group is the row that takes the tap.
        tap(((ViewGroup) activity.findViewById(R.id.settingPic)).getChildAt(0));
        assertEquals(SettingPicActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tap(((ViewGroup) activity.findViewById(R.id.settingCache)).getChildAt(0));
        assertEquals(SettingCacheActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
