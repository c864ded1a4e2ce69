/*
 * Shows a list of Contacts as rows with name, first phone number, label, SIM name, region and a
 * picture or letter icon, and serves as the section indexer for a fast scroller. setContactsList
 * swaps the list and redraws every row. getSectionText gives the scroller the first letter of the
 * name at a position. A tap passes the position and the whole list to the ContactListener set
 * through setContactListener. Every view is set on each bind, on both branches, so a recycled row
 * keeps no stale values.
 */
package com.fenvenor.callername.callblocker.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvenor.callername.callblocker.R;
import com.fenvenor.callername.callblocker.databinding.ListItemContactsBinding;
import com.fenvenor.callername.callblocker.fastScrollRecyclerView.FastScroller;
import com.fenvenor.callername.callblocker.model.ContactPhone;
import com.fenvenor.callername.callblocker.model.Contacts;
import com.fenvenor.callername.callblocker.ui.interfaces.ContactListener;
import com.fenvenor.callername.callblocker.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ContactsViewHolder> implements FastScroller.SectionIndexer {

    Context context;
    /**
     * Holds the list given to setContactsList itself, and the click callback hands this same list
     * to the listener.
     */
    List<Contacts> contactsList;
    ContactListener contactListener;
    /**
     * Keeps the last section letter returned by getSectionText. Nothing else in this class reads
     * it.
     */
    String name;

    public ContactsAdapter(Context context) {
        this.context = context;
        contactsList = new ArrayList<>();
    }

    public void setContactsList(List<Contacts> list) {
        this.contactsList = list;
        notifyDataSetChanged();
    }

    public void setContactListener(ContactListener contactListener) {
        this.contactListener = contactListener;
    }

    @NonNull
    @Override
    public ContactsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ContactsViewHolder(ListItemContactsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ContactsViewHolder holder, int position) {
        Contacts contacts = contactsList.get(position);
        holder.binding.contactName.setText(contacts.getContactDisplayName());
        // Only the first number of a contact is shown. Without numbers, the number line is cleared
        // so a recycled row does not keep an old number.
        List<ContactPhone> phones = contacts.numbers;
        if (phones != null && phones.size() > 0) {
            holder.binding.contactNumber.setText(phones.get(0).number);
        } else {
            holder.binding.contactNumber.setText("");
        }
        // An empty label clears the title, and any other label is shown as it is.
        if (contacts.getLableName() != null && contacts.getLableName().isEmpty()) {
            holder.binding.contactTitle.setText("");
        } else {
            holder.binding.contactTitle.setText(contacts.getLableName());
        }


        // A non-empty profile URI or path is loaded by Glide, circle-cropped, with ic_user shown
        // until it loads.
        if (contacts.getContactProfile() != null && !contacts.getContactProfile().isEmpty() && contacts.getContactProfile() != null) {
            Glide.with(context)
                    .load(contacts.getContactProfile())
                    .apply(RequestOptions.circleCropTransform())
                    .placeholder(R.drawable.ic_user)
                    .into(holder.binding.profile);
        } else {
            // The letter icon uses "#" when the display name is just the first number (compared
            // ignoring case), such as an unnamed contact listed by number. Otherwise the display
            // name is used, or "#" when it is null.
            String nameString = contacts.getContactDisplayName();
            if (phones != null && phones.size() > 0) {
                nameString = phones.get(0).number.equalsIgnoreCase(contacts.getContactDisplayName()) ? "#" : contacts.getContactDisplayName();
            } else {
                nameString = contacts.getContactDisplayName();
            }
            nameString = nameString != null ? nameString : "#";
            @SuppressLint("UseCompatLoadingForDrawables") Drawable drawable = new BitmapDrawable(context.getResources(), Utils.getContactLetterIcon(context, nameString));
            holder.binding.profile.setImageDrawable(drawable);
        }
        // The SIM name line is shown only when there is a non-empty SIM name, and hidden
        // otherwise.
        if (contacts.getSimName() != null && !contacts.getSimName().isEmpty()) {
            holder.binding.contactOperator.setText(contacts.getSimName());
            holder.binding.contactOperator.setVisibility(View.VISIBLE);
        } else {
            holder.binding.contactOperator.setVisibility(View.GONE);
        }

        // Both state and country present, with a state that is not "OTHERS" in any case, give
        // "State, Country". Otherwise a non-empty country other than exactly "OTHERS" is shown
        // alone, so a state of "Others" with country "India" shows "India". Failing both, the line
        // is hidden.
        if (contacts.getConutryName() != null && !contacts.getConutryName().isEmpty() && contacts.getStateName() != null && !contacts.getStateName().isEmpty() && !contacts.getStateName().toUpperCase().equals("OTHERS")) {
            holder.binding.stateAndCountry.setText(contacts.getStateName() + ", " + contacts.getConutryName());
            holder.binding.stateAndCountry.setVisibility(View.VISIBLE);
        } else if (contacts.getConutryName() != null && !contacts.getConutryName().isEmpty() && !contacts.getConutryName().equals("OTHERS")) {
            holder.binding.stateAndCountry.setText(contacts.getConutryName());
            holder.binding.stateAndCountry.setVisibility(View.VISIBLE);
        } else {
            holder.binding.stateAndCountry.setVisibility(View.GONE);
        }
        // Pushes the pending binding changes into the views now, before layout.
        holder.binding.executePendingBindings();

    }

    @Override
    public int getItemCount() {
        return contactsList.size();
    }

    @Override
    public CharSequence getSectionText(int position) {
        // The scroller shows the first character of the name at that position: "Alice" gives "A",
        // and a null or empty name gives an empty string.
        String displayName = contactsList.get(position).getContactDisplayName();
        name = TextUtils.isEmpty(displayName) ? "" : displayName.substring(0, 1);
        return name;
    }


    public class ContactsViewHolder extends RecyclerView.ViewHolder {
        ListItemContactsBinding binding;

        public ContactsViewHolder(@NonNull ListItemContactsBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            // The listener receives the position and the whole list and picks the contact itself,
            // once the row's position is known.
            binding.getRoot().setOnClickListener(v -> {
                if (contactListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    contactListener.onContactClick(getAdapterPosition(), contactsList);
                }
            });
        }
    }
}
