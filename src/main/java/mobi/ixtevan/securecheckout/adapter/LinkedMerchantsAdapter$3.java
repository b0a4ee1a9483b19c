/*
 * Click listener made for one card row with the adapter, a Merchant and an SdkCard. A click takes
 * one object named builder and gives it a formatted text. It then pairs two string resources with
 * two objects read from this listener. Finally it makes a call on what builder yields.
 */
package mobi.ixtevan.securecheckout.adapter;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.Merchant;
import mobi.ixtevan.securecheckout.com.SdkCard;

class LinkedMerchantsAdapter$3 implements View.OnClickListener {
    final LinkedMerchantsAdapter this$0;
    final Merchant val$merchant;
    final SdkCard val$card;

    LinkedMerchantsAdapter$3(LinkedMerchantsAdapter this$0, Merchant merchant, SdkCard sdkCard) {
        this.this$0 = this$0;
        this.val$merchant = merchant;
        this.val$card = sdkCard;
    }

    @Override
    public void onClick(View view) {
        // All later steps work on this same builder object, so each of them must run before the
        // final call at 167.
        Object builder = LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 208), 203), 1689);
        // The Object array has exactly one element, the only argument supplied to the formatted
        // string.
        LibApplication.ii_18(builder,
                LibApplication.ii(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 208), 203), 478),
                LibApplication.i_4(5800), new Object[]{LibApplication.ii_14(LibApplication.ii_14(this, 650), 6226)},
                3208), 5929);
        LibApplication.ii(builder,
                LibApplication.ii_15(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 208), 203),
                478), LibApplication.i_4(2490), 135), LibApplication.ii_14(this, 5012), 3310);
        LibApplication.ii(builder,
                LibApplication.ii_15(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 208), 203),
                478), LibApplication.i_4(2128), 135), LibApplication.ii_14(this, 5084), 4455);
        // Runs last, after the text and both pairs are set.
        LibApplication.ii_25(LibApplication.ii_14(builder, 1660), 2656);
    }
}
