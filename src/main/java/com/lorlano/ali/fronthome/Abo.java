/*
 * Shows the abo layout as a full-screen window with the action bar hidden; onCreate is its only
 * logic, and the activity keeps no state.
 */
package com.lorlano.ali.fronthome;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * About screen: a few words on the app, from the string about_text.
 */
public class Abo extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.abo);
        // Full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
    }

}
