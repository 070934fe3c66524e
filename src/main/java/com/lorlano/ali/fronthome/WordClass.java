package com.lorlano.ali.fronthome;

/**
 * Holds one drawable resource id for a single grid cell.
 */
public class WordClass {

    private int mImageView;


    public WordClass(int imageView) {
        mImageView = imageView;
    }




    public int getmImageView() {
        return mImageView;
    }
}
