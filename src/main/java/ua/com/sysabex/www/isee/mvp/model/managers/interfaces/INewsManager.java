/*
 * Declares a news holder that is set from a String and announces values to registered observers.
 */
package ua.com.sysabex.www.isee.mvp.model.managers.interfaces;

import ua.com.sysabex.www.isee.utils.app.GenericObserver;

public interface INewsManager {
    void setNews(String news);

    void addObserver(GenericObserver<String> observer);

    void removeObserver(GenericObserver<String> observer);

    /**
     * String tags for the three message kinds; as interface fields they are public static final.
     */
    interface Constants {
        String adv = "adv";
        String mes = "mes";
        String faq = "faq";
    }
}
