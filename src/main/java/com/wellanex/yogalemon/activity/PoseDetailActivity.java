/*
 * Shows one pose that arrives as JSON in the "PoseModel" extra: names, steps, benefits, tips,
 * picture, types and difficulty stars. If parsing fails or gives null, the views stay empty and no
 * share menu is added. When the pose has an id, picking the menu item opens a two-entry share
 * dialog handled by ShareCallback. share(int) builds a title, a text taken from the steps and a
 * page URL, and passes them with the picture view to WxShareUtils.
 */
package com.wellanex.yogalemon.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.wellanex.core.activity.BaseActivity;
import com.wellanex.yogalemon.R;
import com.wellanex.yogalemon.http.model.PoseModel;
import com.wellanex.yogalemon.util.DialogUtils;
import com.wellanex.yogalemon.util.WxShareUtils;
import com.wellanex.yogalemon.views.FiveStarLayout;
import com.wellanex.yogalemon.views.HeaderLayout;

public class PoseDetailActivity extends BaseActivity {

    private final String pageTitle = "pose detail";

    private HeaderLayout header;

    PoseModel pose;

    private TextView stepsView;
    private TextView benefitsView;
    private TextView tipsView;
    SimpleDraweeView picView;

    /**
     * Requires pose and its id to be non-null, because the share URL is built from the id. The
     * title is empty when there is no Chinese name. target is passed to WxShareUtils unchanged.
     */
    void share(int target) {
        String url = "http://www.share.example/poses/" + pose.getId().get$oid();
        String title = pose.getName_cn() != null ? "「瑜伽柠檬」- " + pose.getName_cn()
                : "";
        String steps = pose.getSteps();
        WxShareUtils.shareWebPage(picView, title, steps, url, target);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pose_detail);

        header = (HeaderLayout) findViewById(R.id.headerLayout);
        setSupportActionBar(header.getToolbar());
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        stepsView = (TextView) findViewById(R.id.stepsView);
        benefitsView = (TextView) findViewById(R.id.benefitsView);
        tipsView = (TextView) findViewById(R.id.tipsView);
        picView = (SimpleDraweeView) findViewById(R.id.picView);

        String poseString = getIntent().getStringExtra("PoseModel");
        Gson gson = new Gson();

        // A parse failure is caught and printed, and pose stays null. Gson also returns null for a
        // null string, so a missing extra leads to the same empty screen.
        try {
            pose = gson.fromJson(poseString, PoseModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (pose != null) {
            // The Chinese name fills both the header title and the nameCN view below.
            header.setTitle(pose.getName_cn());

            stepsView.setText(pose.getSteps());
            benefitsView.setText(pose.getBenefits());
            tipsView.setText(pose.getTips());

            // getPic must be non-null here, because the string is parsed straight into a Uri.
            Uri uri = Uri.parse(pose.getPic());
            picView.setImageURI(uri);

            TextView nameCN = (TextView) findViewById(R.id.nameCN);
            nameCN.setText(pose.getName_cn());
            TextView nameEN = (TextView) findViewById(R.id.nameEN);
            nameEN.setText(pose.getName_en());
            TextView ptype = (TextView) findViewById(R.id.ptype);
            // Joins the types, each followed by one space, so ["a", "b"] becomes "a b ". getPtype
            // must be non-null for the loop to run.
            String str = "";
            for (int i = 0; i < pose.getPtype().length; i++) {
                str += pose.getPtype()[i] + " ";
            }
            ptype.setText(str);

            FiveStarLayout fiveStarLayout = (FiveStarLayout) findViewById(R.id.difficultyLayout);
            // The difficulty value is passed unchanged as the rating of the star row.
            fiveStarLayout.setRating(pose.getDifficulty());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        if (pose != null && pose.getId() != null) {
            getMenuInflater().inflate(R.menu.menu_share, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The same check is repeated because this method handles any selected item. It returns
        // true whether or not the dialog was shown.
        if (pose != null && pose.getId() != null) {
            DialogUtils.showItemsDialog(this, "分享给好友",
                    new String[]{"微信朋友圈", "微信好友"}, "", new ShareCallback(this));
        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageTitle);
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageTitle);
        MobclickAgent.onResume(this);
    }
}
