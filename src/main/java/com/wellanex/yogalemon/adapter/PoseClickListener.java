/*
 * Opens the pose detail screen for one pose, passing the whole pose serialized by Gson as a JSON
 * string extra named PoseModel.
 */
package com.wellanex.yogalemon.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.wellanex.yogalemon.activity.PoseDetailActivity;
import com.wellanex.yogalemon.http.model.PoseModel;

class PoseClickListener implements View.OnClickListener {
    private final Context context;
    private final PoseModel pose;

    PoseClickListener(Context context, PoseModel pose) {
        this.context = context;
        this.pose = pose;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(context, PoseDetailActivity.class);
        // The pose is serialized at tap time, so any change to the object made before the tap is
        // included.
        intent.putExtra("PoseModel", new Gson().toJson(pose));
        context.startActivity(intent);
    }
}
