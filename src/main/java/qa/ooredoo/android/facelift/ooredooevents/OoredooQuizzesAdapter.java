package qa.ooredoo.android.facelift.ooredooevents;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import qa.ooredoo.android.R;
import qa.ooredoo.selfcare.sdk.model.response.Quiz;

/**
 * The quizzes of the goodies screen, one banner image each; a tap hands the quiz to the callback.
 */
public class OoredooQuizzesAdapter extends RecyclerView.Adapter<OoredooQuizzesAdapter.EventViewHolder> {

    public interface QuizeCallback {
        void onQuizClick(Quiz item);
    }

    private List<Quiz> items;
    private final QuizeCallback callback;

    public OoredooQuizzesAdapter(List<Quiz> items, QuizeCallback callback) {
        this.items = items;
        this.callback = callback;
    }

    public void setList(List<Quiz> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public EventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EventViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.gifter_ooredoo_event_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EventViewHolder holder, int position) {
        Quiz item = items.get(position);
        Glide.with(holder.ivIcon.getContext()).load(item.getBannerImageUrl()).into(holder.ivIcon);
        holder.itemView.setOnClickListener(v -> callback.onQuizClick(item));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class EventViewHolder extends RecyclerView.ViewHolder {
        final AppCompatImageView ivIcon;

        EventViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.ivIcon);
        }
    }
}
