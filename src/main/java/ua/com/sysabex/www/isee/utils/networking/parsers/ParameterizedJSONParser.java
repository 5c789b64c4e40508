/*
 * Gson deserializer for the response envelope {RequestStatus, res}. It maps the status integer to
 * a ResponseCode and deserializes each element of res into the generic payload type through the
 * Gson context. It returns both together in a ParametrizedResponse.
 */
package ua.com.sysabex.www.isee.utils.networking.parsers;

import android.os.Parcelable;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ua.com.sysabex.www.isee.mvp.model.entity.ParametrizedResponse;
import ua.com.sysabex.www.isee.mvp.model.entity.ResponseCode;

public final class ParameterizedJSONParser<T extends Parcelable> implements JsonDeserializer < ParametrizedResponse<T> > {

	private static final String TAG = "ParameterizedJSONParser";

	@Override
	public ParametrizedResponse<T> deserialize ( JsonElement json, Type typeOfT, JsonDeserializationContext context ) throws JsonParseException {

		// typeOfT must be parameterized, e.g. ParametrizedResponse<Partner>, whose first argument
		// Partner becomes the element type; a raw type throws ClassCastException.
		final Type genericType = ((ParameterizedType) typeOfT).getActualTypeArguments()[0];

		final JsonObject jsonObject = json.getAsJsonObject ();

		// A missing RequestStatus key throws NullPointerException here.
		int codeStatus = jsonObject.get ( "RequestStatus" ).getAsInt ();

		final ResponseCode code = ResponseCode.forCode ( codeStatus );

		// An unrecognised status aborts the whole parse instead of giving a response.
		if ( code == null ) throw new IllegalStateException ( "unknown response code: code " + codeStatus );

		final JsonElement resData = jsonObject.get ( "res" );

		// A JSON null res gives an empty list, a missing res key throws NullPointerException, and
		// a value that is not an array throws.
		final JsonArray data = resData.isJsonNull () ? null : resData.getAsJsonArray ();

		if ( data != null ) {

			final List<T> resultData = new ArrayList<> ( data.size () );

			for ( final JsonElement aData : data ) resultData.add ( context.deserialize ( aData, genericType ) );

			// Callers get a read-only view of the parsed elements.
			return new ParametrizedResponse<> ( code, Collections.unmodifiableList ( resultData ) );
		}

		return new ParametrizedResponse<> ( code, Collections.emptyList () );
	}
}
