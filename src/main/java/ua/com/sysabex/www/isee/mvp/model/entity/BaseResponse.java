/*
 * Holds the response code read from the JSON field whose key is statusField; the code is fixed at
 * construction and only read afterwards.
 */
package ua.com.sysabex.www.isee.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Базовый класс ответов с сервера
 */
public class BaseResponse {

    public static final String statusField = "RequestStatus";

    @SerializedName(statusField)
    private final ResponseCode code;

    public BaseResponse(final ResponseCode code) {
        this.code = code;
    }

    public ResponseCode getRespCode() {
        return code;
    }
}
