/*
 * Shows a paged image banner. Each setData call rebuilds the inflated layout with one ImageView
 * page per local drawable id and per banner bean, adds one dot per counted item, and gives the
 * pages to a ViewPager. Paging runs through the shared currentPosition field: a dot click sets it
 * and posts a message, and the handler moves the pager and recolours the dots. When autoPlay is
 * set, a single-thread scheduler runs AutoPlayTask repeatedly until the view detaches or autoplay
 * is restarted.
 */
package com.fendatix.dk.ui.widget;

import com.squareup.picasso.Picasso;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.fendatix.dk.bean.BannerImageBean;
import com.sgcc.evs.ego.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class SlideShowView extends FrameLayout {
    //	上下文
    Context mContext;
    //	轮播图片资源
    private int[] imageResIds = new int[0];

    private List<BannerImageBean> bannerImages = new ArrayList<>();
    /**
     * Cleared and refilled by initViews: pages for imageResIds come first, then one page per
     * banner bean.
     */
    List<ImageView> imageViews = new ArrayList<>();
    //	底部小点布局
    LinearLayout dotLayout;
    ViewPager viewPager;
    //	当前图片的索引号
    int currentPosition = 0;
    //	标记是否自动播放
    private boolean autoPlay = true;
    //	每屏时间(秒)
    private static final int PERIOD = 10;
    private List<View> views;


    /**
     * The no-argument constructor binds this to the looper of the thread that built the view, so
     * handleMessage updates views on that thread. It reads currentPosition when the message is
     * handled, so the value set just before sendEmptyMessage is the one applied.
     */
    Handler handler = new Handler() {
        //        当有消息发送出来的时候就执行Handler的这个方法
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            viewPager.setCurrentItem(currentPosition);
//                设置底部小点选中状态
            dotLayout.getChildAt(currentPosition).setBackgroundResource(DOT_WHITE);
            for (int i = 0; i < count; i++) {
                if (i != currentPosition) {
                    dotLayout.getChildAt(i).setBackgroundResource(DOT_BLACK);
                }
            }
        }
    };

    public SlideShowView(Context context) {
        this(context, null);
    }

    //    设置属性
    public SlideShowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    //    设置主题
    public SlideShowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Size of the list passed to the last setData; it sets how many dots exist and bounds the
     * handler's loop.
     */
    int count = 0;

    /**
     * 设置数据
     *
     * @param imageResIds
     * @param autoPlay
     */
    public void setData(Context context, int[] imageResIds, boolean autoPlay) {
        // Replaces only the id array; bannerImages keeps whatever an earlier call set, and
        // initViews builds pages from both lists.
        this.imageResIds = imageResIds;
        this.mContext = context;
        this.autoPlay = autoPlay;
        count = this.imageResIds.length;// 统计数据大小
        initViews(this.mContext);// 初始化界面
        if (this.autoPlay)  // 是否自动播放
            startAutoPlay();
    }

    private static final int DOT_WHITE = R.mipmap.dot_white;
    private static final int DOT_BLACK = R.mipmap.dot_black;
    private ScheduledExecutorService scheduler;

    public void setData(Context context, List<BannerImageBean> bannerImages, boolean autoPlay) {
        this.bannerImages = bannerImages;
        this.mContext = context;
        this.autoPlay = autoPlay;
        count = bannerImages.size();// 统计数据大小
        initViews(mContext);// 初始化界面
        if (this.autoPlay) { // 是否自动播放
            startAutoPlay();
        }
    }

    /**
     * 启动自动播放功能
     */
    private void startAutoPlay() {
        // Each call makes a new executor, so the earlier one is shut down first.
        stopAutoPlay();
        scheduler = Executors.newSingleThreadScheduledExecutor();
        // 在initialDelay(1)时延后执行，然后按delay(10)的时间间隔执行
        scheduler.scheduleAtFixedRate(new AutoPlayTask(this), 1, PERIOD, TimeUnit.SECONDS);
    }

    /**
     * 停止自动播放
     */
    private void stopAutoPlay() {
        // Before the first startAutoPlay there is no executor to shut down.
        if (scheduler != null) {
            // Scheduled executors drop periodic tasks on shutdown by default, so the timer stops
            // here; a run already in progress is not interrupted.
            scheduler.shutdown();
        }
    }

    private void initViews(Context context) {
        // A later setData starts over, without the earlier layout and pages.
        removeAllViews();
        imageViews.clear();
        // attachToRoot is true, so the layout is added to this view and the findViewById calls
        // below search it.
        LayoutInflater.from(context).inflate(R.layout.layout_slideshow, this, true);

        // 加载图片到View集合
        for (int res : imageResIds) {
            ImageView iv = new ImageView(context);
            iv.setImageResource(res);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            // Pages from local ids carry no link, so a tap only shows a short toast.
            iv.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    Toast.makeText(mContext, "没有链接", Toast.LENGTH_SHORT).show();
                }
            });
            imageViews.add(iv);
        }

        for (BannerImageBean bean : bannerImages) {
            ImageView iv = new ImageView(context);
            // Without a picture URL the page stays blank. With one, Picasso shows the placeholder
            // icon while loading and on error, and the context tag lets these requests be paused
            // or cancelled together.
            if (!TextUtils.isEmpty(bean.getPicUrl()))
                Picasso.with(mContext).load(bean.getPicUrl()).fit().centerCrop().placeholder(R.mipmap.icon_car_temp).error(R.mipmap.icon_car_temp).tag(mContext).into(iv);

            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            if (!TextUtils.isEmpty(bean.getLinkUrl())) {
                if (bean.getLinkUrl().startsWith("http://")) {
                    iv.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });

                }
                try {

                    // 将字符串转化为json对象
                    JSONObject datas = new JSONObject(bean.getLinkUrl());
                    if (!(datas == null)) {

                        String str_android = datas.getString("android");
                        if (!TextUtils.isEmpty(str_android)) {

                            iv.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                        }
                    }
                } catch (JSONException e) {

                    e.printStackTrace();
                }


            }
            imageViews.add(iv);

        }


        // 加载底部小点
        dotLayout = (LinearLayout) findViewById(R.id.ll_parent);
        // Dot i gets tag i, which its click handler reads back as the page to show; the first dot
        // starts white to match page 0.
        for (int i = 0; i < count; i++) {
            View dotView = new View(context);
            if (i == 0) {
                dotView.setBackgroundResource(DOT_WHITE);
            } else {
                dotView.setBackgroundResource(DOT_BLACK);
            }
            dotView.setTag(i);
            dotView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getTag() != null) {
                        currentPosition = (int) v.getTag();
                        handler.sendEmptyMessage(0);
                    }
                }
            });
            // Size and margins are raw pixels, not density-scaled units.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(25, 25);

            layoutParams.setMargins(15, 0, 15, 0);

            dotView.setLayoutParams(layoutParams);

            dotLayout.addView(dotView);
        }

        // 设置填充ViewPager页面的适配器
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        viewPager.setFocusable(true);
        viewPager.setAdapter(new ImagePagerAdapter(this));
        viewPager.setOnPageChangeListener(new PageChangeListener(this));
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the timer once the view leaves the window, so no further ticks arrive for a
        // detached view.
        stopAutoPlay();
    }

    private void recycleDrawables() {
        for (int i = 0; i < count; i++) {
            ImageView iv = imageViews.get(i);
            Drawable d = iv.getDrawable();
            if (d != null) {
                d.setCallback(null);
            }
        }
    }
}
