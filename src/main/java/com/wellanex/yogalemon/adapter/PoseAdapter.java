/*
 * Shows a list of poses as pager pages; a null list gives no pages. setData swaps the list and
 * notifies the pager, and because every page reports POSITION_NONE, all live pages are dropped and
 * rebuilt from the new list. Each page loads the pose picture from the URL in pic, shows name_cn
 * and gets a PoseClickListener holding that pose.
 */
package com.wellanex.yogalemon.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.wellanex.yogalemon.R;
import com.wellanex.yogalemon.http.model.PoseModel;

import java.util.List;

/**
 * One page per pose: its picture and name. Each page is tagged with its Integer position; a tap
 * opens the pose's detail.
 */
public class PoseAdapter extends PagerAdapter {
    private final Context context;
    private List<PoseModel> poses;

    public PoseAdapter(Context context, List<PoseModel> poses) {
        this.context = context;
        this.poses = poses;
    }

    /**
     * No copy is made; the adapter holds the given list itself.
     */
    public void setData(List<PoseModel> poses) {
        this.poses = poses;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return poses == null ? 0 : poses.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // pages are rebuilt after setData
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PoseModel pose = poses.get(position);
        View page = LayoutInflater.from(context).inflate(R.layout.item_pose_page, container, false);
        page.setTag(position);
        ((SimpleDraweeView) page.findViewById(R.id.pose_pic)).setImageURI(Uri.parse(pose.getPic()));
        ((TextView) page.findViewById(R.id.pose_name)).setText(pose.getName_cn());
        // The listener holds the pose object, so a page rebuilt after setData points at the new
        // pose.
        page.setOnClickListener(new PoseClickListener(context, pose));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
