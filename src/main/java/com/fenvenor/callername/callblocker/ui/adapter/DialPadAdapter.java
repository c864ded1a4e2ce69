/*
 * Lists contacts under a dial pad, narrowing them as digits are typed and highlighting the typed
 * digits in each row's number. setContactList stores a full list that the filter searches.
 * getFilter's ValueFilter puts the matches in contactList, the list the rows are drawn from,
 * together with the search text used for highlighting. A tap reads the row's first number, keeps
 * it in contactNumber and passes it to the DialPadClickListner. Rows reuse the block list item
 * layout.
 */
package com.fenvenor.callername.callblocker.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvenor.callername.callblocker.R;
import com.fenvenor.callername.callblocker.databinding.ListItemBlockListBinding;
import com.fenvenor.callername.callblocker.model.ContactPhone;
import com.fenvenor.callername.callblocker.model.Contacts;
import com.fenvenor.callername.callblocker.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class DialPadAdapter extends RecyclerView.Adapter<DialPadAdapter.DialPadViewHolder> implements Filterable {

    Context mContext;
    List<Contacts> contactList;
    /**
     * The full list the filter searches. contactList may then hold only a filtered part of it.
     */
    List<Contacts> filterContactList;
    ValueFilter valueFilter;
    DialPadClickListner dialPadClickListner;
    /**
     * The number of the last tapped row, or empty when that contact had no numbers.
     */
    String contactNumber = "";
    /**
     * Text marked in blue in each shown number, set by searchString and by each published filter
     * result.
     */
    String searchString = "";

    public DialPadAdapter(Context mContext) {
        this.mContext = mContext;
        contactList = new ArrayList<>();
        filterContactList = new ArrayList<>();
    }

    /**
     * Both fields point at the same list until the first filter result puts its own list in
     * contactList.
     */
    public void setContactList(List<Contacts> list) {
        this.contactList = list;
        filterContactList = list;
        notifyDataSetChanged();
    }

    public void setDialPadClickListner(DialPadClickListner dialPadClickListner) {
        this.dialPadClickListner = dialPadClickListner;
    }

    /**
     * Changes only the highlight and redraws. The rows shown stay as they are.
     */
    public void searchString(String text) {
        searchString = text;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DialPadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DialPadViewHolder(ListItemBlockListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        // Returns zero while no list is held, so the RecyclerView shows nothing.
        return contactList != null ? contactList.size() : 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull DialPadViewHolder holder, int position) {
        Contacts contacts = contactList.get(position);
        // A null display name shows as an empty name and leads to the "#" icon below.
        String name = contacts.getContactDisplayName() != null ? contacts.getContactDisplayName() : "";
        holder.binding.contactName.setText(name);
        List<ContactPhone> phones = contacts.numbers;
        if (phones != null && phones.size() > 0) {
            String number = phones.get(0).number;
            // Every place the search text occurs is wrapped in a blue font tag and shown as HTML:
            // with "55", the number "0555512" becomes "0<font color='#0076CF'>55</font><font
            // color='#0076CF'>55</font>12". With no search text the plain number is set.
            if (!searchString.equals("")) {
                number = number.replace(searchString, "<font color='#0076CF'>" + searchString + "</font>");
                holder.binding.contactNumber.setText(Html.fromHtml(number));
            } else {
                holder.binding.contactNumber.setText(number);
            }
        } else {
            holder.binding.contactNumber.setText("");
        }

        // A non-empty profile value is loaded by Glide as a circle-cropped picture, with ic_user
        // shown while it loads.
        if (contacts.getContactProfile() != null && !contacts.getContactProfile().isEmpty() && contacts.getContactProfile() != null) {
            Glide.with(mContext)
                    .load(contacts.getContactProfile())
                    .apply(RequestOptions.circleCropTransform())
                    .placeholder(R.drawable.ic_user)
                    .into(holder.binding.profile);
        } else {
            // The letter icon is drawn from the display name when it is non-empty, "#" when
            // that name equals the first number or is empty.
            if(!name.isEmpty()) {
                String nameString = contacts.getContactDisplayName();
                if (phones != null && phones.size() > 0) {
                    nameString = phones.get(0).number.equalsIgnoreCase(contacts.getContactDisplayName()) ? "#" : contacts.getContactDisplayName();
                } else {
                    nameString = contacts.getContactDisplayName();
                }
                @SuppressLint("UseCompatLoadingForDrawables") Drawable drawable = new BitmapDrawable(mContext.getResources(), Utils.getContactLetterIcon(mContext, nameString));
                holder.binding.profile.setImageDrawable(drawable);
            } else {
                holder.binding.profile.setImageDrawable(new BitmapDrawable(mContext.getResources(), Utils.getContactLetterIcon(mContext, "#")));
            }
        }
        holder.binding.executePendingBindings();

    }

    @Override
    public Filter getFilter() {
        // One filter object is made on first use and reused for every later call.
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    /**
     * Filter runs performFiltering off the UI thread and then publishResults on it, so only
     * publishResults touches the adapter's shown list and highlight.
     */
    private class ValueFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            // The list is read once, so one that setContactList puts in meanwhile on the UI
            // thread does not change under the loop.
            List<Contacts> filterContactList = DialPadAdapter.this.filterContactList;
            // An empty or null constraint brings back the full list unfiltered.
            if (constraint != null && constraint.length() > 0) {
                List<Contacts> filterList = new ArrayList<>();
                for (int i = 0; i < filterContactList.size(); i++) {
                    // Contacts that are null or have no contact number are left out of any
                    // non-empty search.
                    if ((filterContactList.get(i) != null) && filterContactList.get(i).getContactNumber() != null && !filterContactList.get(i).getContactNumber().isEmpty()) {
                        // Matching keeps a contact whose number contains the typed text anywhere,
                        // ignoring case: typing "55" keeps "0555123".
                        if (filterContactList.get(i).getContactNumber().toLowerCase().contains(constraint.toString().toLowerCase())) {
                            filterList.add(filterContactList.get(i));
                        }
                    }
                }
                filterResults.count = filterList.size();
                filterResults.values = filterList;
            } else {
                filterResults.count = filterContactList.size();
                filterResults.values = filterContactList;
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // The shown list becomes the matches, and the full list in filterContactList stays as
            // it was for the next search.
            contactList = (List<Contacts>) filterResults.values;
            // The highlight is set here, on the UI thread, in step with the constraint that
            // produced the results.
            searchString = charSequence != null ? charSequence.toString() : "";
            notifyDataSetChanged();
        }
    }

    public class DialPadViewHolder extends RecyclerView.ViewHolder {

        ListItemBlockListBinding binding;

        public DialPadViewHolder(@NonNull ListItemBlockListBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            // A tap stores the row's first number, the one it shows, in contactNumber and passes
            // it to the listener if one is set.
            binding.getRoot().setOnClickListener(v -> {
                // A row whose position is not known yet, while the list changes, is not dialled.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // The number dialled is the first one, the same number the row shows.
                List<ContactPhone> phones = contactList.get(getAdapterPosition()).numbers;
                contactNumber = phones != null && phones.size() > 0 ? phones.get(0).number : "";
                if (dialPadClickListner != null) {
                    dialPadClickListner.onDialContactClick(contactNumber);
                }
            });
        }
    }

    /**
     * Receives the tapped row's first number, or an empty string when it has none.
     */
    public interface DialPadClickListner {
        void onDialContactClick(String contactNumber);
    }
}
