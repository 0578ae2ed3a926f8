/*
 * Gson-mapped pair of an image URL and a type string, read from the JSON keys imgUrl and type.
 */
package com.prilania.new_edit_draw.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TypedImage implements Serializable {

    @SerializedName("imgUrl")
    private String imgUrl;
    @SerializedName("type")
    private String type;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getType() {
        return type;
    }
}
