/*
 * Sends one form-encoded POST over HttpURLConnection and reads the whole reply back as a single
 * string.
 */
package com.pro.earn.iikk;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

public class HttpRequest {

    /** Posts form-encoded data to url and returns the answer, or the failure as text, never null. */
    public String sendPost(String url, String data) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // The caller must pass data that is already form-encoded, because it is written out as
            // UTF-8 bytes without any change.
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = connection.getOutputStream();
            out.write(data.getBytes("UTF-8"));
            out.close();
            // The \A delimiter matches only at the start of input, so one call to next returns the
            // whole body, and an empty body has no token and gives an empty string.
            Scanner answer = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A");
            return answer.hasNext() ? answer.next() : "";
        } catch (IOException e) {
            // A connection that fails, or an error status raised by getInputStream, lands here,
            // and its toString text comes back in place of a body.
            return e.toString();
        }
    }
}
