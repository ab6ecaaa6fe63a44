/*
 * Turns the statuses list into rows of R.layout.status_item and turns a tap on a row into a text
 * share. The list is filled by StatusResponseListener, which then calls notifyDataSetChanged; rows
 * show only what the list held at that point.
 */
package app.status.common;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obraro.hindistatus.R;
import com.obraro.hindistatus.StatusViewActivity;

import java.util.ArrayList;

/**
 * Shows each status's text. A tap shares the text, as the menu's share does.
 */
public class StatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public StatusViewActivity statusViewActivity;
    public ArrayList<StatusItem> statuses;

    public StatusAdapter(StatusViewActivity statusViewActivity, ArrayList<StatusItem> statuses) {
        this.statusViewActivity = statusViewActivity;
        this.statuses = statuses;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract. Nothing is
        // cached in it, so the text view is found again on each bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.status_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // status is final so the listener can capture it. Each bind sets a new listener, so a
        // recycled row shares the status it shows now.
        final StatusItem status = statuses.get(position);
        ((TextView) holder.itemView.findViewById(R.id.statustext)).setText(status.text);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusViewActivity.selectedStatus = status;
                // A bare ACTION_SEND with type text/plain and the text in EXTRA_TEXT is started
                // directly, with no chooser around it.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, status.text);
                intent.setType("text/plain");
                statusViewActivity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return statuses.size();
    }

}
