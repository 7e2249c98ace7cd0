/*
 * Mutable bean for a user record. Field names keep the JSON spelling, so with a field-based mapper
 * such as Gson, renaming a field changes the key it reads and writes. Absent keys leave int fields
 * at 0, the boolean at false, and strings and lists null. LoginActivity reads this object through
 * UserManager, sets avatar and uname, and saves it back whole.
 */
package com.wellanex.loginmodule.http.model;

import java.util.List;

public class UserInfoModel {
    /**
     * The token and the two password fields are plain strings, so any serialisation of this object
     * includes them.
     */
    private String authentication_token;
    private String password;
    private String birthday;
    private String ck_date;
    private String ck_times;
    private String updated_at;
    /**
     * Age, height and weight are held as strings, not numbers, so callers that need arithmetic
     * must parse them.
     */
    private String age;
    private String sex;
    private String created_at;
    /**
     * Nested id object, null when the key is absent, so check it before calling get$oid.
     */
    private IdModel _id;
    /**
     * Counters are ints. A missing or null JSON value leaves 0, which cannot be told apart from a
     * real zero.
     */
    private int accum_time;
    private int accum_cal;
    private int slevel;
    private int reads;
    private int fferc;
    private int ffeec;
    private String height;
    private String weight;
    private int purpose;
    private int done_poses;
    private String glevel;
    private String avatar;
    private String email;
    private String uid;
    private String type;
    private String city;
    /**
     * False both when the key is absent and when it is false.
     */
    private boolean admin;
    private String uname;
    private String password_confirmation;
    /**
     * Lesson references come in two forms: IdModel objects here and plain strings in
     * unlocked_lessons.
     */
    private List<IdModel> lesson_ids;
    private List<String> unlocked_lessons;

    public String getAuthentication_token() {
        return authentication_token;
    }

    public void setAuthentication_token(String authentication_token) {
        this.authentication_token = authentication_token;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCk_date() {
        return ck_date;
    }

    public void setCk_date(String ck_date) {
        this.ck_date = ck_date;
    }

    public String getCk_times() {
        return ck_times;
    }

    public void setCk_times(String ck_times) {
        this.ck_times = ck_times;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    /**
     * Returns the stored object itself, so changes made through it show up in this model.
     */
    public IdModel get_id() {
        return _id;
    }

    /**
     * Stores the reference as given; null clears the id.
     */
    public void set_id(IdModel _id) {
        this._id = _id;
    }

    /**
     * Returns the stored count, 0 if it was never set.
     */
    public int getAccum_time() {
        return accum_time;
    }

    public void setAccum_time(int accum_time) {
        this.accum_time = accum_time;
    }

    public int getAccum_cal() {
        return accum_cal;
    }

    public void setAccum_cal(int accum_cal) {
        this.accum_cal = accum_cal;
    }

    public int getSlevel() {
        return slevel;
    }

    public void setSlevel(int slevel) {
        this.slevel = slevel;
    }

    public int getReads() {
        return reads;
    }

    public void setReads(int reads) {
        this.reads = reads;
    }

    public int getFferc() {
        return fferc;
    }

    public void setFferc(int fferc) {
        this.fferc = fferc;
    }

    public int getFfeec() {
        return ffeec;
    }

    public void setFfeec(int ffeec) {
        this.ffeec = ffeec;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public int getPurpose() {
        return purpose;
    }

    public void setPurpose(int purpose) {
        this.purpose = purpose;
    }

    public int getDone_poses() {
        return done_poses;
    }

    public void setDone_poses(int done_poses) {
        this.done_poses = done_poses;
    }

    public String getGlevel() {
        return glevel;
    }

    public void setGlevel(String glevel) {
        this.glevel = glevel;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Boolean getter uses the is prefix, so bean tools see the property as admin.
     */
    public boolean isAdmin() {
        return admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getPassword_confirmation() {
        return password_confirmation;
    }

    public void setPassword_confirmation(String password_confirmation) {
        this.password_confirmation = password_confirmation;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Returns the stored list itself, not a copy. Additions by the caller change this model and
     * any later serialisation of it.
     */
    public List<IdModel> getLesson_ids() {
        return lesson_ids;
    }

    /**
     * Keeps the caller's list reference. Null is accepted and returned as is by the getter.
     */
    public void setLesson_ids(List<IdModel> lesson_ids) {
        this.lesson_ids = lesson_ids;
    }

    /**
     * Same list instance as stored, or null if never set.
     */
    public List<String> getUnlocked_lessons() {
        return unlocked_lessons;
    }

    /**
     * Keeps the caller's list reference without copying.
     */
    public void setUnlocked_lessons(List<String> unlocked_lessons) {
        this.unlocked_lessons = unlocked_lessons;
    }
}
