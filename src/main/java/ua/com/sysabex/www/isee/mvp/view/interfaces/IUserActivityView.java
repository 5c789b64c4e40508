/*
 * User profile contract built from per-field setters and show or edit toggles. Email, country,
 * city and address each have a display setter plus a hint setter and an Exc setter for the
 * editable form. The name is shown as one full-name field but edited as first and last name. Phone
 * and birth date have display setters only. Each switchToShow and switchToEdit pair moves one
 * field between its two forms, alongside calls for hiding input and two separate exits.
 */
package ua.com.sysabex.www.isee.mvp.view.interfaces;

public interface IUserActivityView extends IBaseView{

    void setBirthDate(String date);

    void setPhoneFld(String text);

    void setFullNameFld(String text);

    void setFirstNameEditFldHint(String text);

    void setFirstNameEditFldExc(String text);

    void setLastNameEditFldHint(String text);

    void setLastNameEditFldExc(String text);

    void setEmailFld(String text);

    void setEmailEditFldHint(String text);

    void setEmailEditFldExc(String text);

    void setCountryFld(String text);

    void setCountryEditFldHint(String text);

    void setCountryEditFldExc(String text);

    void setCityFld(String text);

    void setCityEditFldHint(String text);

    void setCityEditFldExc(String text);

    void setAddressFld(String text);

    void setAddressEditFldHint(String text);

    void setAddressEditFldExc(String text);

    void switchToShowFullName();

    void switchToEditFullName();

    void switchToShowEmail();

    void switchToEditEmail();

    void switchToShowCountry();

    void switchToEditCountry();

    void switchToShowCity();

    void switchToEditCity();

    void switchToShowAddress();

    void switchToEditAddress();

    void hideInput();

    void exit();

    void exitToMainScreen();
}
