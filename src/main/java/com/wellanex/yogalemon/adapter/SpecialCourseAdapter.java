/*
 * Feeds a list view one row per LessionModel, showing its cover image and name and reusing
 * recycled rows. reloadData swaps in a new list and tells the list to redraw, and a null list
 * shows no rows.
 */
package com.wellanex.yogalemon.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.wellanex.yogalemon.R;
import com.wellanex.yogalemon.http.model.LessionModel;

import java.util.List;

/**
 * One row per lesson: its cover and its name. The list may be null until it has loaded.
 */
public class SpecialCourseAdapter extends BaseAdapter {
    private final Context context;
    private List<LessionModel> lessons;

    public SpecialCourseAdapter(Context context, List<LessionModel> lessons) {
        this.context = context;
        this.lessons = lessons;
    }

    public void reloadData(List<LessionModel> lessons) {
        this.lessons = lessons;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lessons == null ? 0 : lessons.size();
    }

    @Override
    public Object getItem(int position) {
        return lessons.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row's position doubles as its id, so an id follows the position, not the lesson,
        // across reloads.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already has the layout, so a row is inflated only when none is passed in;
        // the cover and name are set below either way.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_special_course, parent, false);
        }
        LessionModel lesson = lessons.get(position);
        ((SimpleDraweeView) convertView.findViewById(R.id.lesson_cover)).setImageURI(Uri.parse(lesson.getCover()));
        ((TextView) convertView.findViewById(R.id.lesson_name)).setText(lesson.getName());
        return convertView;
    }
}
