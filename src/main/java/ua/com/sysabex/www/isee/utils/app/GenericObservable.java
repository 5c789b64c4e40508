package ua.com.sysabex.www.isee.utils.app;

import java.util.Observable;

/**
 * Holds one value and tells the registered GenericObservers each time it is set, even to an equal
 * value. Observers are told on the thread that calls setValue.
 */
public class GenericObservable<T> extends Observable {

    private T value;

    public GenericObservable(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
        setChanged();
        notifyObservers(value);
    }

    public void addObserver(GenericObserver<T> observer) {
        addObserver(observer.getObserver());
    }

    public void deleteObserver(GenericObserver<T> observer) {
        deleteObserver(observer.getObserver());
    }
}
