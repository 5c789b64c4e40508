/*
 * Builds Retrofit service proxies for a base URL read from the isee.api.base system property. The
 * static initializer prepares one Gson with custom deserializers and two Retrofit builders whose
 * OkHttp clients differ only in timeouts. Both generate overloads cache proxies per interface
 * class in one shared map, so whichever runs first for a class fixes the client later calls get.
 * The Context overload adds a disk cache and I/O retry.
 */
package ua.com.sysabex.www.isee.mvp.model.remote;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ihsanbal.logging.Level;
import com.ihsanbal.logging.LoggingInterceptor;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

import ua.com.sysabex.www.isee.MainApplication;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectSettings.ObjectSettings;
import ua.com.sysabex.www.isee.mvp.model.entity.ParametrizedResponse;
import ua.com.sysabex.www.isee.mvp.model.entity.PartnerGet.Partner;
import ua.com.sysabex.www.isee.mvp.model.entity.UserSettings.UserSettingsJSONParser;
import ua.com.sysabex.www.isee.mvp.model.entity.UserSettings.UserSettingsResponse;
import ua.com.sysabex.www.isee.utils.networking.NetworkUtil;
import ua.com.sysabex.www.isee.utils.networking.parsers.ParameterizedJSONParser;
import ua.com.sysabex.www.isee.utils.networking.parsers.PartnerParser;
import ua.com.sysabex.www.isee.utils.networking.parsers.SettingsJSONParser;

public final class ServiceGenerator {
    /**
     * Keyed by service interface and guarded by the synchronized methods; weak keys do not keep a
     * Class reachable.
     */
    private static final Map<Class<?>, Object> registeredServices = new WeakHashMap<>();
    /**
     * Read once at class load; Retrofit rejects a base URL not ending in a slash.
     */
    private static final String API_BASE = System.getProperty("isee.api.base", "https://api.vehicle-tracker.example/api/");
    private static final Retrofit.Builder builder;
    private static final Retrofit.Builder builderShortTimeout;
    /**
     * Created on the first miss in generate(Class, Context), then shared by every client built
     * there.
     */
    private static Cache cache;

