/*
 * Collects a redeem request in a form and posts it to a web form endpoint. A button tap checks
 * that name, email, mobile and state are filled and that an operator is chosen. It then starts a
 * background thread for postData and at once shows a thank-you dialog whose OK button clears the
 * fields. postData reads the views again, URL-encodes each value under a fixed form key, sends the
 * body with HttpRequest and logs the returned text.
 */
package com.pro.earn.iikk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import java.net.URLEncoder;

public class Redeem extends Activity {

    /**
     * The tag for both log lines: the creation notice and the server response.
     */
    final String myTag = "DocsUpload";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Log.i(myTag, "OnCreate()");
        final Button button = (Button) findViewById(R.id.button1);
        final EditText name=(EditText) findViewById(R.id.editText1);
        final EditText email=(EditText) findViewById(R.id.editText2);
        final EditText mobile=(EditText) findViewById(R.id.editText3);
        final Spinner oparator=(Spinner) findViewById(R.id.editText4);
        final EditText state=(EditText) findViewById(R.id.editText5);
        final EditText share=(EditText) findViewById(R.id.editText6);


        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

            	// Empty strings and the spinner's "Select an Operator" prompt count as missing.
            	// The share field is optional and may be left blank.
            	if (name.getText().toString().equals("") || email.getText().toString().equals("")
                		|| mobile.getText().toString().equals("")
                		|| oparator.getSelectedItem().toString().equals("Select an Operator")
                		|| state.getText().toString().equals("")) {

                	Toast.makeText(Redeem.this, "Please fill all mendatory (*) fields", Toast.LENGTH_LONG).show();

                	} else{

                // The post runs off the main thread because Android rejects network calls made on
                // it. The dialog below does not wait for the post, so it appears whether or not
                // the post succeeds.
                Thread t = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        postData();
                    }
                });
                t.start();
                
            	
            	AlertDialog.Builder builder = new AlertDialog.Builder(Redeem.this);
                
            
                // Add the message and button
                builder.setMessage("Thank You! you will get your airtime soon");
                // Resets the form for a new entry and puts focus back on the name field.
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                       name.setText("");
                       email.setText("");
                       mobile.setText("");
                       state.setText("");
                       share.setText("");
                       name.requestFocus();
                    }
                });
                // Create the AlertDialog
                AlertDialog alert = builder.create();
                alert.show();
                
            	}
            }
        });
    }
    /**
     * Runs on the worker thread and looks up the views itself instead of using the ones captured
     * in onCreate.
     */
    public void postData() {
        // Post the form fields to the form endpoint
        String fullUrl = "https://forms.example/redeem";
        HttpRequest mReq = new HttpRequest();

        EditText name=(EditText) findViewById(R.id.editText1);
        EditText email=(EditText) findViewById(R.id.editText2);
        EditText mobile=(EditText) findViewById(R.id.editText3);
        Spinner oparator=(Spinner) findViewById(R.id.editText4);
        EditText state=(EditText) findViewById(R.id.editText5);
        EditText share=(EditText) findViewById(R.id.editText6);

        String col1 = name.getText().toString();
        String col2 = email.getText().toString();
        String col3 = mobile.getText().toString();
        String col4 = oparator.getSelectedItem().toString();
        String col5 = state.getText().toString();
        String col6 = share.getText().toString();

        // Builds a form-encoded body in which each value is encoded, so spaces or & inside an
        // answer cannot split fields; for example, "A B" becomes "A+B".
        String data = "entry_992930558=" + URLEncoder.encode(col1) +
                "&entry_1226397750=" + URLEncoder.encode(col2) +
                "&entry_1967752188=" + URLEncoder.encode(col3) +
                "&entry_2078334152="+ URLEncoder.encode(col4)+
                "&entry_359070199="+ URLEncoder.encode(col5)+
                "&entry_1997577296="+ URLEncoder.encode(col6);

        // Passes the URL and body to HttpRequest.sendPost and logs the string it returns.
        String response = mReq.sendPost(fullUrl, data);
        Log.i(myTag, response);
    }
}
