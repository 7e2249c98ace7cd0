/*
 * Describes one entry of a lesson's sequence list: its position seq_no, a name, subtitle and
 * picture, two IdModel references (the pose and the sequence), an int reviewable, and the strings
 * hardest and tlocation. LessionModel holds a list of these.
 */
package com.wellanex.yogalemon.http.model;

public class SequencesModel {
    private String hardest;
    private String name;
    private String pic;
    /**
     * Refers to a pose by id; its $oid can be compared with PoseModel.getId().get$oid().
     */
    private IdModel pose_id;
    /**
     * An int, not a boolean; nothing here restricts it to 0 or 1.
     */
    private int reviewable;
    /**
     * Stored only; the list in LessionModel is not reordered by it.
     */
    private int seq_no;
    /**
     * An IdModel, whereas FinishCourseSeqModel keeps sequence_id as a String, so copying it there
     * means passing getSequence_id().get$oid().
     */
    private IdModel sequence_id;
    private String subtitle;
    private String tlocation;

    public String getHardest() {
        return hardest;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public IdModel getPose_id() {
        return pose_id;
    }

    public int getReviewable() {
        return reviewable;
    }

    public int getSeq_no() {
        return seq_no;
    }

    public IdModel getSequence_id() {
        return sequence_id;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTlocation() {
        return tlocation;
    }

    public void setHardest(String hardest) {
        this.hardest = hardest;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPose_id(IdModel pose_id) {
        this.pose_id = pose_id;
    }

    public void setReviewable(int reviewable) {
        this.reviewable = reviewable;
    }

    public void setSeq_no(int seq_no) {
        this.seq_no = seq_no;
    }

    public void setSequence_id(IdModel sequence_id) {
        this.sequence_id = sequence_id;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTlocation(String tlocation) {
        this.tlocation = tlocation;
    }

}