    static {
        // Both builders use this Gson, so these deserializers apply to every response either kind
        // of service parses.
        final Gson gson = new GsonBuilder()
                .registerTypeAdapter(ParametrizedResponse.class, new ParameterizedJSONParser<>())
                .registerTypeAdapter(ObjectSettings.class, new SettingsJSONParser())
                .registerTypeAdapter(UserSettingsResponse.class, new UserSettingsJSONParser())
                .registerTypeAdapter(Partner.class, new PartnerParser())
                .registerTypeAdapter(newcar.class, new parser())
                .create();

        LoggingInterceptor logging = new LoggingInterceptor.Builder()
                .loggable(false)
                .setLevel(Level.BASIC)
                .log(Log.WARN)
                .request("Request")
                .response("Response")
                .build();

        // Rewrites each request with device language, app user agent and JSON content type;
        // header() replaces any same-named header a service method set.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();

            Request newRequest = request.newBuilder()
                    .header("Accept-Language", Locale.getDefault().getLanguage())
                    .header("User-Agent", MainApplication.userAgentHeader)
                    .header("Content-Type", "application/json")
                    .method(request.method(), request.body()).build();

            return chain.proceed(newRequest);
        })
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(1, TimeUnit.MINUTES)
                .writeTimeout(1, TimeUnit.MINUTES)
                .build();

        // Same rewrite, but connect times out after 5 seconds while reads and writes get 5
        // minutes, against 1 minute for all three above.
        OkHttpClient shortTimeoutClient = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();

            Request newRequest = request.newBuilder()
                    .header("Accept-Language", Locale.getDefault().getLanguage())
                    .header("User-Agent", MainApplication.userAgentHeader)
                    .header("Content-Type", "application/json")
                    .method(request.method(), request.body()).build();

            return chain.proceed(newRequest);
        })
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.MINUTES)
                .writeTimeout(5, TimeUnit.MINUTES)
                .build();

        builder =
                new Retrofit.Builder()
                        .baseUrl(API_BASE)
                        .client(client)
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create(gson));

        builderShortTimeout =
                new Retrofit.Builder()
                        .baseUrl(API_BASE)
                        .client(shortTimeoutClient)
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create(gson));

    }

    private static <S> boolean isRegistered(Class<S> serviceClass) {
        return registeredServices.containsKey(serviceClass);
    }

    /**
     * A miss builds a Retrofit on the one-minute client and stores the proxy; synchronized keeps
     * two threads from storing different proxies for one class.
     */
    public static synchronized <S> S generate(Class<S> serviceClass) {
        if (isRegistered(serviceClass)) { //checks if current service is registered
            return (S) registeredServices.get(serviceClass);
        } else {
            S service = builder.build().create(serviceClass);
            registeredServices.put(serviceClass, service);
            return service;
        }
    }

    /**
     * A hit returns the stored proxy even if the other overload built it without cache or retry.
     */
    public static synchronized <S> S generate(Class<S> serviceClass, Context context) {
        if (isRegistered(serviceClass)) { //checks if current service is registered
            return (S) registeredServices.get(serviceClass);
        } else {
            // Controls cache
            int cacheSize = 10 * 1024 * 1024; // 10 MiB
            // Only the first miss's context picks the cache directory; each client's retry still
            // uses its own context.
            if (cache == null) {
                cache = new Cache(context.getCacheDir(), cacheSize);
            }

            // Registered after the header interceptor, so it sees the rewritten request on every
            // retry attempt.
            LoggingInterceptor logging = new LoggingInterceptor.Builder()
                    .loggable(false)
                    .setLevel(Level.BASIC)
                    .log(Log.WARN)
                    .request("Request")
                    .response("Response")
                    .build();

            // No timeouts are set, so OkHttp defaults apply; the User-Agent is "Android" directly
            // followed by Build.VERSION.RELEASE, with no space between them.
            OkHttpClient client = new OkHttpClient.Builder()
                    .cache(cache)
                    .addInterceptor(chain -> {
                        Request request = chain.request();

                        Request newRequest = request.newBuilder()
                                .header("Accept-Language", Locale.getDefault().getLanguage())
                                .header("User-Agent", "Android" + Build.VERSION.RELEASE)
                                .header("Content-Type", "application/json")
                                .method(request.method(), request.body()).build();

                        return retryRequest(newRequest, chain, context);

                    })
                    .addInterceptor(logging)
                    .build();

            // newBuilder keeps base URL, converter and call adapter but swaps in this client,
            // dropping the static client's interceptor and timeouts.
            S service = builder.build().newBuilder().client(client).build().create(serviceClass);
            registeredServices.put(serviceClass, service);
            return service;
        }
    }

    /**
     * On IOException waits 1 s if a network is connected or 5 s if not, then calls itself with the
     * same request; only a successful proceed returns, and a cancelled call or an interrupted wait
     * gives up with the last failure.
     */
    private static Response retryRequest(Request request, Interceptor.Chain chain, Context context) throws IOException {
        try {
            return chain.proceed(request);
        } catch (IOException exception) {


            Timber.e(exception);
            // Disposing the Rx subscription cancels the call, and this check then ends the loop.
            if (chain.call().isCanceled()) {
                throw exception;
            }

            try {
                boolean connected = NetworkUtil.isNetworkConnected(context);
                if (connected) {
                    Thread.sleep(1000);
                } else {
                    Thread.sleep(5000);
                }
            } catch (InterruptedException e) {
                Timber.e(e);
                // Restores the interrupt flag that InterruptedException cleared, so callers can
                // still see it.
                Thread.currentThread().interrupt();
                throw exception;
            } catch (Exception e) {
                Timber.e(e);
            }

            // OkHttp lets an application interceptor call proceed more than once, so each attempt
            // reuses this chain and request.
            return retryRequest(request, chain, context);
        }
    }

    /**
     * Never touches registeredServices, so each call builds a new Retrofit and proxy.
     */
    public static synchronized <S> S generateShortTimeout(Class<S> serviceClass) {
        return builderShortTimeout.build().create(serviceClass);
    }

}
