/*
 * Shows a popup below the action bar with a checkable list of promotion categories and broadcasts
 * the names the user checked. showWindow fetches the categories with PromotionCategoriesAsyncTask
 * when none are loaded and the device is online, and setAdapter then builds the list. The list's
 * click callback keeps categoriesString up to date, and OK sends that string in a broadcast. While
 * the popup is shown, the foreground of layout_MainMenu is dimmed to alpha 127; every dismissal
 * resets it to 0.
 */
package qa.ooredoo.android;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qa.ooredoo.android.Customs.OoredooButton;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.adapters.PromotionCategoryAdapter;
import qa.ooredoo.android.adapters.viewHolder.PromotionCategoryViewHolder;
import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.response.PromotionsResponse;

public class PromotionWindow implements View.OnClickListener {
    private PopupWindow popupWindow;
    private LayoutInflater inflater;
    private View contentView;

    private RecyclerView promotionCategoryRV = null;
    private OoredooButton okBtn = null, cancelBtn = null;

    private PromotionsResponse response;

    private PromotionCategoryAdapter promotionCategoryAdapter;

    private LinearLayoutManager layoutManager;

    /**
     * Comma-terminated list of checked category names sent on OK. It is not reset when the window
     * is reopened or the list is rebuilt.
     */
    private String categoriesString = "";

    /**
     * Null until a successful fetch; a non-empty array stops showWindow from fetching again.
     */
    private String[] categories;

    private Context ctx;
    private FrameLayout layout_MainMenu;

    /**
     * The content view is inflated once here and reused for every show, so list state persists
     * between shows.
     */
    public PromotionWindow(Context ctx, FrameLayout layout_MainMenu) {
        this.ctx = ctx;
        this.layout_MainMenu = layout_MainMenu;

        popupWindow = new PopupWindow(this.ctx);
        inflater = (LayoutInflater) this.ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.promotion_popup, null);
        setReferences(contentView);
    }

    private void setReferences(View view){
        okBtn = view.findViewById(R.id.okBtn);
        cancelBtn = view.findViewById(R.id.cancelBtn);

        layoutManager = new LinearLayoutManager(ctx);
        promotionCategoryRV = view.findViewById(R.id.promotionCategoryRV);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);
        promotionCategoryRV.setHasFixedSize(true);
        promotionCategoryRV.setLayoutManager(layoutManager);
        Utils.setPadding(promotionCategoryRV, ctx);

        okBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
    }

    public void showWindow(final View anchor) {
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // An empty background drawable is set along with outside touchability so that touches
        // outside the popup can dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // Offline, no fetch starts and the popup shows whatever list it already has. When
        // categories are loaded, dismissWindow first closes any open instance, and the popup is
        // then shown again with the existing list.
        if(Utils.isConnectingToInternet(ctx)) {
            if(categories == null || categories.length == 0) {
                new PromotionCategoriesAsyncTask().execute();
            } else {
                dismissWindow();
            }
        }

        popupWindow.setContentView(contentView);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every dismissal, including an outside touch, removes the dim.
                layout_MainMenu.getForeground().setAlpha( 0);
            }
        });

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Only the horizontal center of this screen rectangle is used, as the popup's x position.
        final Rect rect = new Rect(location[0], location[1], location[0] + anchor.getWidth(), location[1] + anchor.getHeight());
        contentView.measure(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        contentView.getMeasuredHeight();
        contentView.getMeasuredWidth();

        int y = 0;

        // Show the popup right below the action bar
        TypedValue tv = new TypedValue();
        // y is the theme's action bar height in pixels, or 0 when the theme has none. For example,
        // 56dp at density 3 gives 168 px.
        if (ctx.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            y = TypedValue.complexToDimensionPixelSize(tv.data,ctx.getResources().getDisplayMetrics());
        }

        final int positonX = rect.centerX();
        final int positonY = y;

        // The popup appears 200 ms later, through a Handler on the calling thread's looper, while
        // the dim below is applied at once.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                popupWindow.showAtLocation(anchor, Gravity.TOP, positonX, positonY);
            }

        }, 200L);
        layout_MainMenu.getForeground().setAlpha(127);
    }

    public boolean isWindowShown(){
        // Returns false when no popup exists, so dismissWindow is harmless before the first show.
        return popupWindow != null? popupWindow.isShowing(): false;
    }

    public void dismissWindow(){
        if(popupWindow != null && isWindowShown())
            popupWindow.dismiss();
        // The dim is reset even if the popup was not showing.
        layout_MainMenu.getForeground().setAlpha( 0);
    }

    private void setAdapter() {
        // Builds a new adapter over the current categories array; it is called after each
        // successful fetch.
        promotionCategoryAdapter = new PromotionCategoryAdapter(categories, R.layout.promotion_category_list_item, ctx, new PromotionCategoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(String text, boolean isChecked) {
                // Each checked name is appended with a trailing comma. Checking "A" then "B" gives
                // "A,B,", and unchecking "A" leaves "B,". Removal deletes only the whole entry
                // equal to text, taken literally.
                if (isChecked) {
                    categoriesString += text + ",";
                } else {
                    // The added leading comma lets the first entry match the ",text," pattern, and
                    // substring(1) strips it again.
                    categoriesString = ("," + categoriesString).replace("," + text + ",", ",").substring(1);
                }
            }
        }) {
            @Override
            public PromotionCategoryViewHolder createViewHolder(View itemView, Context context, String[] category) {
                return new PromotionCategoryViewHolder(itemView, category) {
                };
            }
        };

        // The layout manager is attached again before the new adapter is set.
        promotionCategoryRV.setLayoutManager(layoutManager);
        promotionCategoryAdapter.notifyDataSetChanged();
        promotionCategoryRV.setAdapter(promotionCategoryAdapter);
    }

    public class PromotionCategoriesAsyncTask extends AsyncTask<Void, Void, Void>{
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // The result goes into the shared response field read by onPostExecute; an
                // exception leaves that field as it was.
                response = RestClient.getInstance().getApiSession().promotionCategories();
            }catch (NullPointerException e) {
            e.printStackTrace();
            }catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {

            if (response != null) {
                try {
                // Responses with one of these operation codes are ignored
                if ("1000".equalsIgnoreCase(response.getOperationCode())) {
                } else if ("1001".equalsIgnoreCase(response.getOperationCode())) {
                } else if ("1002".equalsIgnoreCase(response.getOperationCode())) {
                } else if ("1003".equalsIgnoreCase(response.getOperationCode())) {
                } else if ("1004".equalsIgnoreCase(response.getOperationCode())) {
                } else {
                    if (response == null) {
                        Utils.showErrorDialog(ctx, response.getAlertMessage());
                    } else if (!response.getResult()) {
                        Utils.showErrorDialog(ctx, response.getAlertMessage());
                    } else {
                        categories = response.getCategories();
                        setAdapter();
                    }
                }
                }catch (NullPointerException e) {
                    e.printStackTrace();
                    Utils.dismissLoadingDialog();
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }else {
                // A null response only dismisses the loading dialog, and no message is shown.
                Utils.dismissLoadingDialog();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancelBtn:
                dismissWindow();
                break;

            case R.id.okBtn:
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // With "A" then "B" checked, the extra holds "A,B," with its trailing comma; with
                // nothing checked it holds "". The window closes after the broadcast.
                bundle.putString(Constants.CATEGORIES_FILTER_KEY, categoriesString);
                intent.putExtras(bundle);
                intent.setAction(Constants.PROMOTION_CATEGORY_KEY);
                ctx.sendBroadcast(intent);
                dismissWindow();

                break;
        }
    }
}
