/*
 * Gson-mapped holder for a single image URL, read from the JSON key imgUrl.
 */
package com.prilania.new_edit_draw.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImageInfo implements Serializable {

    @SerializedName("imgUrl")
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
