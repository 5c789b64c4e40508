/*
 * Adapts the untyped java.util.Observer callback into a typed onValueChanged call that also
 * reports the previous value. The wrapped observer is built once in the constructor and has to be
 * registered with an Observable through getObserver. Each notification shifts the stored current
 * value into the old slot before calling the subclass.
 */
package ua.com.sysabex.www.isee.utils.app;

import java.util.Observable;
import java.util.Observer;

public abstract class GenericObserver<T> {

    private Observer observer;
    private T newValue;
    private T oldValue;

    public GenericObserver() {
        this(null);
    }

    public GenericObserver(T defaultValue) {

        init(defaultValue);
    }

    public Observer getObserver() {
        return observer;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GenericObserver<?> that = (GenericObserver<?>) o;

        if (oldValue != null ? !oldValue.equals(that.oldValue) : that.oldValue != null)
            return false;
        if (newValue != null ? !newValue.equals(that.newValue) : that.newValue != null)
            return false;
        // Each instance creates its own lambda, which compares by identity, so two distinct
        // instances never compare equal here.
        return observer.equals(that.observer);
    }

    @Override
    public int hashCode() {
        int result = oldValue != null ? oldValue.hashCode() : 0;
        result = 31 * result + (newValue != null ? newValue.hashCode() : 0);
        result = 31 * result + (observer != null ? observer.hashCode() : 0);
        return result;
    }

    private void init(T defaultValue) {
        observer = (observable, arg) -> {
            T tempOld = newValue;
            // The cast is unchecked because of erasure, so an argument of another type passes here
            // and fails later where it is used as T. E.g. default 5, then a notification of 7,
            // gives old 5 and new 7.
            newValue = (T) arg;
            oldValue = tempOld;
            onValueChanged(observable, oldValue, newValue);
        };
        newValue = defaultValue;
        oldValue = newValue;
    }

    public abstract void onValueChanged(Observable observable, T oldValue, T newValue);
}
