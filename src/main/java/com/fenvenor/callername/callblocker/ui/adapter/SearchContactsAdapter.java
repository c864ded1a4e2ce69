/*
 * Shows contacts in a RecyclerView, one row each with name, first number, an avatar, SIM name and
 * state or country, and narrows them by a phone-number search through its Filter. setContactsList
 * sets both the full list that searches read (filterContactsList) and the list the rows read
 * (contactsList). performFiltering builds a result from the full list, and publishResults swaps it
 * in as contactsList and redraws. Row taps go to the ContactListener with the tapped position and
 * filterList, which holds the rows of the last non-empty search.
 */
package com.fenvenor.callername.callblocker.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvenor.callername.callblocker.R;
import com.fenvenor.callername.callblocker.databinding.ListItemSearchContactsBinding;
import com.fenvenor.callername.callblocker.model.ContactPhone;
import com.fenvenor.callername.callblocker.model.Contacts;
import com.fenvenor.callername.callblocker.ui.interfaces.ContactListener;
import com.fenvenor.callername.callblocker.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SearchContactsAdapter extends RecyclerView.Adapter<SearchContactsAdapter.ContactsViewHolder> implements Filterable {

    /**
     * Rows shown and counted by getItemCount; after a search this is the filter result, not the
     * full list.
     */
    List<Contacts> contactsList;
    /**
     * Full list that every search scans; only setContactsList replaces it, so clearing the search
     * restores it.
     */
    List<Contacts> filterContactsList;
    ContactListener contactListener;
    Context context;
    /**
     * Last non-empty constraint applied, reset to "" when the search is cleared.
     */
    String searchString = "";

    /**
     * Only a non-empty search sets this, in publishResults; clearing the search leaves the
     * previous result here.
     */
    List<Contacts> filterList = new ArrayList<>();
    private ValueFilter valueFilter;

    /**
     * Both fields point at the same list instance, so the rows show every contact until the next
     * search.
     */
    public void setContactsList(List<Contacts> contactsList) {
        this.contactsList = contactsList;
        this.filterContactsList = contactsList;
        // The rows of an earlier filter are no longer shown, so a tap must not pick from them.
        filterList = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Starts with empty lists, so getItemCount returns 0 and the filter has nothing to scan before
     * setContactsList.
     */
    public SearchContactsAdapter(Context context) {
        this.context = context;
        contactsList = new ArrayList<>();
        filterContactsList = new ArrayList<>();
    }

    public void setContactListener(ContactListener contactListener) {
        this.contactListener = contactListener;
    }


    @NonNull
    @Override
    public ContactsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ContactsViewHolder(ListItemSearchContactsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ContactsViewHolder holder, int position) {

        Contacts contacts = contactsList.get(position);

        holder.binding.contactName.setText(contacts.getContactDisplayName());

        List<ContactPhone> phones = contacts.numbers;

        // Only the first stored number is shown; the else branch blanks it so a recycled row keeps
        // no number from its previous contact.
        if (phones != null && phones.size() > 0) {
            holder.binding.contactNumber.setText(phones.get(0).number);
        } else {
            holder.binding.contactNumber.setText("");
        }

        if (contacts.getContactProfile() != null && !contacts.getContactProfile().isEmpty() && contacts.getContactProfile() != null) {
            // A non-empty profile value is loaded by Glide, cropped to a circle, with ic_user
            // shown until the image arrives.
            Glide.with(context)
                    .load(contacts.getContactProfile())
                    .apply(RequestOptions.circleCropTransform())
                    .placeholder(R.drawable.ic_user)
                    .into(holder.binding.profile);
        } else {


            String name = contacts.getContactDisplayName();

            // When the first number equals the display name ignoring case, the name is only a
            // number, so the letter icon gets "#"; e.g. name "+1 555 0100" with that same number
            // gives "#", while "Anna" is passed as is.
            if (phones != null && phones.size() > 0) {
                if (phones.get(0).number.equalsIgnoreCase(contacts.getContactDisplayName())) {
                    name = "#";
                } else {
                    name = contacts.getContactDisplayName();
                }
            } else {
                name = contacts.getContactDisplayName();
            }
            Bitmap bitmap = Utils.getContactLetterIcon(context, name);
            Drawable d = new BitmapDrawable(context.getResources(), bitmap);
            holder.binding.profile.setImageDrawable(d);
        }

        // The SIM row is hidden when there is no SIM name; "-" is set so the hidden text never
        // comes from a recycled contact.
        if (contacts.getSimName() != null && !contacts.getSimName().isEmpty()) {
            holder.binding.contactOperator.setText(contacts.getSimName());
            holder.binding.contactOperator.setVisibility(View.VISIBLE);
        } else {
            holder.binding.contactOperator.setText("-");
            holder.binding.contactOperator.setVisibility(View.GONE);
        }
        // State and country show together unless the state is "OTHERS" in any case; e.g. state
        // "others" with country "India" fails this test and the next branch shows just "India".
        // The country test below compares with "OTHERS" exactly, case included.
        if ((contacts.getConutryName() != null && !contacts.getConutryName().isEmpty()) && (contacts.getStateName() != null && !contacts.getStateName().isEmpty()) && !contacts.getStateName().toUpperCase().equals("OTHERS")) {
            holder.binding.stateAndCountry.setVisibility(View.VISIBLE);
            holder.binding.stateAndCountry.setText(contacts.getStateName() + ", " + contacts.getConutryName());
        } else if ((contacts.getConutryName() != null && !contacts.getConutryName().isEmpty()) && !contacts.getConutryName().equals("OTHERS")) {
            holder.binding.stateAndCountry.setText(contacts.getConutryName());
            holder.binding.stateAndCountry.setVisibility(View.VISIBLE);
        } else {
            holder.binding.stateAndCountry.setText("-");
            holder.binding.stateAndCountry.setVisibility(View.GONE);
        }

        // Applies pending binding changes now, so the row is filled before RecyclerView lays it
        // out.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return contactsList.size();
    }

    /**
     * Gives the same count as getItemCount, the size of the list currently shown.
     */
    public int getFilterListSize() {
        return contactsList.size();
    }


    @Override
    public Filter getFilter() {
        // One ValueFilter is created on first use and reused for every later search.
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    private class ValueFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            if (constraint != null && constraint.length() > 0) {
                // Each search fills a list of its own, so the list the rows show is never changed
                // while they read it. publishResults hands it to the rows and the click callbacks.
                List<Contacts> filterList = new ArrayList<>();
                for (int i = 0; i < filterContactsList.size(); i++) {
                    if (filterContactsList.get(i) != null && filterContactsList.get(i).getContactNumber() != null) {
                        // Case-insensitive substring match on getContactNumber; e.g. "555" keeps a
                        // contact numbered "+1 555 0100". Null contacts and null numbers are
                        // skipped.
                        if (filterContactsList.get(i).getContactNumber().toLowerCase().contains(constraint.toString().toLowerCase())) {
                            filterList.add(filterContactsList.get(i));
                        }
                    }
                }
                results.count = filterList.size();
                results.values = filterList;
                searchString = constraint.toString();
            } else {
                searchString = "";
                results.count = filterContactsList.size();
                results.values = filterContactsList;
            }
            return results;
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Filter calls this on the UI thread; values is the list performFiltering stored
            // there, so the cast holds.
            contactsList = (List<Contacts>) results.values;
            if (constraint != null && constraint.length() > 0) {
                filterList = contactsList;
            }
            notifyDataSetChanged();
        }
    }

    public class ContactsViewHolder extends RecyclerView.ViewHolder {
        ListItemSearchContactsBinding binding;

        public ContactsViewHolder(ListItemSearchContactsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Set once per holder; the lambda reads contactListener and filterList at tap time, so
            // later changes to either are seen.
            binding.getRoot().setOnClickListener(v -> {
                // getAdapterPosition() returns -1 (NO_POSITION) while a layout change is pending;
                // such a tap is not reported.
                if (contactListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    // Passes filterList, not the displayed list.
                    contactListener.onContactClick(getAdapterPosition(), filterList);
                }
            });
        }
    }

}
