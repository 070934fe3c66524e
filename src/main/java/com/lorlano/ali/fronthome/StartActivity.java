package com.lorlano.ali.fronthome;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Splash screen that hands over to MainA after about one second.
 */
public class StartActivity extends AppCompatActivity {

    private Thread thread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.startactivity);
        // Full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();

        // The delay runs on a background thread so the UI thread is not blocked. finish() removes
        // the splash from the back stack, so Back does not return to it. onDestroy interrupts the
        // delay, so leaving the splash with Back does not open MainA.
        thread = new Thread(){
            public void run(){
                try {
                    sleep(1000);
                    Intent i = new Intent(StartActivity.this, MainA.class);
                    startActivity(i);
                    finish();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }}
        };
        thread.start();

    }

    @Override
    protected void onDestroy() {
        thread.interrupt();
        super.onDestroy();
    }

}
