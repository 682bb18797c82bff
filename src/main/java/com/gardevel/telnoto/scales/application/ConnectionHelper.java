/*
 * Sends HTTPS requests with fixed 7-second connect and read timeouts and returns the response body
 * as text. postService sends an optional JSON body by POST and reads the body of either a 200 or a
 * 500 response, returning null for any other status or any exception. getService reads a 200 GET
 * response and returns an empty string in every other case. Both disconnect in finally, and every
 * line read has a newline appended, so a non-empty body always ends with one.
 */
package com.gardevel.telnoto.scales.application;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class ConnectionHelper {

	private static final int TIME_OUT_CONNECTION = 7000;

	private static final int TIME_OUT_SOCKET = 7000;
	private SharedPreferences preferences;
	private Context myContext;

	public String postService(String urlWebService, String jsonParam) {
		HttpsURLConnection httpPost = null;

		try {
			// Prepare a request object
			URL url = new URL(urlWebService);
			// The cast assumes an https URL; any other scheme throws ClassCastException, which the
			// catch turns into a null result.
			httpPost = (HttpsURLConnection) url.openConnection();
			httpPost.setDoOutput(true);
			httpPost.setRequestMethod("POST");
			httpPost.setConnectTimeout(TIME_OUT_CONNECTION);
			httpPost.setReadTimeout(TIME_OUT_SOCKET);
			httpPost.setRequestProperty("Content-Type", "application/json");
			httpPost.setRequestProperty("Accept", "application/json");
			httpPost.setRequestProperty("user-agent", "DetectID");

			// A null jsonParam sends the POST with no body.
			if (jsonParam != null) {
				// Send the request
				OutputStream dataOut = httpPost.getOutputStream();
				OutputStreamWriter wr = new OutputStreamWriter(dataOut, "UTF-8");
				wr.write(jsonParam);
				wr.flush();
				wr.close();
			}
			int responseCode;
			responseCode = httpPost.getResponseCode();
			// A 500 body is read from the error stream, since getInputStream throws on error
			// statuses; any other code falls through to return null.
			if (responseCode == 200 || responseCode == 500) {
				StringBuilder responseStrBuilder = new StringBuilder();
				BufferedInputStream stream = new BufferedInputStream(
						responseCode == 200 ? httpPost.getInputStream() : httpPost.getErrorStream());

				BufferedReader streamReader = new BufferedReader(
						new InputStreamReader(stream));
				String inputStr;
				while ((inputStr = streamReader.readLine()) != null)
					responseStrBuilder.append(inputStr).append("\n");
				streamReader.close();
				return responseStrBuilder.toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (httpPost != null)
				httpPost.disconnect();
		}
		return null;
	}

	public String getService(String urlWebService) {
		StringBuilder responseStrBuilder = new StringBuilder();
		HttpsURLConnection connection = null;
		try {
			URL url = new URL(urlWebService);
			connection = (HttpsURLConnection) url
					.openConnection();
			connection.setRequestMethod("GET");
			connection.setConnectTimeout(TIME_OUT_CONNECTION);
			connection.setReadTimeout(TIME_OUT_SOCKET);
			int responseCode;
			responseCode = connection.getResponseCode();
			// Any non-200 status or failure leaves the builder empty, so callers get "" rather
			// than null.
			if (responseCode == 200) {
				BufferedInputStream stream = new BufferedInputStream(
						connection.getInputStream());

				BufferedReader streamReader = new BufferedReader(
						new InputStreamReader(stream));
				String inputStr;
				while ((inputStr = streamReader.readLine()) != null)
					responseStrBuilder.append(inputStr).append("\n");
				streamReader.close();

			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (connection != null)
				connection.disconnect();
		}
		return responseStrBuilder.toString();
	}
}
