/*
 * Gson-mapped article entry with body content, title, banner and subtitle strings, exposed through
 * read-only getters.
 */
package com.prilania.new_edit_draw.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContentInfo implements Serializable {

    @SerializedName("content")
    private String content;
    /**
     * The JSON key is bz but the field is subtitle, so the annotation must keep that key if the
     * field is ever renamed.
     */
    @SerializedName("bz")
    private String subtitle;
    @SerializedName("title")
    private String title;
    @SerializedName("banner")
    private String banner;

    public String getContent() {
        return content;
    }

    public String getBanner() {
        return banner;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }
}
