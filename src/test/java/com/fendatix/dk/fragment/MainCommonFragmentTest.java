/*
 * Checks that the main tab's fragment, once the stub server's banners and the member have loaded,
 * shows one slide page and one indicator child per banner, that setting the same banners again
 * leaves both counts unchanged, and that two of its buttons raise the toasts the code shows for
 * them.
 */
package com.fendatix.dk.fragment;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.fendatix.dk.AppTestBase;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.ui.activity.MainActivity;
import com.fendatix.dk.ui.activity.MainActivityTest;
import com.fendatix.dk.ui.widget.SlideShowView;
import com.sgcc.evs.ego.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MainCommonFragmentTest extends AppTestBase {

    @Test
    public void showsTheServersBannersAndItsButtonsAnswerAsTheCodeSays() {
        signIn("13800000001", "abc123");
        // The expected count is read from the stub server's data, so the asserts below follow
        // whatever banner list it holds rather than a fixed number.
        int banners = server.getData().getBanners().size();
        MainActivity main = MainActivityTest.open(MainActivity.createIntent());
        View view = MainActivityTest.shown(main, MainCommonFragment.class).getView();
        // Member, dot container and child count are awaited together, so every load must have
        // landed before any assert; waiting on one alone could pass while another is still
        // pending.
        waitFor(() -> GlobalContext.getInstance().getMember() != null && view.findViewById(R.id.ll_parent) != null
                && ((ViewGroup) view.findViewById(R.id.ll_parent)).getChildCount() == banners);
        assertEquals(banners, ((ViewPager) view.findViewById(R.id.viewPager)).getAdapter().getCount());
        assertEquals(server.getData().getBanners().get(0).picUrl, GlobalContext.getInstance().getBanners().get(0).getPicUrl());
        assertEquals("张伟", GlobalContext.getInstance().getMember().getName());

        // Banners set again replace the pages and dots instead of adding to them.
        ((SlideShowView) view.findViewById(R.id.slide)).setData(main, GlobalContext.getInstance().getBanners(), false);
        assertEquals(banners, ((ViewGroup) view.findViewById(R.id.ll_parent)).getChildCount());
        assertEquals(banners, ((ViewPager) view.findViewById(R.id.viewPager)).getAdapter().getCount());

        view.findViewById(R.id.btn_main_approval).performClick();
        // The latest toast is polled rather than read once, since a click's toast may appear after
        // performClick returns.
        waitFor(() -> "敬请期待".equals(ShadowToast.getTextOfLatestToast()));
        view.findViewById(R.id.btn_main_charging).performClick();
        waitFor(() -> "启动e充电失败，可能您未安装此应用!".equals(ShadowToast.getTextOfLatestToast()));
    }
}
