/*
 * Gives RecyclerView rows a per-holder cache of child views looked up by id, text setters built on
 * that cache, and the AdsDialog handed in at construction for subclasses to use.
 */
package com.elvatra.ads.mobileapp.common.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.ads.mobileapp.common.adsdialog.AdsDialog;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public final SparseArray viewCache = new SparseArray();

    public final AdsDialog adsDialog;

    public BaseViewHolder(View itemView, AdsDialog dialog) {
        super(itemView);
        this.adsDialog = dialog;
    }

    public final void setTextResId(int resId, int textId){
        ((TextView)getView(resId)).setText(textId);
    }

    public final void setText2(int resId, CharSequence txt) {
        ((TextView)getView(resId)).setText(txt);
    }

    /**
     * Searches itemView only on a cache miss; a null result is also stored, so a missing id is
     * searched again on every call. Both setters cast the result to TextView, so the id must name
     * a TextView in this row.
     */
    public final View getView(int resId) {
        View view = (View) viewCache.get(resId);
        if (view == null) {
            view = itemView.findViewById(resId);
            viewCache.put(resId, view);
        }
        return view;
    }
}
