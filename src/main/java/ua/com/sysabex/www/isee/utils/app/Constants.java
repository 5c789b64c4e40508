/*
 * Collects the app's shared constant values: date and time format patterns, package-style
 * application identifiers, a preferences file name and key, numeric bounds for vehicle readings
 * and settings, min/max length limits for user-entered text, and document, FAQ, homepage and
 * social links per region. Interface fields are implicitly public static final, so every value is
 * a compile-time constant that callers read directly.
 */
package ua.com.sysabex.www.isee.utils.app;

public interface Constants {

  /**
   * These use SimpleDateFormat-style pattern letters; the API pattern carries the date and the
   * time with seconds, while the events patterns keep date and time as separate strings.
   */
  String API_DATE_FORMAT = "dd.MM.yyyy HH:mm:ss";
  String API_TIME_FORMAT = "HH:mm";
  String EVENTS_DATE_FORMAT = "dd.MM.yyyy";
  String EVENTS_TIME_FORMAT = "HH:mm:ss";

  String ID_AUTOTRACKING = "ua.com.isee.isee_ks";
  String ID_ISEE = "com.i_see";
  String ID_SIGNUM = "com.by.signum";
  /**
   * Holds the same string as ID_ISEE, so a comparison against either constant matches the same
   * identifier.
   */
  String ID_WHITE_LABEL = "com.i_see";
  String ID_OBERIG = "com.oberig";
  String APP_SHARED_PREFERENCES = "isee_ks_shared_preferences";
  String LAST_ACCOUNT_KEY = "last_account";


  /**
   * The product is computed in int arithmetic before widening to long; 1000*60*60*24 = 86,400,000
   * fits in int, so it does not overflow.
   */
  long dayInMillis = 1000 * 60 * 60 * 24;
  double MAX_SPEED_LIMIT_LEVEL = 200;

  double MAX_FUEL_LEVEL = 20;
  double MIN_FUEL_LEVEL = 0;

  double MIN_BATTERY_LEVEL = 10;
  double MAX_BATTERY_LEVEL = 14;
  int MAX_BT_LEVEL = -50;
  int MIN_BT_LEVEL = -90;


  int MIN_IGNITION = 10;
  int MAX_IGNITION = 100;

  int MIN_YEAR = 1900;

  int MIN_NAME_LEN = 1;
  int MAX_NAME_LEN = 20;

  int MIN_SURNAME_LEN = 1;
  int MAX_SURNAME_LEN = 20;

  int minPatrLen = 3;
  int maxPatrLen = 20;

  int MIN_ADDRESS_LEN = 1;
  int MAX_ADDRESS_LEN = 128;

  int MIN_CITY_LEN = 1;
  int MAX_CITY_LEN = 20;

  int MIN_COUNTRY_LEN = 1;
  int MAX_COUNTRY_LEN = 20;

  int MIN_BRAND_LEN = 1;
  int MAX_BRAND_LEN = 20;

  int MIN_MODEL_LEN = 1;
  int MAX_MODEL_LEN = 20;

  int MIN_CAR_NAME_LEN = 1;
  int MAX_CAR_NAME_LEN = 20;

  int MIN_PASS_LEN = 6;
  int MAX_PASS_LEN = 20;

  int MIN_ACC_SENSITIVITY = 40;
  int MAX_ACC_SENSITIVITY = 100;

  int MIN_AUTO_GUARD_TIMEOUT = 180;
  int MAX_AUTO_GUARD_TIMEOUT = 600;

  int MIN_PING_TIMEOUT = 180;
  int MAX_PING_TIMEOUT = 900;

  int FONDY_TEST = 1000001;
  int FONDY_PROD = 1000002;

  /**
   * The float literal 0.5F is exactly representable, so the widened double is exactly 0.5.
   */
  double FUEL_UPDATE_STEP = 0.5F;

  long ACEPTABLE_TRACKER_DELAY = 400;

  //===================DOCUMENTS URLS===================
  String DOC_URL = "https://vendor-ua.example/docs";
  String DOC_URL_BY = "https://www.vendor-by.example/docs";
  String DOC_URL_RU = "https://www.vendor-ru.example/docs";

  String QUESTION_URL = "https://www.vendor-ua.example/faq";
  String QUESTION_URL_BY = "https://www.vendor-by.example/faq";
  String QUESTION_URL_RU = "https://www.vendor-ru.example/faq";

  String PAYMENT_EMAIL = "support@vendor-mail.example";
  String HOMEPAGE_URL = "https://vendor-ua.example";
  String HOMEPAGE_URL_BY = "https://www.vendor-by.example";
  String HOMEPAGE_URL_RU = "https://www.vendor-ru.example";
  String FACEBOOK_URL = "https://www.facebook.com/sample.vendor/";
  String FACEBOOK_URL_BY = "https://www.facebook.com/sample.vendor/";
  String FACEBOOK_URL_RU = "https://www.facebook.com/sample.vendor/";

}
