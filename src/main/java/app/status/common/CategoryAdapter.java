/*
 * Turns a list of Category objects into rows of R.layout.category_item and turns a tap on a row
 * into opening that category's statuses. Rows are bound by position from the categories list, so
 * any change to that list shows only after notifyDataSetChanged; CategoryResponseListener makes
 * that call after it adds entries.
 */
package app.status.common;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obraro.hindistatus.MainActivity;
import com.obraro.hindistatus.R;
import com.obraro.hindistatus.StatusViewActivity;

import java.util.ArrayList;

/**
 * Shows each category's name. A tap opens StatusViewActivity for that category.
 */
public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public MainActivity mainActivity;
    public ArrayList<Category> categories;

    public CategoryAdapter(MainActivity mainActivity, ArrayList<Category> categories) {
        this.mainActivity = mainActivity;
        this.categories = categories;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract. No
        // views are cached in it, so each bind looks up the text view again. attachToRoot is false
        // because RecyclerView adds the row itself.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.category_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // category is final so the click listener can capture it. Each bind replaces the row's
        // listener, so a recycled row opens the category it shows now, not the one it showed
        // before.
        final Category category = categories.get(position);
        ((TextView) holder.itemView.findViewById(R.id.categoryname)).setText(category.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity keeps the whole Category object, but the started screen gets only
                // its name, in the "category" extra.
                mainActivity.selectedCategory = category;
                Intent intent = new Intent(mainActivity, StatusViewActivity.class);
                intent.putExtra("category", category.name);
                mainActivity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

}
