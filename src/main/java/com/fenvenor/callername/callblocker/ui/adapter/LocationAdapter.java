/*
 * Shows contacts grouped by place in one list mixing country headers and state rows.
 * setLocationList supplies a list in which String items are country headers and the other items
 * are Location.StateWithContact rows, together with Country totals. getItemViewType reads each
 * item's class to pick the row type, and onCreateViewHolder and onBindViewHolder follow that
 * choice, so the item classes must stay in step. Headers show the country with its count, state
 * rows show name, contact count and a letter icon, and only state rows report taps to the
 * LocationClickListener.
 */
package com.fenvenor.callername.callblocker.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvenor.callername.callblocker.databinding.ListItemLocationBinding;
import com.fenvenor.callername.callblocker.databinding.ListItemLocationHeaderBinding;
import com.fenvenor.callername.callblocker.model.Country;
import com.fenvenor.callername.callblocker.model.Location;
import com.fenvenor.callername.callblocker.ui.interfaces.LocationClickListener;
import com.fenvenor.callername.callblocker.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class LocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    public static final int ITEM_HEADER_TYPE = 1;
    public static final int ITEM_LOCATION_TYPE = 2;

    LocationClickListener locationClickListener;
    Context context;
    /**
     * Items are either String headers or Location.StateWithContact rows, and no other kind may
     * appear, as the binders cast to one of the two.
     */
    List<Object> locationList;
    /**
     * Used only to add a count to headers whose country name matches.
     */
    List<Country> countryList;

    public LocationAdapter(Context context) {
        this.context = context;
        locationList = new ArrayList<>();
        countryList = new ArrayList<>();
    }

    /**
     * The two lists are stored as given and every row is redrawn.
     */
    public void setLocationList(List<Object> locationList, List<Country> countryList) {
        this.locationList = locationList;
        this.countryList = countryList;
        notifyDataSetChanged();
    }

    public void setLocationClickListener(LocationClickListener locationClickListener) {
        this.locationClickListener = locationClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each case inflates the binding matching the type from getItemViewType, which returns
        // only these two codes.
        switch (viewType) {
            case ITEM_HEADER_TYPE:
                return new HeaderViewHolder(ListItemLocationHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case ITEM_LOCATION_TYPE:
                return new LocationViewHolder(ListItemLocationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A String item is bound as a header and anything else as a state row, the same test
        // getItemViewType uses, so each holder cast matches the holder created for that type.
        if (locationList.size() > 0) {
            if (locationList.get(position) instanceof String) {
                bindHeaderViewHolder((HeaderViewHolder) holder, position);
            } else {
                bindLocationViewHolder((LocationViewHolder) holder, position);
            }
        }
    }

    public void bindLocationViewHolder(LocationViewHolder holder, int position) {
        // The count shown is the size of the state's contact list, and a null state name leaves
        // the name view untouched.
        Location.StateWithContact location = (Location.StateWithContact) locationList.get(position);
        if (location.getStateName() != null) {
            holder.binding.stateName.setText(location.getStateName());
        }
        holder.binding.contactCount.setText(String.valueOf(location.getContactsList().size()));

        // The icon is drawn from the trimmed state name, or "#" without one.
        @SuppressLint("UseCompatLoadingForDrawables") Drawable drawable = new BitmapDrawable(context.getResources(), Utils.getContactLetterIcon(context, location.getStateName() != null ? location.getStateName().trim() : null));
        holder.binding.profile.setImageDrawable(drawable);
        holder.binding.executePendingBindings();
    }

    public void bindHeaderViewHolder(HeaderViewHolder holder, int position) {
        // The header first shows the bare country name, which stays when no Country matches.
        holder.binding.locationHeader.setText((String) locationList.get(position));
        for (int i = 0; i < countryList.size(); i++) {
            // The first Country whose name equals the header, ignoring case, adds its count:
            // "India" with a count of 12 shows "India (12)". The loop stops at that first match.
            if (((String) locationList.get(position)).equalsIgnoreCase(countryList.get(i).getCountry())) {
                holder.binding.locationHeader.setText(locationList.get(position) + " (" + countryList.get(i).getCount() + ")");
                break;
            }
        }
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return locationList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A String marks a header. Every other item is a state row.
        Object object = locationList.get(position);
        return object instanceof String ? ITEM_HEADER_TYPE : ITEM_LOCATION_TYPE;
    }

    /**
     * Header rows only display text and have no click handling.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        ListItemLocationHeaderBinding binding;

        public HeaderViewHolder(@NonNull ListItemLocationHeaderBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    public class LocationViewHolder extends RecyclerView.ViewHolder {
        ListItemLocationBinding binding;

        public LocationViewHolder(@NonNull ListItemLocationBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            // Only state rows react to taps. Header rows have no click listener. A row whose
            // position is not known yet, while the list changes, is not reported.
            binding.getRoot().setOnClickListener(v -> {
                if (locationClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    locationClickListener.onLocationClick((Location.StateWithContact) locationList.get(getAdapterPosition()));
                }
            });
        }
    }
}
