/*
 * Shows a swipeable pager of poses, with like and share counters for the page in view. The pager,
 * adapter and click listeners are built in the constructor while poses is still null. setPoses
 * later hands the list to the adapter, reveals the content and fills the counters from the first
 * pose. The package-private static methods take the layout as an argument and read the pager's
 * current index to pick the PoseModel they change, so the list must be set before they run.
 */
package com.wellanex.yogalemon.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellanex.common.log.AppLogger;
import com.wellanex.yogalemon.R;
import com.wellanex.yogalemon.adapter.PoseAdapter;
import com.wellanex.yogalemon.http.model.PoseModel;
import com.wellanex.yogalemon.http.params.BasicAppParam;
import com.wellanex.yogalemon.http.request.StarPoseRequest;
import com.wellanex.yogalemon.util.DialogUtils;
import com.wellanex.yogalemon.util.ViewAnimUtils;

import java.util.List;

public class PosePagerLayout extends RelativeLayout {
    ViewPager posePager;
    private PoseAdapter poseAdapter;
    List<PoseModel> poses;
    private LinearLayout contentLayout;
    private LinearLayout likeLayout;
    private LinearLayout shareLayout;
    TextView likeCountText;
    TextView shareCountText;
    public PosePagerLayout(Context context) {
        super(context);
        initView(context);
    }

    public PosePagerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PosePagerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Writes both counts as decimal text by string concatenation. A null entry at pos leaves the
     * previous numbers on screen.
     */
    private void updateCounts(int pos) {
        PoseModel currentModel = this.poses.get(pos);
        if (currentModel != null) {
            shareCountText.setText(currentModel.getSent_count() + "");
            likeCountText.setText(currentModel.getLikes_count() + "");
        }
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_pose_pager, this, true);
        posePager = (ViewPager) findViewById(R.id.id_pose_pager);
        // poses is null at this point; the real list reaches the adapter later, through setData in
        // setPoses.
        poseAdapter = new PoseAdapter(context, poses);
        posePager.setAdapter(poseAdapter);
        posePager.addOnPageChangeListener(new PosePageChangeListener(this));
        contentLayout = (LinearLayout) findViewById(R.id.id_content_layout);
        // Hidden until setPoses, which is the only place that shows it, so the counters stay off
        // screen before data arrives.
        contentLayout.setVisibility(INVISIBLE);

        shareLayout = (LinearLayout) findViewById(R.id.id_share_layout);
        likeLayout = (LinearLayout) findViewById(R.id.id_like_layout);

        shareCountText = (TextView) findViewById(R.id.id_share_count);
        shareLayout.setOnClickListener(new ShareClickListener(this));

        likeCountText = (TextView) findViewById(R.id.id_number_like);
        likeLayout.setOnClickListener(new LikeClickListener(this));

    }

    // counts the share and opens the share target dialog
    static void onShareClicked(PosePagerLayout layout) {
        PoseModel model = layout.poses.get(layout.posePager.getCurrentItem());
        // The count changes only in the local model and its text; nothing in this method sends the
        // share to a server.
        model.setSent_count(model.getSent_count() + 1);
        layout.shareCountText.setText("" + model.getSent_count());
        DialogUtils.showItemsDialog(layout.getContext(), "\u5206\u4eab\u7ed9\u597d\u53cb",
                new String[]{"\u5fae\u4fe1\u670b\u53cb\u5708", "\u5fae\u4fe1\u597d\u53cb"}, "", new ShareDialogListener(layout));
    }

    static void onPageChanged(PosePagerLayout layout, int pos) {
        layout.updateCounts(pos);
    }

    static void increaseLikeCount(PosePagerLayout layout) {
        PoseModel model = layout.poses.get(layout.posePager.getCurrentItem());
        // As with shares, the like is counted only in the model and the label; no request is made
        // here.
        model.setLikes_count(model.getLikes_count() + 1);
        layout.likeCountText.setText("" + model.getLikes_count());
    }

    // animates the current page and sends the star request for its pose
    static void starCurrentPose(PosePagerLayout layout, int value) {
        // The page view is found by a tag equal to its index, so the animation only reaches pages
        // tagged that way. value is passed straight to ViewAnimUtils.
        ViewAnimUtils.playStarAnimation(layout.posePager.findViewWithTag(layout.posePager.getCurrentItem()), value);
        PoseModel model = layout.poses.get(layout.posePager.getCurrentItem());
        AppLogger.Logger.debug("star id:" + model.getId().get$oid());
        // The GET parameters come from a fresh BasicAppParam, and the response goes to a
        // StarPoseCallback holding this layout.
        new StarPoseRequest(layout.getContext(), model.getId().get$oid(), new StarPoseCallback(layout))
                .executeGet(new BasicAppParam().generateRequestParams());
    }

    public final void setPoses(List<PoseModel> poses) {
        contentLayout.setVisibility(VISIBLE);
        this.poses = poses;
        this.poseAdapter.setData(this.poses);
        // A null or empty list still reveals the content but skips updateCounts, since index 0
        // would not exist. The earlier counter text then remains.
        if (poses != null && poses.size() > 0) {
            updateCounts(0);
        }
    }

}
