/*
 * Checks the picture toggle. Its state is saved in preferences under a fixed key, and
 * OrderListAdapter follows it: it loads the car image from the stub server when loading is on and
 * shows the temporary car icon when it is off. orderRowImage builds a measured row and binds it
 * twice, and showsCarPicture tells the loaded picture from the placeholder by width. The first
 * check waits for a real download, while later rows can read from Picasso's memory cache.
 */
package com.fendatix.dk.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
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

    /** The car image of a laid-out order row that shows another car's picture, bound again as the order list binds it. */
    private static ImageView orderRowImage(SettingPicActivity activity) {
        // Only carImg is set; the URL points at the stub server's files, so the image really
        // downloads.
        UnitOrderBean order = new Gson().fromJson("{\"carImg\":\"" + server.getBaseUrl() + "files/car1.png\"}",
                UnitOrderBean.class);
        OrderListAdapter adapter = new OrderListAdapter(activity, Collections.singletonList(order),
                R.layout.fragment_order_operate_list_item);
        FrameLayout parent = new FrameLayout(activity);
        View row = adapter.getView(0, null, parent);
        // Measuring at 720 px wide with free height and then laying out gives the image view a
        // size, which fitting needs before it can resize the picture.
        row.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, row.getMeasuredWidth(), row.getMeasuredHeight());
        ImageView image = row.findViewById(R.id.order_carimg);
        // A 1×1 bitmap goes in first so the rebind must replace it; the second getView call passes
        // the row back as convertView, as a scrolling list does.
        image.setImageBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        adapter.getView(0, row, parent);
        return image;
    }

    /** Picasso fits the car's picture to the view; the placeholder is smaller. */
    private static boolean showsCarPicture(ImageView image) {
        // A picture fitted to the view matches the view's width, while a placeholder or the 1×1
        // bitmap does not. A drawable that is not a BitmapDrawable throws here.
        return ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == image.getWidth();
    }

    @Test
    public void theToggleIsSavedAndTheOrderListsImagesFollowIt() {
        SettingPicActivity activity = Robolectric.buildActivity(SettingPicActivity.class,
                SettingPicActivity.getStartIntent()).setup().get();
        // With no Wi-Fi reported, the toggle alone decides whether pictures load.
        assertFalse(NetworkUtils.isWifiByType(activity));
        ImageView loading = orderRowImage(activity);
        // Each check idles 200 ms first so the download and the decoded bitmap can be posted to
        // the view.
        waitFor(() -> {
            idle(200);
            return showsCarPicture(loading);
        });

        // Picasso's memory cache now holds the picture, so a row that asked for it would show it at once.
        tap(activity.findViewById(R.id.toggleButton));
        // The first tap turns loading off; the default of true makes a missing key fail.
        assertFalse(PreferenceUtils.getBoolean(activity, "hanloon_pic_network", true));
        ImageView off = orderRowImage(activity);
        // The drawable must come from icon_car_temp even though the picture is already cached.
        assertEquals(R.mipmap.icon_car_temp, shadowOf(off.getDrawable()).getCreatedFromResId());

        tap(activity.findViewById(R.id.toggleButton));
        // The default of false means only a saved true passes.
        assertTrue(PreferenceUtils.getBoolean(activity, "hanloon_pic_network", false));
        assertTrue(showsCarPicture(orderRowImage(activity)));
    }
}
