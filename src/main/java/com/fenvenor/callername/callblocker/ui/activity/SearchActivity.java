/*
 * Runs a search screen for phone contacts. Typing filters the locally held contact list, and a
 * search action calls the remote number lookup, which shows one contact built from the response's
 * circle and operator. Each searched text is stored once in a database history table, and
 * searchHistories mirrors that table; it is reread after every insert and feeds both the history
 * list and the duplicate checks. The static contactsList comes from getContactsList, or from
 * ContactsFragment when a details screen returns, and initView hands it to the adapter. onCreate
 * must create databaseHelper and inject dependencies before initView uses them.
 */
package com.fenvenor.callername.callblocker.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenvenor.callername.callblocker.CallerIDApp;
import com.fenvenor.callername.callblocker.R;
import com.fenvenor.callername.callblocker.api.SearchApi;
import com.fenvenor.callername.callblocker.countrypicker.Country;
import com.fenvenor.callername.callblocker.countrypicker.CountryPicker;
import com.fenvenor.callername.callblocker.countrypicker.listeners.OnCountryPickerListener;
import com.fenvenor.callername.callblocker.database.DatabaseHelper;
import com.fenvenor.callername.callblocker.databinding.ActivitySearchBinding;
import com.fenvenor.callername.callblocker.model.ContactPhone;
import com.fenvenor.callername.callblocker.model.Contacts;
import com.fenvenor.callername.callblocker.model.SearchHistory;
import com.fenvenor.callername.callblocker.model.SearchNumberResponse;
import com.fenvenor.callername.callblocker.ui.adapter.SearchContactsAdapter;
import com.fenvenor.callername.callblocker.ui.adapter.SearchHistoryAdapter;
import com.fenvenor.callername.callblocker.ui.fragment.ContactsFragment;
import com.fenvenor.callername.callblocker.ui.interfaces.ContactListener;
import com.fenvenor.callername.callblocker.ui.interfaces.OnDeleteItemClickListner;
import com.fenvenor.callername.callblocker.ui.interfaces.OnItemClickListner;
import com.fenvenor.callername.callblocker.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchActivity extends AppCompatActivity implements OnCountryPickerListener, ContactListener, OnItemClickListner, OnDeleteItemClickListner {

    /**
     * Static, so these lists are shared by every instance and outlive the activity; contactsList
     * takes effect only when initView next passes it to the adapter.
     */
    static List<Contacts> contactsList;
    /**
     * Rebuilt empty at each remote search; each response that has both a circle and an operator
     * adds one contact to it.
     */
    static List<Contacts> searchContactsList;
    SearchContactsAdapter searchContactsAdapter;
    SearchHistoryAdapter searchHistoryAdapter;
    ActivitySearchBinding binding;
    @Inject
    SearchApi searchApi;
    CountryPicker countryPicker;
    DatabaseHelper databaseHelper;
    /**
     * Kept so onDestroy can unsubscribe; each new search overwrites it, so only the latest call is
     * unsubscribed.
     */
    Subscription searchSubscription;
    public void injectDependences(){
        ((CallerIDApp) getApplication())
                .getApplicationComponent()
                .inject(this);
    }
    /**
     * In-memory copy of the history table in cursor order; the adapter, the visibility checks and
     * the case-insensitive duplicate checks all read it.
     */
    ArrayList<SearchHistory> searchHistories=new ArrayList<>();
    /**
     * Default dial code; searchNumberApiCall overwrites it with the picker text minus the plus
     * sign, so "+91" becomes "91".
     */
    String countryCode="+91";
    /**
     * Static, so any screen can use it; it hides the soft keyboard for the window that holds the
     * given view.
     */
    public static void  hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    /**
     * Only stores the list; the adapter gets it at the next initView.
     */
    public void getContactsList(List<Contacts> cList){
        contactsList=cList;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Must exist before getDatabaseSearchHistoryData reads the table on the next lines.
        databaseHelper=new DatabaseHelper(this);
        injectDependences();
        binding = DataBindingUtil.setContentView(this,R.layout.activity_search);
        searchContactsAdapter= new SearchContactsAdapter(this);
        searchContactsAdapter.setContactListener(this);
        // Runs before the history adapter exists, so only searchHistories is filled here.
        getDatabaseSearchHistoryData();
        // The history list is wired even when nothing is stored yet, so the searches made here
        // show in it. The history section is shown only when stored history exists.
        binding.searchHistoryList.setLayoutManager(new LinearLayoutManager(this));
        searchHistoryAdapter=new SearchHistoryAdapter(this);
        searchHistoryAdapter.setdata(searchHistories);
        binding.searchHistoryList.setAdapter(searchHistoryAdapter);
        searchHistoryAdapter.OnItemClickListener(this);
        searchHistoryAdapter.OnDeleteItemClickListener(this);
        // With stored history, the history section takes the place of the contact results until
        // the user types.
        if(searchHistories!=null && searchHistories.size()!=0) {
            binding.searchhistorylayout.setVisibility(View.VISIBLE);
            binding.searchContactList.setVisibility(View.GONE);
        }
        initView();

    }

    /**
     * Rebuilds searchHistories from the table, taking column 0 as the id and column 1 as the text.
     * Clearing first keeps a reload from duplicating entries, and an empty or null cursor leaves
     * the list empty.
     */
    private void getDatabaseSearchHistoryData() {
        searchHistories.clear();
        SearchHistory searchdata;
        Cursor res = databaseHelper.getSearchData();
        if(res!=null && res.getCount()!=0) {
            while (res.moveToNext()) {
                searchdata = new SearchHistory();
                searchdata.setId(res.getInt(0));
                searchdata.setSearchdata(res.getString(1));
                searchHistories.add(searchdata);
            }
        }
        // Closes the cursor whether or not it held rows.
        if(res!=null)
        res.close();
        // The adapter is null only before onCreate has made it, so only the local list is
        // refreshed then.
        if(searchHistoryAdapter!=null)
        searchHistoryAdapter.setdata(searchHistories);
    }

    /**
     * Binds the search views and listeners. It runs from onCreate and again when a details screen
     * returns a number, so the contact adapter then receives the refreshed static list.
     */
    public void initView(){
        binding.searchText.requestFocus();
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the keyboard open so the user can type at once; onBackPressed hides it again.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,0);
        binding.searchContactList.setVisibility(View.GONE);
        // The table is reread only when the list already holds entries; an empty history stays
        // hidden.
        if(searchHistories!=null && searchHistories.size()!=0){
            getDatabaseSearchHistoryData();
            binding.searchhistorylayout.setVisibility(View.VISIBLE);
        }
        binding.searchContactList.setLayoutManager(new LinearLayoutManager(this));
        binding.searchContactList.setAdapter(searchContactsAdapter);
        if (contactsList!=null){
            searchContactsAdapter.setContactsList(contactsList);
        }
        // Clears the table first, then the in-memory list and adapter. The section is hidden even
        // when the list was already empty.
        binding.clearhistory.setOnClickListener((v)->{
            databaseHelper.clearTableSearchData();
            if(searchHistories!=null && searchHistories.size()!=0){
                searchHistories.clear();
                if(searchHistoryAdapter!=null)
                searchHistoryAdapter.clearHistory();
            }
            binding.searchhistorylayout.setVisibility(View.GONE);
        });

        binding.backSearch.setOnClickListener((v)-> onBackPressed());
        // Clearing the text fires onTextChanged with empty text, which hides the results and
        // brings back the history.
        binding.closeSearch.setOnClickListener((v)-> binding.searchText.setText(""));
        binding.searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.e("------>",String.valueOf(charSequence));
                if(charSequence.length()>0) {
                    // Filter.filter publishes its result asynchronously, so the visibility choice
                    // waits for it, and getFilterListSize reads this filter's result.
                    searchContactsAdapter.getFilter().filter(charSequence, count -> {

                        binding.searchContactList.setVisibility(View.VISIBLE);
                        if(searchHistories!=null && searchHistories.size()!=0) {
                            binding.searchhistorylayout.setVisibility(View.GONE);
                        }
                        // The size is that of the filter result just published. For example, two
                        // contacts matching "98" hide the no-result text, while zero matches show
                        // it and hide the history.
                        if(searchContactsAdapter.getFilterListSize()>0) {
                            binding.searchTextView.setVisibility(View.GONE);
                        }else
                        {
                            binding.searchTextView.setVisibility(View.VISIBLE);
                            binding.searchhistorylayout.setVisibility(View.GONE);
                        }
                    });
                }else{
                    // Empty text hides both the results and the no-result message; the history
                    // returns only if the list holds entries.
                    binding.searchTextView.setVisibility(View.GONE);
                    binding.searchContactList.setVisibility(View.GONE);
                    if(searchHistories!=null && searchHistories.size()!=0) {
                        getDatabaseSearchHistoryData();
                        binding.searchhistorylayout.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to the default handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    // hide keyboard
                    hideKeyboardFrom(SearchActivity.this, textView);
                    binding.progress.setVisibility(View.VISIBLE);
                    boolean isSearch=false;
                    // The text is stored only when no history entry matches it ignoring case, so
                    // "ABC" after "abc" adds no row.
                    for(int i=0;i< searchHistories.size();i++){
                        if(binding.searchText.getText().toString().equalsIgnoreCase(searchHistories.get(i).getSearchdata())){
                            isSearch=true;
                            break;
                        }
                    }
                    if(!isSearch) {
                        databaseHelper.addSearchData(binding.searchText.getText().toString());
                        getDatabaseSearchHistoryData();
                    }
                    // Without a network no call will hide the spinner, so it is hidden here right
                    // after the dialog.
                    if(Utils.isNetworkAvailable(SearchActivity.this))
                    searchNumberApiCall();
                    else{
                        Utils.showNoInternetDialog(SearchActivity.this);
                        binding.progress.setVisibility(View.GONE);
                    }
                    return true;
                }
                return false;
            }
        });
        // Does the same steps as the keyboard search action: history check, insert, then the
        // network call or the no-internet dialog.
        binding.actionSearch.setOnClickListener((v)->{
            hideKeyboardFrom(SearchActivity.this, v);
            binding.progress.setVisibility(View.VISIBLE);
            boolean isSearch=false;
            for(int i=0;i< searchHistories.size();i++){
                if(binding.searchText.getText().toString().equalsIgnoreCase(searchHistories.get(i).getSearchdata())){
                    isSearch=true;
                    break;
                }
            }
            if(!isSearch) {
                databaseHelper.addSearchData(binding.searchText.getText().toString());
                getDatabaseSearchHistoryData();
            }
            if(Utils.isNetworkAvailable(SearchActivity.this))
                searchNumberApiCall();
            else{
                Utils.showNoInternetDialog(SearchActivity.this);
                binding.progress.setVisibility(View.GONE);
            }
        });
        binding.countryCode.setOnClickListener((v)->showPicker());
    }

    @Override
    protected void onDestroy() {
        // A search still under way no longer reaches this screen once it is gone.
        if (searchSubscription != null) {
            searchSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Hides the keyboard that initView forced open before the screen closes.
        hideKeyboardFrom(SearchActivity.this, binding.searchText);
        super.onBackPressed();
    }

    /**
     * The lookup runs on the IO scheduler and reports on the main thread so the callbacks can
     * touch views. The spinner is hidden in onNext, in onError, or in the catch block.
     */
    public void searchNumberApiCall(){
        // A fresh list keeps results of earlier searches from adding up.
        searchContactsList=new ArrayList<>();
        // Read once here; onNext labels the result with this value even if the text changes while
        // the call runs.
        String mobileNumber=binding.searchText.getText().toString();
        // For example, " +91 " becomes "91".
        countryCode=binding.countryCode.getText().toString().replace("+","").trim();
        try{
        searchSubscription = searchApi.searchNumber(mobileNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SearchNumberResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        binding.progress.setVisibility(View.GONE);
                        Toast.makeText(SearchActivity.this, R.string.somting_went_wrong,Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(SearchNumberResponse searchNumberResponse) {
                        binding.progress.setVisibility(View.GONE);
                        // A response needs both circle and operator to become a contact; otherwise
                        // a not-found toast is shown.
                        if(searchNumberResponse.getCircle()!=null  && searchNumberResponse.getOperator()!=null) {
                            binding.searchTextView.setVisibility(View.GONE);
                            Contacts contact=new Contacts();
                            contact.setContactDisplayName(mobileNumber);
                            contact.setContactNumber(mobileNumber);
                            ArrayList<ContactPhone> cplist=new ArrayList<>();
                            cplist.add(new ContactPhone(mobileNumber,"Main"));
                            contact.setNumbers(cplist);
                            // The country is fixed text; the state comes from the circle and the
                            // SIM name from the operator.
                            contact.setConutryName("INDIA");
                            contact.setStateName(searchNumberResponse.getCircle());
                            contact.setSimName(searchNumberResponse.getOperator());
                            if(searchContactsList==null){
                                searchContactsList=new ArrayList<>();
                            }
                            searchContactsList.add(contact);
                            if (searchContactsList!=null){
                                // Replaces the adapter's list with the remote results.
                                searchContactsAdapter.setContactsList(searchContactsList);
                            }
                        }else{
                            Toast.makeText(SearchActivity.this, "Sorry, Can't find this number.",Toast.LENGTH_SHORT).show();
                        }
                        }
                });
    }catch (Exception e){
            e.printStackTrace();
            binding.progress.setVisibility(View.GONE);
            Toast.makeText(SearchActivity.this, R.string.somting_went_wrong,Toast.LENGTH_SHORT).show();
        }


    }
    /**
     * Builds a new picker on each click, with theme 1 and search enabled; the chosen country comes
     * back through onSelectCountry.
     */
    private void showPicker() {
        CountryPicker.Builder builder = new CountryPicker.Builder()
                .with(this)
                .listener(this);
        builder.theme(1);
        builder.canSearch(true);
        countryPicker = builder.build();
        countryPicker.showDialog(this);
    }
    @Override
    public void onSelectCountry(Country country) {
        // Shows only the dial code; it is read at the next remote search.
        binding.countryCode.setText(country.getDialCode());
    }
    @Override
    public void onContactClick(int position, List<Contacts> contactsList) {
        boolean isSearch=false;
        for(int i=0;i< searchHistories.size();i++){
            if(binding.searchText.getText().toString().equalsIgnoreCase(searchHistories.get(i).getSearchdata())){
                isSearch=true;
                break;
            }
        }
        if(!isSearch) {
            databaseHelper.addSearchData(binding.searchText.getText().toString());
            getDatabaseSearchHistoryData();
        }
        ContactDetailsActivity contactDetailsActivity=new ContactDetailsActivity();
         if (contactsList!=null && contactsList.size()>0) {
             contactDetailsActivity.setContacts(contactsList.get(position),"Filter");
         }else if(searchContactsList!=null && searchContactsList.size()>0) {
            contactDetailsActivity.setContacts(searchContactsList.get(position),"TrueCaller");
        }else {
            contactDetailsActivity.setContacts(SearchActivity.contactsList.get(position),"Contact");
        }
        Intent intent=new Intent(this, ContactDetailsActivity.class);
            startActivityForResult(intent,101);
    }

    @Override
    public void onItemClick(View v, int position) {
        // Setting the text triggers onTextChanged, so the filter runs on the history entry; the
        // cursor is then placed at its end.
        binding.searchText.setText("" + searchHistories.get(position).getSearchdata());
        binding.searchText.setSelection( binding.searchText.getText().length());
    }

    @Override
    public void onDeleteItemClick(View v, int position) {

        // Acts only when the in-memory list is already empty: it clears the table, the list and
        // the adapter, and hides the section.
        if(searchHistories.size()==0){
            databaseHelper.clearTableSearchData();
            searchHistories.clear();
            searchHistoryAdapter.clearHistory();
            binding.searchhistorylayout.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only results for request 101 that carry an intent are handled; a null number leaves the
        // screen as it is.
        if(requestCode==101 && intent!=null){
            String number=intent.getStringExtra("number");
            if(number!=null){
                // Copies the fragment's list and reruns initView so the adapter filters over it.
                contactsList=ContactsFragment.contactsList;
                initView();
                // Clearing first passes through the empty-text branch before the number is set and
                // filtered; the cursor then goes to its end.
                binding.searchText.setText("");
                binding.searchText.setText("" + number);
                binding.searchText.setSelection( binding.searchText.getText().length());
            }
        }
    }



}
