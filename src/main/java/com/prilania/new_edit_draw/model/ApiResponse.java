/*
 * Gson-mapped reply envelope with a message, a numeric code and a data field, each read from the
 * JSON key of the same name.
 */
package com.prilania.new_edit_draw.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiResponse implements Serializable {

    @SerializedName("msg")
    private String msg;
    @SerializedName("code")
    private double code;
    @SerializedName("data")
    private String data;

    public String getMsg() {
        return msg;
    }

    public double getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
