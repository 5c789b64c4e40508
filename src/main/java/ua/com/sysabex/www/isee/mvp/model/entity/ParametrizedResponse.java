/*
 * Extends BaseResponse with a list of Parcelable results read from the JSON field whose key is
 * resultField.
 */
package ua.com.sysabex.www.isee.mvp.model.entity;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * Ответ с сервера: код ответа и неизменяемый список результатов
 */
public final class ParametrizedResponse<T extends Parcelable> extends BaseResponse {


    public static final String resultField = "res";

    @SerializedName(resultField)
    private final List<T> resultSet;

    public ParametrizedResponse(final ResponseCode code, final List<T> resultSet) {
        super(code);
        // Wraps the given list in an unmodifiable view, so callers cannot change it through
        // getResultSet, yet later changes to the original list still show through; null stays
        // null.
        this.resultSet = (resultSet == null ? null : Collections.unmodifiableList(resultSet));
    }

    public List<T> getResultSet() {
        return resultSet;
    }

}
