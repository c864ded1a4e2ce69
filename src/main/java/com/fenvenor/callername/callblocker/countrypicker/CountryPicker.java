/*
 * Builds its country list once, at construction, from libphonenumber's supported regions, and
 * shows it in a full-screen dialog on each showDialog call. The dialog's adapter starts with the
 * full list. When search is on, each text change replaces the adapter's list with the result of
 * filter, which always scans the full list. A row tap reports the country to the optional listener
 * and dismisses the dialog shown last.
 */
package com.fenvenor.callername.callblocker.countrypicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvenor.callername.callblocker.R;
import com.fenvenor.callername.callblocker.countrypicker.listeners.OnCountryPickerListener;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * A dialog listing every region libphonenumber knows, with its dial code, sorted by name and
 * optionally searchable. Tapping a country tells the listener and closes the dialog.
 */
public class CountryPicker {

    /**
     * May be null; a row tap then only closes the dialog.
     */
    private OnCountryPickerListener onCountryPickerListener;
    private boolean canSearch;
    private List<Country> countries;
    /**
     * Replaced by every showDialog call, so a tap dismisses the most recent dialog.
     */
    private Dialog dialog;

    private CountryPicker(Builder builder) {
        this.onCountryPickerListener = builder.onCountryPickerListener;
        this.canSearch = builder.canSearch;
        countries = loadCountries();
    }

    private static List<Country> loadCountries() {
        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
        List<Country> list = new ArrayList<>();
        // getSupportedRegions returns a set with no defined order, hence the sort below.
        for (String code : phoneNumberUtil.getSupportedRegions()) {
            String name = new Locale("", code).getDisplayCountry();
            // The name is in the device's default language and the dial code is the region's
            // calling code, so "FR" gives "+33". Regions may share a code: "US" and "CA" both give
            // "+1".
            list.add(new Country(name, code, "+" + phoneNumberUtil.getCountryCodeForRegion(code)));
        }
        // A Collator for the default locale orders names the way that language does, so a name
        // such as "Åland Islands" sits near "A" instead of after "Z".
        Collator collator = Collator.getInstance();
        Collections.sort(list, (a, b) -> collator.compare(a.getName(), b.getName()));
        return list;
    }

    public void showDialog(Activity activity) {
        dialog = new Dialog(activity);
        // Must come before setContentView, because Android rejects window features requested after
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.country_picker_dialog);
        EditText searchEditText = dialog.findViewById(R.id.country_search);
        RecyclerView countriesList = dialog.findViewById(R.id.countries_list);

        CountriesAdapter adapter = new CountriesAdapter();
        adapter.setCountries(countries);
        countriesList.setLayoutManager(new LinearLayoutManager(activity));
        countriesList.setAdapter(adapter);

        if (canSearch) {
            searchEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The text is trimmed first, so " 44" and "44" match the same rows, and an
                    // empty field brings back every country.
                    adapter.setCountries(filter(s.toString().trim()));
                }
            });
        } else {
            // Without search the field is hidden and the list stays complete.
            searchEditText.setVisibility(View.GONE);
        }
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    // A country matches when its name holds the text (any letter case) or its dial code does.
    private List<Country> filter(String text) {
        // Lowercased in the default locale, the same way names are lowercased below, so "fra"
        // finds "France".
        String query = text.toLowerCase(Locale.getDefault());
        List<Country> result = new ArrayList<>();
        for (Country country : countries) {
            // Dial codes are matched as plain substrings, so "44" finds "+44" and also "+244". The
            // leading "+" is part of each code, so "+4" matches only codes that start with 4.
            if (country.getName().toLowerCase(Locale.getDefault()).contains(query)
                    || country.getDialCode().contains(query)) {
                result.add(country);
            }
        }
        return result;
    }

    private class CountriesAdapter extends RecyclerView.Adapter<CountriesAdapter.CountryViewHolder> {

        List<Country> shown = new ArrayList<>();

        /**
         * Swaps the shown list wholesale and redraws every row; the list is used as given, not
         * copied.
         */
        void setCountries(List<Country> list) {
            shown = list;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public CountryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CountryViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.country_picker_row, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull CountryViewHolder holder, int position) {
            Country country = shown.get(position);
            holder.name.setText(country.getName());
            holder.dialCode.setText(country.getDialCode());
        }

        @Override
        public int getItemCount() {
            return shown.size();
        }

        class CountryViewHolder extends RecyclerView.ViewHolder {
            TextView name;
            TextView dialCode;

            CountryViewHolder(@NonNull View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.country_name);
                dialCode = itemView.findViewById(R.id.country_dial_code);
                itemView.setOnClickListener(v -> {
                    // The adapter position indexes shown, the list on screen now, so in a filtered
                    // list the tap yields the filtered country.
                    Country country = shown.get(getAdapterPosition());
                    if (onCountryPickerListener != null) {
                        onCountryPickerListener.onSelectCountry(country);
                    }
                    // Dismissed after the listener returns, so the listener runs while the dialog
                    // is still up.
                    dialog.dismiss();
                });
            }
        }
    }

    /**
     * If a setter is skipped, the defaults are no listener and search off.
     */
    public static class Builder {
        private Context context;
        private OnCountryPickerListener onCountryPickerListener;
        private int theme;
        private boolean canSearch;

        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        public Builder listener(OnCountryPickerListener onCountryPickerListener) {
            this.onCountryPickerListener = onCountryPickerListener;
            return this;
        }

        // Kept as given; the picker has one look.
        public Builder theme(int theme) {
            this.theme = theme;
            return this;
        }

        public Builder canSearch(boolean canSearch) {
            this.canSearch = canSearch;
            return this;
        }

        public CountryPicker build() {
            return new CountryPicker(this);
        }
    }
}
