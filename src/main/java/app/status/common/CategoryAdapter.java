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
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.Holder> {
    public MainActivity mainActivity;
    public ArrayList<Category> categories;

    public CategoryAdapter(MainActivity mainActivity, ArrayList<Category> categories) {
        this.mainActivity = mainActivity;
        this.categories = categories;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.category_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final Category category = categories.get(position);
        holder.name.setText(category.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    public static class Holder extends RecyclerView.ViewHolder {
        public TextView name;

        public Holder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.categoryname);
        }
    }
}
