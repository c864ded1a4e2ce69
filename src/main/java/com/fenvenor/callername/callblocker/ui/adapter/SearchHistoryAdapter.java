/*
 * Lists saved search strings with a delete icon on each row. setdata hands in the list; deleting a
 * row removes it from that list and, by the entry's id, from the database through DatabaseHelper,
 * then redraws and reports to the delete listener. Tapping a row reports its current adapter
 * position to the item listener.
 */
package com.fenvenor.callername.callblocker.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvenor.callername.callblocker.R;
import com.fenvenor.callername.callblocker.database.DatabaseHelper;
import com.fenvenor.callername.callblocker.model.SearchHistory;
import com.fenvenor.callername.callblocker.ui.interfaces.OnDeleteItemClickListner;
import com.fenvenor.callername.callblocker.ui.interfaces.OnItemClickListner;

import java.util.ArrayList;

public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.ViewHolder> {
    Context context;
    /**
     * Starts empty so getItemCount is 0 before setdata.
     */
    ArrayList<SearchHistory> searchHistories = new ArrayList<>();
    LayoutInflater inflater;
    DatabaseHelper databaseHelper;
    OnItemClickListner onItemClickListner;
    private OnDeleteItemClickListner onDeleteItemClickListner;

    public SearchHistoryAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        databaseHelper = new DatabaseHelper(context);
    }

    /**
     * Keeps the caller's list itself, so later removals here also change the caller's list.
     */
    public void setdata(ArrayList<SearchHistory> searchHistories) {
        this.searchHistories = searchHistories;
        notifyDataSetChanged();
    }

    /**
     * Empties the list in place, which also empties the list passed to setdata; no database row is
     * removed here.
     */
    public void clearHistory() {
        searchHistories.clear();
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public SearchHistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_item_search_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchHistoryAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // Concatenating with "" turns the value into text through String.valueOf, so a null shows
        // as "null".
        holder.searchname.setText("" + searchHistories.get(position).getSearchdata());

        // Each bind sets a new listener that captures this bind's position.
        holder.deleteitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // position is fixed when this listener is bound. notifyDataSetChanged rebinds
                // every row, so the remaining rows get listeners holding their new positions.
                // The entry's own id is taken before it leaves the list; ids are AUTOINCREMENT and
                // drift from positions after any delete or clear.
                int id = searchHistories.get(position).getId();
                searchHistories.remove(position);
                // The database row goes by the same id, keeping stored history in step with the
                // list.
                databaseHelper.deleteSearchData(id);
                notifyDataSetChanged();
                // Reports the view and the holder's adapter position at that moment to the delete
                // listener.
                onDeleteItemClickListner.onDeleteItemClick(v, holder.getAdapterPosition());
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the holder's current adapter position rather than the position captured at
                // bind.
                onItemClickListner.onItemClick(v, holder.getAdapterPosition());
            }
        });

    }

    /**
     * Must be set before any row is tapped, since the row click calls this listener directly.
     */
    public void OnItemClickListener(OnItemClickListner onItemClickListner)
    {
        this.onItemClickListner = onItemClickListner;
    }

    /**
     * Must be set before any delete icon is tapped, since the delete click calls this listener
     * directly.
     */
    public void OnDeleteItemClickListener(OnDeleteItemClickListner onDeleteItemClickListner)
    {
        this.onDeleteItemClickListner = onDeleteItemClickListner;
    }

    @Override
    public int getItemCount() {
        return searchHistories.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView deleteitem;
        private final TextView searchname;

        public ViewHolder(View itemView) {
            super(itemView);
            searchname = itemView.findViewById(R.id.searchname);
            deleteitem = itemView.findViewById(R.id.deleteitem);
        }
    }

}
