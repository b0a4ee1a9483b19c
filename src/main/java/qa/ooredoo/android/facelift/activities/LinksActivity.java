/*
 * Lets the user pick one quick link from a fixed catalogue and hands it back to the calling
 * screen. onCreate reads up to three saved links, stored as JSON in SecurePreferences, and
 * collects their ids in selectedLinks. linkItems() then builds the catalogue without those ids and
 * passes it to LinksAdapter. The adapter's click callback records the tapped item in
 * finalSelectedItem. Save returns that item with RESULT_OK, while Close finishes without a result.
 */
package qa.ooredoo.android.facelift.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.SecurePreferences;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.adapters.LinksAdapter;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.models.LinkItem;

public class LinksActivity extends BaseActivity {

	private static final String TAG = "LinksActivity";

	/**
	 * Request code sent with the runtime camera permission request, so the permission result
	 * callback can recognise that answer.
	 */
	private static final int CAMERA_REQUEST_CODE = 2234;
	@BindView(R.id.rvLinks)
	RecyclerView rvLinks;
	@BindView(R.id.bSave)
	OoredooButton bSave;
	@BindView(R.id.ivClose)
	ImageView ivClose;
	private LinksAdapter linksAdapter;
	/**
	 * Ids of the links already saved in the three slots. It must be filled before linkItems()
	 * runs, because linkItems() reads it to leave those ids out of the list.
	 */
	List<String> selectedLinks = new ArrayList<>();
	private Gson gson;
	/**
	 * Item last tapped in the list. It stays null until the first tap, and while it is null Save
	 * does nothing.
	 */
	private LinkItem finalSelectedItem;
	SecurePreferences sharedPreferences;

	// Allow vector drawables to be loaded from resources on older platforms
	static {
		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_links);
		ButterKnife.bind(this);

		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

		gson = new Gson();
		sharedPreferences = new SecurePreferences(this);

		// Each slot holds a LinkItem serialised as JSON; an empty or missing slot is skipped, so
		// selectedLinks ends with zero to three ids. The same steps repeat below for slots 2 and
		// 3.
		String link = sharedPreferences.getString(Constants.MY_LINK_ITEM_1, "");
		if (!TextUtils.isEmpty(link)) {
			LinkItem linkItem = gson.fromJson(link, LinkItem.class);
			Log.d(TAG, "onCreate: " + linkItem.getLinkId() + " : " + linkItem.getLinkName());
			selectedLinks.add(linkItem.getLinkId());
		}

		link = sharedPreferences.getString(Constants.MY_LINK_ITEM_2, "");
		if (!TextUtils.isEmpty(link)) {
			LinkItem linkItem = gson.fromJson(link, LinkItem.class);
			Log.d(TAG, "onCreate: " + linkItem.getLinkId() + " : " + linkItem.getLinkName());
			selectedLinks.add(linkItem.getLinkId());
		}

		link = sharedPreferences.getString(Constants.MY_LINK_ITEM_3, "");
		if (!TextUtils.isEmpty(link)) {
			LinkItem linkItem = gson.fromJson(link, LinkItem.class);
			Log.d(TAG, "onCreate: " + linkItem.getLinkId() + " : " + linkItem.getLinkName());
			selectedLinks.add(linkItem.getLinkId());
		}

		// The caller may pass the link being replaced. Without one, a placeholder with id "" is
		// built, so getLinkId() below can be called on a non-null item.
		LinkItem selectedLinkItem = getIntent().getParcelableExtra(Constants.MY_LINK_ITEM);
		if (selectedLinkItem == null) {
			selectedLinkItem = new LinkItem.LinkItemBuilder("").linkName(0).select(false).imageRes(0).build();
		}

