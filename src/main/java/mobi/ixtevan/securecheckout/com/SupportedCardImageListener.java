/*
 * Image callback for Volley's ImageLoader that keeps the SupportedCard it was built for, so
 * results can be matched to that card.
 */
package mobi.ixtevan.securecheckout.com;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

class SupportedCardImageListener implements ImageLoader.ImageListener {

	final SupportedCard card;
	
	SupportedCardImageListener(SupportedCard card){
		
		this.card = card;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
	}

	@Override
	public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
	}
}
