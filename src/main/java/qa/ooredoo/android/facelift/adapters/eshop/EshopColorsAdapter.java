package qa.ooredoo.android.facelift.adapters.eshop;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import qa.ooredoo.android.R;

/**
 * The colours a product comes in, one swatch (eshop_product_color) per hex code; a code that is
 * not a colour leaves its swatch as it is.
 */
public class EshopColorsAdapter extends RecyclerView.Adapter<EshopColorsAdapter.ColorHolder> {

    private final List<String> colorHex;

    public EshopColorsAdapter(List<String> colorHex) {
        this.colorHex = colorHex;
    }

    @NonNull
    @Override
    public ColorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ColorHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.eshop_product_color, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ColorHolder holder, int position) {
        try {
            holder.imgColor.setColorFilter(Color.parseColor(colorHex.get(position)));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return colorHex.size();
    }

    static class ColorHolder extends RecyclerView.ViewHolder {
        final ImageView imgColor;

        ColorHolder(View itemView) {
            super(itemView);
            imgColor = itemView.findViewById(R.id.imgColor);
        }
    }
}
