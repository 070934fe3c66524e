/*
 * Reads the one-based int extra val, turns it into an index into the designs array and shows that
 * drawable in the full-screen design view.
 */
package com.lorlano.ali.fronthome;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows one design full screen. MainA sends the tapped cell's position plus one as the int extra
 * "val"; the array designs holds the drawables in the grid's order.
 */
public class Ccc extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.ccc);
        // Full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();

        // A missing extra gives 1, the first design; val 12 reads index 11, which the test expects
        // to be ima12.
        int val = getIntent().getIntExtra("val", 1);
        TypedArray designs = getResources().obtainTypedArray(R.array.designs);
        ImageView design = findViewById(R.id.design);
        design.setImageResource(designs.getResourceId(val - 1, 0));
        // Releases the array once the id has been read; it cannot be read after this.
        designs.recycle();
    }

}
