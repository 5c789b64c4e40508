/*
 * Base for presenters. It holds the view through a weak reference, so a destroyed view can be
 * collected and getView then returns null, which is why subclasses guard view calls with
 * isViewAlive. It also collects Rx subscriptions so onDestroy can dispose them together.
 */
package ua.com.sysabex.www.isee.mvp.presenter;

import android.text.TextUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

import timber.log.Timber;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.BaseResponse20;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IBaseView;

abstract class BasePresenter<V extends IBaseView> {

    private CompositeDisposable compositeDisposable;

    private WeakReference<V> view;

    BasePresenter(V view) {
        bind(view);
    }

    private void bind(V view) {
        this.view = new WeakReference<>(view);
    }

    private void unbind() {
        if (view != null) {
            view.clear();
        }
    }

    final boolean isViewAlive() {
        return getView() != null;
    }

    final V getView() {
        return view == null ? null : view.get();
    }

    /**
     * Creates a fresh container when there is none or the old one is disposed. A subscription
     * added after onDestroy is therefore kept in a new container instead of being disposed right
     * away.
     */
    void disposeOnDestroy(Disposable disposable) {
        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    public void onDestroy() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
        unbind();
    }

    void showErrorOccured() {
        if (isViewAlive()) {

            getView().hideProgress();
            getView().showMessage(R.string.error_occured); // general error message
        }
    }

    /**
     * Hides progress in every case and returns true on success. Otherwise it shows the server's
     * description when that is non-empty and returns false.
     */
    boolean checkResponse(BaseResponse20 response) {

        if (isViewAlive()) {
            getView().hideProgress();
        }

        if (response.isSuccessfull()) {
            return true;
        }

        if (!TextUtils.isEmpty(response.getRequestDescription()) && isViewAlive()) {
            getView().showMessage(response.getRequestDescription());
        }

        return false;
    }

    void handleError(Throwable e) {
        showErrorOccured();
        Timber.e(e);
    }
}
