/*
 * Binds a list of WordClass items to grid cells inflated from rowss and sets each cell's image
 * from the item's drawable id. Cell taps go to a single listener as adapter positions.
 */
package com.lorlano.ali.fronthome;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class WordAdapter extends RecyclerView.Adapter<WordAdapter.wordViewHolder> {

    /**
     * Read only when a view holder is created, so a listener set later reaches only holders built
     * after that.
     */
    private OnItemClickListener mListener;

    public interface OnItemClickListener
    {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener)
    {
        mListener=listener;
    }

    public static class wordViewHolder extends RecyclerView.ViewHolder {
        public ImageView mImageview;
        public TextView mText1;


        public wordViewHolder(@NonNull View itemView, final OnItemClickListener listener) {
            super(itemView);
            mImageview = itemView.findViewById(R.id.imaali);



            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view)
                {
                    if(listener!=null)
                    {
                        // Position is read at tap time rather than bind time, so it stays correct
                        // after items move; NO_POSITION, as while the item is being removed, is
                        // ignored.
                        int position=getAdapterPosition();
                        if(position!=RecyclerView.NO_POSITION)
                            listener.onItemClick(position);
                    }
                }

            });

        }

    }

    public ArrayList<WordClass> mWordList;

    public WordAdapter(ArrayList<WordClass> wordList) {
        // Keeps the caller's list object itself, so later changes to it appear only after a notify
        // call.
        mWordList=wordList;
    }

    @NonNull
    @Override
    public wordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater=LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the view itself.
        View view=inflater.inflate(R.layout.rowss,parent,false);

        return new wordViewHolder(view, mListener);
    }

    @Override
    public void onBindViewHolder(@NonNull wordViewHolder holder, int position) {
        WordClass currentItem=mWordList.get(position);


        holder.mImageview.setImageResource(currentItem.getImageResource());
    }

    @Override
    public int getItemCount() {
        return mWordList.size();
    }


}
