/*
 * When its countdown ends, this timer configures an object named builder, taken from a value
 * reached from this timer. It passes builder two strings looked up by resource id, a false flag
 * and two values obtained from this timer. It then turns builder into a second object, passes that
 * object 1 and makes one final call on it, unless a boolean check on the earlier value is true.
 * Ticks are ignored.
 */
package mobi.ixtevan.securecheckout.fragment;

import android.os.CountDownTimer;

import mobi.ixtevan.securecheckout.LibApplication;

class LastPinRetryTimer extends CountDownTimer{
	final LastPinListener pinListener;
	LastPinRetryTimer(final LastPinListener lastPinListener, final long millisInFuture, final long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.pinListener = lastPinListener;
	}

	@Override
	public void onFinish() {
		// If the chain gives null, finishing does nothing.
		if (LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 143), 151), 39) != null) {
			Object builder = LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 143),
					151), 39), 1689);
			LibApplication.ii_18(builder,
					LibApplication.ii_15(LibApplication.ii_14(LibApplication.ii_14(this, 143), 151),
					LibApplication.i_4(2938), 522), 5929);
			LibApplication.ii(builder, false, 4479);
			
			// This call takes both a looked-up string and a value taken from this timer, so
			// builder gets the pair together.
			LibApplication.ii(builder,
					LibApplication.ii_15(LibApplication.ii_14(LibApplication.ii_14(this, 143), 151),
					LibApplication.i_4(1217), 522), LibApplication.ii_14(this, 4396), 3310);
			
			LibApplication.ii_18(builder, LibApplication.ii_14(this, 4842), 6093);
			// When the check is true, builder stays fully configured but no second object is made
			// from it.
			if(!LibApplication.ii_48(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 143), 151),
					39), 5881)){
				Object alertDialog = LibApplication.ii_14(builder, 1660);
				LibApplication.ii_49(alertDialog, 1, 3985);
				LibApplication.ii_25(alertDialog, 2656);
			}
		}
	}

	@Override
	public void onTick(final long millisUntilFinished) {
	}
	
}
