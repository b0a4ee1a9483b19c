// Stand-in for the Nojoom module's OffersAdapter (a sibling app module, not in this tree): only the members this app calls.
package com.ihorizons.oordeoonojoomqatar.scanQrCode;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models.LmsOffer;

/**
 * A partner's offers as cards: the offer image over its name and short description. Tapping a
 * card opens the offer's link, when it has one.
 */
public class OffersAdapter extends RecyclerView.Adapter<OffersAdapter.OfferViewHolder> {

    private final Context context;
    private final LmsOffer[] offers;

    public OffersAdapter(Context context, LmsOffer[] offers) {
        this.context = context;
        this.offers = offers != null ? offers : new LmsOffer[0];
    }

    @NonNull
    @Override
    public OfferViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (8 * density);
        card.setPadding(padding, padding, padding, padding);
        card.setLayoutParams(new RecyclerView.LayoutParams((int) (200 * density), ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        card.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (110 * density)));
        TextView name = new TextView(context);
        name.setMaxLines(2);
        name.setEllipsize(TextUtils.TruncateAt.END);
        card.addView(name);
        TextView description = new TextView(context);
        description.setMaxLines(3);
        description.setEllipsize(TextUtils.TruncateAt.END);
        description.setGravity(Gravity.START);
        card.addView(description);
        return new OfferViewHolder(card, image, name, description);
    }

    @Override
    public void onBindViewHolder(@NonNull OfferViewHolder holder, int position) {
        LmsOffer offer = offers[position];
        holder.name.setText(offer.getOfferName());
        holder.description.setText(offer.getOfferShortDescription());
        if (!TextUtils.isEmpty(offer.getImageURL())) {
            Glide.with(context).load(offer.getImageURL()).into(holder.image);
        } else {
            holder.image.setImageDrawable(null);
        }
        holder.itemView.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(offer.getLinkURL())) {
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(offer.getLinkURL()))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (ActivityNotFoundException ignored) {
                    // no browser to open the link with
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return offers.length;
    }

    static class OfferViewHolder extends RecyclerView.ViewHolder {

        final ImageView image;
        final TextView name;
        final TextView description;

        OfferViewHolder(LinearLayout card, ImageView image, TextView name, TextView description) {
            super(card);
            this.image = image;
            this.name = name;
            this.description = description;
        }
    }
}
