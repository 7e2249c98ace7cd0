/*
 * Screen that shows a plan's results in a pager and lets the user save or share the current page.
 * onCreate parses a PersonalPlanModel from the PersonalModel extra, builds
 * FinishCoursePagerAdapter on it, and attaches listeners for the share text, moments, friend and
 * save areas. The static helpers find the current page view by its position tag, then save it as a
 * bitmap, share it as an image, or share a link with text built from the plan. The constants name
 * share type 1 moments and 2 friend.
 */
package com.wellanex.yogalemon.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.viewpagerindicator.CirclePageIndicator;
import com.wellanex.core.activity.BaseActivity;
import com.wellanex.loginmodule.logic.user.UserManager;
import com.wellanex.yogalemon.R;
import com.wellanex.yogalemon.adapter.FinishCoursePagerAdapter;
import com.wellanex.yogalemon.http.model.PersonalPlanModel;
import com.wellanex.yogalemon.util.BitmapSaver;
import com.wellanex.yogalemon.util.DialogUtils;
import com.wellanex.yogalemon.util.WxShareUtils;

public class FinishCourseActivity extends BaseActivity {

    ViewPager viewPager;
    private FinishCoursePagerAdapter adapter;
    PersonalPlanModel planModel;

    private TextView shareButton;
    private LinearLayout momentsLayout;
    private LinearLayout friendLayout;

    private LinearLayout saveLayout;
    private final String title = "完成分享页面";
    /**
     * Passed unchanged to the share helpers as their shareType argument.
     */
    final int shareTypeMoments = 1;
    final int shareTypeFriend = 2;

    // Saves the page currently shown in the pager as an image.
    static void saveCurrentPage(FinishCourseActivity activity) {
        // findViewWithTag compares with equals against the boxed current index, so each page must
        // be tagged with its Integer position; any other tag yields null here.
        View view = activity.viewPager.findViewWithTag(activity.viewPager.getCurrentItem());
        // The drawing cache must be on for getDrawingCache to render the view. createBitmap then
        // yields an immutable bitmap from that cache for BitmapSaver.
        view.setDrawingCacheEnabled(true);
        BitmapSaver.save(activity, Bitmap.createBitmap(view.getDrawingCache(true)));
    }

    /**
     * Shows two items; ShareDialogListener is given shareType so it can act on the chosen item.
     */
    static void showShareDialog(FinishCourseActivity activity, int shareType) {
        DialogUtils.showItemsDialog(activity, "分享给好友",
                new String[]{"微信朋友圈", "微信好友"}, "", new ShareDialogListener(activity, shareType));
    }

    static void shareImage(FinishCourseActivity activity, int shareType) {
        // The same tag lookup as saveCurrentPage selects the view to share.
        WxShareUtils.shareImage(activity.viewPager.findViewWithTag(activity.viewPager.getCurrentItem()), shareType);
    }

    static void shareWebPage(FinishCourseActivity activity, int shareType) {
        // Example: a current class named A with 12 done poses gives the fixed sentence with A and
        // 12 inserted.
        String text = "我在「瑜伽柠檬」完成了「"
                + activity.planModel.getCurrent_class_info().getName() + "」共" + activity.planModel.getDone_poses()
                + "个体式";
        // The link is built from the current user id held by UserManager.
        String url = "http://www.app.example/users/" + UserManager.getInstance().getUserId() + "/sharing";
        WxShareUtils.shareWebPage(activity.viewPager.findViewWithTag(activity.viewPager.getCurrentItem()), text, null, url,
                shareType);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_finish_course);
        Gson gson = new Gson();
        String str = getIntent().getStringExtra("PersonalModel");
        try {
            // A parse failure is only printed; planModel stays null and the adapter receives null.
            // A missing extra also leaves it null.
            planModel = gson.fromJson(str, PersonalPlanModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        viewPager = (ViewPager) findViewById(R.id.finish_pager);
        adapter = new FinishCoursePagerAdapter(this, planModel);
        viewPager.setAdapter(adapter);
        // Registered after setAdapter; the indicator below is bound to the same pager.
        viewPager.addOnPageChangeListener(new SharePageListener(this));
        CirclePageIndicator indicator = (CirclePageIndicator) findViewById(R.id.indicator);
        indicator.setViewPager(viewPager);
        shareButton = (TextView) findViewById(R.id.share_text);
        shareButton.setOnClickListener(new ShareTextClickListener(this));
        momentsLayout = (LinearLayout) findViewById(R.id.share_moments);
        momentsLayout.setOnClickListener(new MomentsClickListener(this));
        friendLayout = (LinearLayout) findViewById(R.id.share_friend);
        friendLayout.setOnClickListener(new FriendClickListener(this));
        saveLayout = (LinearLayout) findViewById(R.id.save_layout);
        saveLayout.setOnClickListener(new SaveClickListener(this));
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(title);
        MobclickAgent.onPause(this);
    }

    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(title);
        MobclickAgent.onResume(this);
    }
}
