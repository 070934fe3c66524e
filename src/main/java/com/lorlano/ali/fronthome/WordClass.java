/*
 * Holds one drawable resource id that WordAdapter shows as a tile image.
 */
package com.lorlano.ali.fronthome;

public class WordClass {

    private int mImageResource;


    public WordClass(int imageResource) {
        mImageResource = imageResource;
    }




    public int getImageResource() {
        return mImageResource;
    }
}
