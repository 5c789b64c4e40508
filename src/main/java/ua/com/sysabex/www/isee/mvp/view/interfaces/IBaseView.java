/*
 * Common screen contract that most interfaces here extend: progress display, messages given as
 * text or as integer codes, launching an Intent, showing an AlertDialog, and access to contexts
 * and the activity.
 */
package ua.com.sysabex.www.isee.mvp.view.interfaces;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

public interface IBaseView {
    void showProgress();
    void hideProgress();
    void showMessage(String message);
    void showMessage(int status, int serverCode);
    void showMessage(int message);
    void showMessage(int status, int arg1, int arg2);
    void launchActivity(Intent intent);
    Context getAppContext();
    Context getViewContext();
    Activity getCurrentActivity();
    void showDialog(AlertDialog dialog);
}
