package qa.ooredoo.android.facelift.adapters.fixedlineadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.DataHolder;
import qa.ooredoo.selfcare.sdk.model.response.FSDeviceProductDetails;

/**
 * The devices offered with a fibre plan (choose_device_item): name, description and picture; tapping one picks it for the order.
 */
public class ChooseDeviceAdapter extends RecyclerView.Adapter<ChooseDeviceAdapter.DeviceHolder> {

    private final Context context;
    private final FSDeviceProductDetails[] devices;

    public ChooseDeviceAdapter(Context context, FSDeviceProductDetails[] devices) {
        this.context = context;
        this.devices = devices;
    }

    @NonNull
    @Override
    public DeviceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DeviceHolder(LayoutInflater.from(context).inflate(R.layout.choose_device_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceHolder holder, int position) {
        FSDeviceProductDetails device = devices[position];
        holder.deviceName.setText(device.getProductName());
        holder.planDescription.setText(device.getDeviceDescription());
        Glide.with(context).load(device.getDeviceImage()).into(holder.ivIcon);
        // the order carries the picked device as "productID_tariffID_", after the plan's own attributes
        holder.itemView.setOnClickListener(v -> DataHolder.getInstance().setDeviceAttributes(device.getProductID() + "_"
                + (device.getDeviceTariffDetailsList() == null || device.getDeviceTariffDetailsList().length == 0
                ? "" : device.getDeviceTariffDetailsList()[0].getTariffID()) + "_"));
    }

    @Override
    public int getItemCount() {
        return devices == null ? 0 : devices.length;
    }

    static class DeviceHolder extends RecyclerView.ViewHolder {
        final TextView deviceName;
        final TextView planDescription;
        final ImageView ivIcon;

        DeviceHolder(View itemView) {
            super(itemView);
            deviceName = itemView.findViewById(R.id.deviceName);
            planDescription = itemView.findViewById(R.id.planDescription);
            ivIcon = itemView.findViewById(R.id.ivIcon);
        }
    }
}
