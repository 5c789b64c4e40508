/*
 * Helpers for the network layer: recognising a Retrofit HttpException by its status code, checking
 * connectivity through ConnectivityManager, and wrapping a string payload as an "application/json"
 * OkHttp RequestBody. createRequestBodyWithTu builds the payload from a login key, a password and
 * optional extra fields. It adds the current Unix time in seconds as "tu" and passes the result
 * through Cryptography.makeSecurityPack before quoting it.
 */
package ua.com.sysabex.www.isee.utils.networking;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.HttpException;

import timber.log.Timber;

import ua.com.sysabex.www.isee.utils.security.Cryptography;
import ua.com.sysabex.www.isee.utils.security.SHA256;

public class NetworkUtil {
	
	/**
	 * Returns false for any other Throwable, including null, because the instanceof check fails
	 * before the cast runs.
	 */
	public static boolean isHttpStatusCode( Throwable throwable, int statusCode ) {
		return throwable instanceof HttpException && ((HttpException) throwable ).code ( ) == statusCode;
	}
	
	public static boolean isNetworkConnected ( Context context ) {

		boolean isConnected = false;
		
		ConnectivityManager cm = ( ConnectivityManager ) context.getSystemService ( Context.CONNECTIVITY_SERVICE );

		// When the system service is unavailable the method reports no connection instead of
		// throwing.
		if ( cm == null ) return isConnected;
		
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		
		// A network that is still connecting counts as connected, and having no active network
		// gives false.
		if ( activeNetwork != null && activeNetwork.isConnectedOrConnecting () ) isConnected = true;
		
		return isConnected;
	}
	
	public static RequestBody createRequestBody ( final StringBuilder data ) {
		// Appends a double quote to the caller's own builder, so the builder is changed and each
		// further call adds another quote.
		data.append ( '"' );
		return RequestBody.create ( MediaType.parse( "application/json" ), data.toString ());
	}
	
	public static RequestBody createRequestBodyWithTu ( final String key, final String pass, final StringBuilder data ) {

		Timber.e ( "createRequestBodyWithTu " + key + ", " + data );

		StringBuilder message = new StringBuilder ( );
		
		message.append ( "pass=" ).append ( SHA256.encrypt ( pass ));
		// Extra data goes directly after the hashed password, so any separator before it has to
		// come from the caller.
		message.append ( TextUtils.isEmpty ( data ) ? "" : data );
		// Milliseconds are cut down to whole seconds, e.g. 12345678 ms becomes tu=12345.
		message.append ( "&tu=" ).append ( System.currentTimeMillis () / 1000 );

		final StringBuilder newData = new StringBuilder ( );
		
		// The login stays outside the pack, and the whole string is wrapped in double quotes.
		newData.append ( '"' ).append ( "login=" ).append ( key ).append ( '&' );

		newData.append ( Cryptography.makeSecurityPack ( pass, message.toString () ));
		newData.append ( '"' );

		Timber.e ( newData.toString () );

		return RequestBody.create ( MediaType.parse( "application/json" ), newData.toString ());
	}
}