		// On a tap, the new item is flagged selected and the previous one, if any, is unflagged.
		// The item is only remembered here; nothing is returned until Save.
		linksAdapter = new LinksAdapter(this, linkItems(), selectedLinkItem.getLinkId(), new LinksAdapter.ClickItemListener() {
			@Override
			public void onItemClick(LinkItem newSelectedItem, LinkItem oldSelectedItem) {
				Log.d(TAG, "onItemClick: " + newSelectedItem.getLinkName());
				finalSelectedItem = newSelectedItem;
				finalSelectedItem.setSelected(true);
				if (oldSelectedItem != null) {
					oldSelectedItem.setSelected(false);
				}
				// Rebinds every row so both the newly selected row and the previously selected row
				// show their new state.
				linksAdapter.notifyDataSetChanged();
			}
		});
		rvLinks.setAdapter(linksAdapter);

	}

	/**
	 * Builds the catalogue in a fixed order. Each entry's id equals its linkTypeId and carries a
	 * name string, a drawable and a base64 form of the same drawable from
	 * Utils.encodeVectorTobase64. Ids already in selectedLinks are skipped. Example: with "0" and
	 * "9" saved, the list starts "0,3", "0,1", "0,6".
	 */
	private List<LinkItem> linkItems() {
		List<LinkItem> newArrayList = new ArrayList<>();
		if(!checkIfAlreaddySelectedBefore("0")) {
			newArrayList.add(new LinkItem.LinkItemBuilder("0").linkName(R.string.topup).select(false).imageRes(R.drawable.ic_link_topup).imageBase64(Utils.encodeVectorTobase64(this,R.drawable.ic_link_topup)).linkTypeId("0").build());
		}
		if(!checkIfAlreaddySelectedBefore("0,3")) {
			newArrayList.add(new LinkItem.LinkItemBuilder("0,3").linkName(R.string.hala_top_up).select(false).imageRes(R.drawable.ic_link_hala_top_up).imageBase64(Utils.encodeVectorTobase64(this,R.drawable.ic_link_hala_top_up)).linkTypeId("0,3").build());
		}
		if(!checkIfAlreaddySelectedBefore("9")) {
			newArrayList.add(new LinkItem.LinkItemBuilder("9").linkName(R.string.block_sms_menu).select(false).imageRes(R.drawable.ic_block_sms).imageBase64(Utils.encodeVectorTobase64(this,R.drawable.ic_block_sms)).linkTypeId("9").build());
		}
		if(!checkIfAlreaddySelectedBefore("0,1")) {
			newArrayList.add(new LinkItem.LinkItemBuilder("0,1").linkName(R.string.data_recharge).select(false).imageRes(R.drawable.ic_link_data_recharge).imageBase64(Utils.encodeVectorTobase64(this,R.drawable.ic_link_data_recharge)).linkTypeId("0,1").build());
		}
		if(!checkIfAlreaddySelectedBefore("0,6")) {
			newArrayList.add(new LinkItem.LinkItemBuilder("0,6").linkName(R.string.flex_cards_title).select(false).imageRes(R.drawable.ic_link_flex_cards).imageBase64(Utils.encodeVectorTobase64(this,R.drawable.ic_link_flex_cards)).linkTypeId("0,6").build());
		}
		if(!checkIfAlreaddySelectedBefore("0,4")) {
			newArrayList.add(new LinkItem.LinkItemBuilder("0,4").linkName(R.string.passport_card).select(false).imageRes(R.drawable.ic_link_passport_card).imageBase64(Utils.encodeVectorTobase64(this,R.drawable.ic_link_passport_card)).linkTypeId("0,4").build());
		}
		if(!checkIfAlreaddySelectedBefore("0,2")) {
			newArrayList.add(new LinkItem.LinkItemBuilder("0,2").linkName(R.string.hala_smart).select(false).imageRes(R.drawable.ic_link_hala_smart_card).imageBase64(Utils.encodeVectorTobase64(this,R.drawable.ic_link_hala_smart_card)).linkTypeId("0,2").build());
		}
		if(!checkIfAlreaddySelectedBefore("0,5")) {
			newArrayList.add(new LinkItem.LinkItemBuilder("0,5").linkName(R.string.scan_it_title).select(false).imageRes(R.drawable.ic_link_scan_it).imageBase64(Utils.encodeVectorTobase64(this,R.drawable.ic_link_scan_it)).linkTypeId("0,5").build());
		}
		if(!checkIfAlreaddySelectedBefore("2")) {
			newArrayList.add(new LinkItem.LinkItemBuilder("2").linkName(R.string.pay_bill_title).select(false).imageRes(R.drawable.ic_link_pay_bill).imageBase64(Utils.encodeVectorTobase64(this,R.drawable.ic_link_pay_bill)).linkTypeId("2").build());
		}
		if(!checkIfAlreaddySelectedBefore("1")) {
			newArrayList.add(new LinkItem.LinkItemBuilder("1").linkName(R.string.nojoom_title).select(false).imageRes(R.drawable.ic_link_nojoom).imageBase64(Utils.encodeVectorTobase64(this,R.drawable.ic_link_nojoom)).linkTypeId("1").build());
		}
		if(!checkIfAlreaddySelectedBefore("3")) {
			newArrayList.add(new LinkItem.LinkItemBuilder("3").linkName(R.string.reserve_number_title).select(false).imageRes(R.drawable.ic_link_special_numbers).imageBase64(Utils.encodeVectorTobase64(this,R.drawable.ic_link_special_numbers)).linkTypeId("3").build());
		}
		if(!checkIfAlreaddySelectedBefore("12")) {
			newArrayList.add(new LinkItem.LinkItemBuilder("12").linkName(R.string.radio).select(false).imageRes(R.drawable.ic_radio).imageBase64(Utils.encodeVectorTobase64(this,R.drawable.ic_radio)).linkTypeId("12").build());
		}
		if(!checkIfAlreaddySelectedBefore("17")) {
			newArrayList.add(new LinkItem.LinkItemBuilder("17").linkName(R.string.eshop).select(false).imageRes(R.drawable.ic_eshop_service).imageBase64(Utils.encodeVectorTobase64(this,R.drawable.ic_eshop_service)).linkTypeId("17").build());
		}
		return newArrayList;
	}

	/**
	 * Case-insensitive linear scan that compares whole strings, so "0" does not match "0,3". With
	 * no saved links it returns false for every id.
	 */
	private boolean checkIfAlreaddySelectedBefore(String linkId) {
		for (String selectedLinkId : selectedLinks) {
			if (selectedLinkId.equalsIgnoreCase(linkId)) {
				return true;
			}
		}
		return false;
	}

	@OnClick(R.id.bSave)
	public void onSaveClicked() {
		// With nothing chosen the screen stays open and no result is set.
		if (finalSelectedItem == null) {
			return;
		}

		// Id "0,5" is the scan entry from linkItems(); it is the only choice that triggers the
		// camera permission check before the result is returned.
		if (finalSelectedItem.getLinkId().equalsIgnoreCase("0,5")) {
			checkCCameraPermission();
		}

		Intent intent = new Intent();
		// The caller receives the whole LinkItem as a parcelable under Constants.SELECTED_LINK.
		intent.putExtra(Constants.SELECTED_LINK, finalSelectedItem);
		setResult(Activity.RESULT_OK, intent);

		finish();
	}

	/**
	 * Returns true below API 23, where permissions are granted at install, or when camera access
	 * is already granted. Otherwise it starts the runtime request with CAMERA_REQUEST_CODE and
	 * returns false.
	 */
	private boolean checkCCameraPermission() {
		if (Build.VERSION.SDK_INT >= 23) {
			if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
				requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST_CODE);
				return false;
			}
		}
		return true;
	}

	@OnClick(R.id.ivClose)
	public void onCloseClicked() {
		// Finishing without setResult gives the caller RESULT_CANCELED with no data.
		finish();
	}

	@Override
	protected String getGoogleAnalyticsScreenName() {
		return "Quick Links";
	}

}
