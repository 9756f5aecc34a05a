/*
 * Holds an empty-state row for a RecyclerView: a container, an image and a text view bound from
 * the item view. The static helpers take any holder, cast it to this type, set the empty image as
 * a background and make the container visible. setAssembly also replaces the text.
 */
package com.fenvonor.bolezhicai.ui.micro;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonor.bolezhicai.R;

public class PartCartEmptyViewHolder extends RecyclerView.ViewHolder{


    private Context context;

    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.iv_empty_img)
    ImageView ivEmptyImg;
    @BindView(R.id.tv_empty_text)
    TextView tvEmptyText;

    /**
     * The bound fields are ready only after ButterKnife.bind, so the static helpers must not run
     * on a holder built any other way.
     */
    public PartCartEmptyViewHolder(View itemView,Context mContext) {
        super(itemView);
        context = mContext;
        ButterKnife.bind(this, itemView);

    }

    /**
     * holder must be a PartCartEmptyViewHolder, or the cast throws ClassCastException. The text
     * keeps whatever it showed before.
     */
    public static void setShowEmpty(RecyclerView.ViewHolder holder){
        PartCartEmptyViewHolder s = ((PartCartEmptyViewHolder) holder);
        s.ivEmptyImg.setBackgroundResource(R.mipmap.ic_xxzx_sc);
        s.llEmpty.setVisibility(View.VISIBLE);

    }

    /**
     * Same as setShowEmpty, but it also shows content as the message.
     */
    public static void setAssembly(RecyclerView.ViewHolder holder,String content){
        PartCartEmptyViewHolder s = ((PartCartEmptyViewHolder) holder);
        s.ivEmptyImg.setBackgroundResource(R.mipmap.ic_xxzx_sc);
        s.llEmpty.setVisibility(View.VISIBLE);
        s.tvEmptyText.setText(content);
    }

    }
