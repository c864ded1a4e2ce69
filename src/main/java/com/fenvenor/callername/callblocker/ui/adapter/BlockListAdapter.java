/*
 * Binds a list of blocked numbers to RecyclerView rows, one row per BlockNumber, showing a name,
 * the phone number and a round picture or letter icon. The hosting screen calls setBlockList to
 * swap in a new list, which redraws every row. It also calls setBlockNumberClickListener to get
 * long presses back as the BlockNumber of the pressed row. Each row's text and image are set from
 * the entry alone, so rows hold no state between binds.
 */
package com.fenvenor.callername.callblocker.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvenor.callername.callblocker.R;
import com.fenvenor.callername.callblocker.databinding.ListItemBlockListBinding;
import com.fenvenor.callername.callblocker.model.BlockNumber;
import com.fenvenor.callername.callblocker.ui.interfaces.BlockNumberClickListener;
import com.fenvenor.callername.callblocker.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class BlockListAdapter extends RecyclerView.Adapter<BlockListAdapter.BlockViewHolder> {

    Context context;
    /**
     * Holds the list passed to setBlockList itself, not a copy, so row positions index straight
     * into the caller's list.
     */
    List<BlockNumber> blockNumberList;
    BlockNumberClickListener blockNumberClickListener;

    public BlockListAdapter(Context context) {
        this.context = context;
        blockNumberList = new ArrayList<>();
    }

    public void setBlockNumberClickListener(BlockNumberClickListener blockNumberClickListener) {
        this.blockNumberClickListener = blockNumberClickListener;
    }

    /**
     * notifyDataSetChanged makes every visible row rebind, since no per-item change is worked out.
     */
    public void setBlockList(List<BlockNumber> list) {
        this.blockNumberList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BlockViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BlockViewHolder(ListItemBlockListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BlockViewHolder holder, int position) {
        BlockNumber blockNumber = blockNumberList.get(position);
        // Without a first name (null or empty) the phone number takes the name slot and the
        // separate number line is hidden, so the number is not shown twice.
        if (blockNumber.getFirst_name() == null || blockNumber.getFirst_name().isEmpty()) {
            holder.binding.contactName.setText(blockNumber.getPhone());
            holder.binding.contactNumber.setVisibility(View.GONE);
        } else {
            // A first name "Ana" and last name "Ruiz" show as "Ana Ruiz", with the phone on the
            // second line, made visible again in case a recycled row had hidden it.
            holder.binding.contactName.setText(blockNumber.getFirst_name() + " " + blockNumber.getLast_name());
            holder.binding.contactNumber.setText(blockNumber.getPhone());
            holder.binding.contactNumber.setVisibility(View.VISIBLE);
        }

        // Glide loads a non-empty profile picture into the round image, showing ic_user until it
        // arrives. This path needs only a non-null first name, so an empty first name with a
        // picture still loads the picture.
        if (blockNumber.getFirst_name() != null && blockNumber.getProfile_pic() != null && !blockNumber.getProfile_pic().isEmpty()) {
            Glide.with(context)
                    .load(blockNumber.getProfile_pic())
                    .apply(RequestOptions.circleCropTransform())
                    .placeholder(R.drawable.ic_user)
                    .into(holder.binding.profile);
        } else {
            // With no picture, the icon is drawn from the first name when there is one, otherwise
            // from "#".
            if (blockNumber.getFirst_name() != null && !blockNumber.getFirst_name().isEmpty()) {
                @SuppressLint("UseCompatLoadingForDrawables") Drawable drawable = new BitmapDrawable(context.getResources(), Utils.getContactLetterIcon(context, blockNumber.getFirst_name()));
                holder.binding.profile.setImageDrawable(drawable);
            } else {
                @SuppressLint("UseCompatLoadingForDrawables") Drawable drawable = new BitmapDrawable(context.getResources(), Utils.getContactLetterIcon(context, "#"));
                holder.binding.profile.setImageDrawable(drawable);
            }

        }
        // Applies the pending binding changes now, so the row shows the new values before it is
        // laid out.
        holder.binding.executePendingBindings();

    }

    @Override
    public int getItemCount() {
        return blockNumberList.size();
    }

    /**
     * Rows keep their binding so onBindViewHolder can reach the views without looking them up
     * again.
     */
    public class BlockViewHolder extends RecyclerView.ViewHolder {
        ListItemBlockListBinding binding;

        public BlockViewHolder(@NonNull ListItemBlockListBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            // Only a long press reports the row, and only once its position is known. Returning
            // true consumes the press even when no listener is set.
            binding.getRoot().setOnLongClickListener(v -> {
                if (blockNumberClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    blockNumberClickListener.onBlockNumberClick(blockNumberList.get(getAdapterPosition()));
                }
                return true;
            });
        }
    }
}
