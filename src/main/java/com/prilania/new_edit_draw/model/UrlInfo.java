/*
 * Gson-mapped holder for one URL string, read from the JSON key url.
 */
package com.prilania.new_edit_draw.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UrlInfo implements Serializable {

    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
