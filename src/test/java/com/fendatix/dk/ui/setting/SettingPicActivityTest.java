package com.fendatix.dk.ui.setting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.fendatix.dk.AppTestBase;
import com.fendatix.dk.bean.UnitOrderBean;
import com.fendatix.dk.ui.adapter.OrderListAdapter;
import com.google.gson.Gson;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.android.util.NetworkUtils;
import com.velvaro.quick.android.util.PreferenceUtils;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SettingPicActivityTest extends AppTestBase {

    /** The car image of an order row, as the order list binds it. */
    private static ImageView orderRowImage(SettingPicActivity activity) {
        UnitOrderBean order = new Gson().fromJson("{\"carImg\":\"http://127.0.0.1/car.jpg\"}", UnitOrderBean.class);
        View row = new OrderListAdapter(activity, Collections.singletonList(order),
                R.layout.fragment_order_operate_list_item).getView(0, null, new FrameLayout(activity));
        return row.findViewById(R.id.order_carimg);
    }

    @Test
    public void theToggleIsSavedAndTheOrderListsImagesFollowIt() {
        SettingPicActivity activity = Robolectric.buildActivity(SettingPicActivity.class,
                SettingPicActivity.getStartIntent()).setup().get();
        assertFalse(NetworkUtils.isWifiByType(activity));
        assertNotNull(orderRowImage(activity).getDrawable());

        tap(activity.findViewById(R.id.toggleButton));
        assertFalse(PreferenceUtils.getBoolean(activity, "hanloon_pic_network", true));
        assertNull(orderRowImage(activity).getDrawable());

        tap(activity.findViewById(R.id.toggleButton));
        assertTrue(PreferenceUtils.getBoolean(activity, "hanloon_pic_network", false));
        assertNotNull(orderRowImage(activity).getDrawable());
    }
}
